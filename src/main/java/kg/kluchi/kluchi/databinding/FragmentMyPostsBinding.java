/*
 * Holds typed references to the views of the fragment_my_posts layout and a MyPostsFragment
 * variable, plus static methods that inflate the layout or attach to a view already inflated from
 * it. Subclasses implement setViewModel, and getViewModel returns whatever that setter left in
 * mViewModel. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). All paths end in inflateInternal or bind with
 * R.layout.fragment_my_posts.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MyPostsFragment;

public abstract class FragmentMyPostsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAdvert;

  @NonNull
  public final TextView head;

  @NonNull
  public final RelativeLayout llIsEmptyOnMyPost;

  @NonNull
  public final RelativeLayout llResultListOnMyPost;

  @NonNull
  public final RecyclerView recyclerviewOnMyPost;

  @NonNull
  public final CardView toolbarOnMyPost;

  @NonNull
  public final TextView tvBtnClearFilrtOnMyPost;

  @Bindable
  protected MyPostsFragment mViewModel;

  /**
   * The seven views are passed in once, in this parameter order, and stay fixed afterwards. A
   * subclass must cast its slots into exactly this order.
   */
  protected FragmentMyPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAdvert, TextView head, RelativeLayout llIsEmptyOnMyPost,
      RelativeLayout llResultListOnMyPost, RecyclerView recyclerviewOnMyPost,
      CardView toolbarOnMyPost, TextView tvBtnClearFilrtOnMyPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAdvert = btnAddAdvert;
    this.head = head;
    this.llIsEmptyOnMyPost = llIsEmptyOnMyPost;
    this.llResultListOnMyPost = llResultListOnMyPost;
    this.recyclerviewOnMyPost = recyclerviewOnMyPost;
    this.toolbarOnMyPost = toolbarOnMyPost;
    this.tvBtnClearFilrtOnMyPost = tvBtnClearFilrtOnMyPost;
  }

  /**
   * Null is allowed and clears the stored variable.
   */
  public abstract void setViewModel(@Nullable MyPostsFragment viewModel);

  @Nullable
  public MyPostsFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default component. With attachToParent false, parent only
    // provides layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic argument fixes the return type, so the caller needs no cast.
    return ViewDataBinding.<FragmentMyPostsBinding>inflateInternal(inflater, R.layout.fragment_my_posts, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentMyPostsBinding>inflateInternal(inflater, R.layout.fragment_my_posts, null, false, component);
  }

  public static FragmentMyPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_my_posts layout.
    return (FragmentMyPostsBinding)bind(component, view, R.layout.fragment_my_posts);
  }
}
