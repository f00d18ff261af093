/*
 * Declares the data-binding base type for the fragment_filter layout. It holds final references to
 * the layout's views and the three bindable variables: a FilterVM, a FilterFragment item and a
 * FilterFragment.Handler. Static factories inflate or bind that layout through ViewDataBinding.
 * The constructor only stores the views it is handed, while a concrete subclass locates them and
 * implements the abstract setters that record a variable and schedule view updates. Callers get an
 * instance from inflate or bind, set the variables, and read them back through the getters.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.fragments.FilterFragment;
import kg.kluchi.kluchi.vm.FilterVM;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so it keeps pointing at
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final Button btnFetchOnFilterFragment;

  @NonNull
  public final EditText etPriceFromOnFilterFragment;

  @NonNull
  public final EditText etPriceToOnFilterFragment;

  @NonNull
  public final LinearLayout llBtnRoomCountOnFilterFragment;

  @NonNull
  public final CardView llSelectionOnFilterFragment;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llbackgoundFilter;

  @NonNull
  public final LinearLayout llspinnerDistrictOnFilterFragment;

  @NonNull
  public final RecyclerView recyclerviewOnFilterFragment;

  @NonNull
  public final RelativeLayout rlBshContentOnFilterFragment;

  @NonNull
  public final AppCompatSpinner spinnerCityOnFilterFragment;

  @NonNull
  public final AppCompatSpinner spinnerCurrencyTypeOnFilterFragment;

  @NonNull
  public final AppCompatSpinner spinnerDistrictOnFilterFragment;

  @NonNull
  public final AppCompatSpinner spinnerObjectTypeOnFilterFragment;

  @NonNull
  public final ImageView toolbarBottomSheetOnFilterFragment;

  @NonNull
  public final TextView tvBtnClearFilretOnFilterFragment;

  @NonNull
  public final TextView tvBtnDurationAllOnFilterFragment;

  @NonNull
  public final TextView tvBtnDurationLongOnFilterFragment;

  @NonNull
  public final TextView tvBtnDurationShortOnFilterFragment;

  @NonNull
  public final TextView tvBtnRoomCountFourOnFilterFragment;

  @NonNull
  public final TextView tvBtnRoomCountOneOnFilterFragment;

  @NonNull
  public final TextView tvBtnRoomCountThreeOnFilterFragment;

  @NonNull
  public final TextView tvBtnRoomCountTwoOnFilterFragment;

  @NonNull
  public final TextView tvBtnRoomCountZeroOnFilterFragment;

  @NonNull
  public final TextView tvToolbarLableOnFilterFragment;

  /**
   * These backing fields are written only by the subclass's setters, so each getter returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected FilterVM mViewModel;

  @Bindable
  protected FilterFragment mItem;

  @Bindable
  protected FilterFragment.Handler mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. Each
   * view argument is stored as given, with no null check.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFetchOnFilterFragment, EditText etPriceFromOnFilterFragment,
      EditText etPriceToOnFilterFragment, LinearLayout llBtnRoomCountOnFilterFragment,
      CardView llSelectionOnFilterFragment, LinearLayout llThree, LinearLayout llbackgoundFilter,
      LinearLayout llspinnerDistrictOnFilterFragment, RecyclerView recyclerviewOnFilterFragment,
      RelativeLayout rlBshContentOnFilterFragment, AppCompatSpinner spinnerCityOnFilterFragment,
      AppCompatSpinner spinnerCurrencyTypeOnFilterFragment,
      AppCompatSpinner spinnerDistrictOnFilterFragment,
      AppCompatSpinner spinnerObjectTypeOnFilterFragment, ImageView toolbarBottomSheetOnFilterFragment,
      TextView tvBtnClearFilretOnFilterFragment, TextView tvBtnDurationAllOnFilterFragment,
      TextView tvBtnDurationLongOnFilterFragment, TextView tvBtnDurationShortOnFilterFragment,
      TextView tvBtnRoomCountFourOnFilterFragment, TextView tvBtnRoomCountOneOnFilterFragment,
      TextView tvBtnRoomCountThreeOnFilterFragment, TextView tvBtnRoomCountTwoOnFilterFragment,
      TextView tvBtnRoomCountZeroOnFilterFragment, TextView tvToolbarLableOnFilterFragment) {
    // The superclass must be set up first because it owns the root view and the observer slots the
    // subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFetchOnFilterFragment = btnFetchOnFilterFragment;
    this.etPriceFromOnFilterFragment = etPriceFromOnFilterFragment;
    this.etPriceToOnFilterFragment = etPriceToOnFilterFragment;
    this.llBtnRoomCountOnFilterFragment = llBtnRoomCountOnFilterFragment;
    this.llSelectionOnFilterFragment = llSelectionOnFilterFragment;
    this.llThree = llThree;
    this.llbackgoundFilter = llbackgoundFilter;
    this.llspinnerDistrictOnFilterFragment = llspinnerDistrictOnFilterFragment;
    this.recyclerviewOnFilterFragment = recyclerviewOnFilterFragment;
    this.rlBshContentOnFilterFragment = rlBshContentOnFilterFragment;
    this.spinnerCityOnFilterFragment = spinnerCityOnFilterFragment;
    this.spinnerCurrencyTypeOnFilterFragment = spinnerCurrencyTypeOnFilterFragment;
    this.spinnerDistrictOnFilterFragment = spinnerDistrictOnFilterFragment;
    this.spinnerObjectTypeOnFilterFragment = spinnerObjectTypeOnFilterFragment;
    this.toolbarBottomSheetOnFilterFragment = toolbarBottomSheetOnFilterFragment;
    this.tvBtnClearFilretOnFilterFragment = tvBtnClearFilretOnFilterFragment;
    this.tvBtnDurationAllOnFilterFragment = tvBtnDurationAllOnFilterFragment;
    this.tvBtnDurationLongOnFilterFragment = tvBtnDurationLongOnFilterFragment;
    this.tvBtnDurationShortOnFilterFragment = tvBtnDurationShortOnFilterFragment;
    this.tvBtnRoomCountFourOnFilterFragment = tvBtnRoomCountFourOnFilterFragment;
    this.tvBtnRoomCountOneOnFilterFragment = tvBtnRoomCountOneOnFilterFragment;
    this.tvBtnRoomCountThreeOnFilterFragment = tvBtnRoomCountThreeOnFilterFragment;
    this.tvBtnRoomCountTwoOnFilterFragment = tvBtnRoomCountTwoOnFilterFragment;
    this.tvBtnRoomCountZeroOnFilterFragment = tvBtnRoomCountZeroOnFilterFragment;
    this.tvToolbarLableOnFilterFragment = tvToolbarLableOnFilterFragment;
  }

  /**
   * Abstract so the concrete binding can register observers and mark its views dirty when a
   * variable changes; the base only declares the contract.
   */
  public abstract void setViewModel(@Nullable FilterVM viewModel);

  @Nullable
  public FilterVM getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable FilterFragment item);

  @Nullable
  public FilterFragment getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable FilterFragment.Handler handler);

  @Nullable
  public FilterFragment.Handler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. root supplies the layout
   * parameters and, when attachToRoot is true, becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_filter and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_filter, where the binding is created around the
   * existing views instead of inflating new ones.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on R.layout.fragment_filter resolving to a FragmentFilterBinding subclass.
    return (FragmentFilterBinding)bind(bindingComponent, view, R.layout.fragment_filter);
  }
}
