/*
 * Holds typed references to the progress frame and progress bar of the fragment_map_advert_list
 * layout, plus static entry points that inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with
 * R.layout.fragment_map_advert_list, so the returned object always belongs to that layout.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;

public abstract class FragmentMapAdvertListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgressLayout;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The two
   * views are assigned once and stay fixed for the binding's lifetime.
   */
  protected FragmentMapAdvertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgressLayout, ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgressLayout = flProgressLayout;
    this.progressBar2 = progressBar2;
  }

  @NonNull
  public static FragmentMapAdvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root. With attachToParent true, the inflated root
    // is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapAdvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapAdvertListBinding>inflateInternal(inflater, R.layout.fragment_map_advert_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMapAdvertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapAdvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentMapAdvertListBinding>inflateInternal(inflater, R.layout.fragment_map_advert_list, null, false, component);
  }

  public static FragmentMapAdvertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapAdvertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_map_advert_list layout.
    return (FragmentMapAdvertListBinding)bind(component, view, R.layout.fragment_map_advert_list);
  }
}
