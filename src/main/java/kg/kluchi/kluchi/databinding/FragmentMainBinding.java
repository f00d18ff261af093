/*
 * Base type for the main screen layout binding. It holds final references to the layout's views
 * and a bindable MainFragment.Handler. Every static inflate and bind factory resolves to
 * ViewDataBinding inflation or binding against R.layout.fragment_main, and the two-argument
 * overloads supply the default component. The concrete subclass implements setHandler.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgBtnCommerceOnMain;

  @NonNull
  public final LinearLayout imgBtnIndividualOnMain;

  @NonNull
  public final ImageView imgCommerceOnMain;

  @NonNull
  public final ImageView imgIndividualOnMain;

  @NonNull
  public final LinearLayout llTopOnMain;

  @NonNull
  public final AppCompatSpinner spinnerCitiesOnMain;

  @NonNull
  public final CardView tab;

  @NonNull
  public final TextView tvBtnCommerceOnMain;

  @NonNull
  public final TextView tvBtnIndividualOnMain;

  @NonNull
  public final ViewPager viewPagerOnMain;

  /**
   * Written by the subclass's setHandler and read back through getHandler. It is null until a
   * handler is set.
   */
  @Bindable
  protected MainFragment.Handler mHandler;

  /**
   * The view references are assigned once here, after the superclass has recorded the root and the
   * number of observable local fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgBtnCommerceOnMain, LinearLayout imgBtnIndividualOnMain,
      ImageView imgCommerceOnMain, ImageView imgIndividualOnMain, LinearLayout llTopOnMain,
      AppCompatSpinner spinnerCitiesOnMain, CardView tab, TextView tvBtnCommerceOnMain,
      TextView tvBtnIndividualOnMain, ViewPager viewPagerOnMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnCommerceOnMain = imgBtnCommerceOnMain;
    this.imgBtnIndividualOnMain = imgBtnIndividualOnMain;
    this.imgCommerceOnMain = imgCommerceOnMain;
    this.imgIndividualOnMain = imgIndividualOnMain;
    this.llTopOnMain = llTopOnMain;
    this.spinnerCitiesOnMain = spinnerCitiesOnMain;
    this.tab = tab;
    this.tvBtnCommerceOnMain = tvBtnCommerceOnMain;
    this.tvBtnIndividualOnMain = tvBtnIndividualOnMain;
    this.viewPagerOnMain = viewPagerOnMain;
  }

  /**
   * Implemented by the concrete binding, which stores the handler and schedules a rebind.
   */
  public abstract void setHandler(@Nullable MainFragment.Handler Handler);

  @Nullable
  public MainFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main and returns the binding created for it; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
