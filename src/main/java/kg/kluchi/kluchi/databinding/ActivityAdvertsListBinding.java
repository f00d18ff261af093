/*
 * Binding for the activity_adverts_list layout, holding a single RelativeLayout reference and no
 * bindable variables, so there is nothing to observe or rebind. Every inflate and bind overload
 * resolves to R.layout.activity_adverts_list through ViewDataBinding.inflateInternal or the base
 * bind, and the concrete subclass is obtained that way.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;

public abstract class ActivityAdvertsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout advetsListContainer;

  /**
   * The RelativeLayout is the container view passed from the subclass's bound-view array;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected ActivityAdvertsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout advetsListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advetsListContainer = advetsListContainer;
  }

  @NonNull
  public static ActivityAdvertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityAdvertsListBinding>inflateInternal(inflater, R.layout.activity_adverts_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdvertsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the root view is inflated without layout parameters from
    // any container.
    return ViewDataBinding.<ActivityAdvertsListBinding>inflateInternal(inflater, R.layout.activity_adverts_list, null, false, bindingComponent);
  }

  public static ActivityAdvertsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertsListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_adverts_list; the layout id is passed so the base bind can
    // match the view to this binding.
    return (ActivityAdvertsListBinding)bind(bindingComponent, view, R.layout.activity_adverts_list);
  }
}
