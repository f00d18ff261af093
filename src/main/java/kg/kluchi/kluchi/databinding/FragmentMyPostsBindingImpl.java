/*
 * Concrete binding for the my-posts layout. It resolves the root and seven views through
 * sViewsWithIds and accepts a MyPostsFragment under BR.viewModel. Its binding pass only snapshots
 * and clears the dirty flags. setViewModel stores the value without setting a flag or requesting a
 * rebind, so the value serves getViewModel and does not affect any view.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MyPostsFragment;

public class FragmentMyPostsBindingImpl extends FragmentMyPostsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its binding tag, and slots 1 to 7 are the views listed here by
    // id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_on_my_post, 1);
    sViewsWithIds.put(R.id.ll_result_list_on_my_post, 2);
    sViewsWithIds.put(R.id.recyclerview_on_my_post, 3);
    sViewsWithIds.put(R.id.ll_is_empty_on_my_post, 4);
    sViewsWithIds.put(R.id.head, 5);
    sViewsWithIds.put(R.id.tv_btn_clear_filrt_on_my_post, 6);
    sViewsWithIds.put(R.id.btn_add_advert, 7);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

  public FragmentMyPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMyPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order. For example, the button
    // from slot 7 comes first and the card from slot 1 comes sixth.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2, the flag that stands for everything, is set here. Bit 0x1 is the one named
        // for viewModel.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.viewModel is the only id accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((kg.kluchi.kluchi.views.fragments.nav_menu_containers.MyPostsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyPostsFragment ViewModel) {
    // Only the field is written, so hasPendingBindings stays as it was after this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, and nothing further is done because no view
    // depends on data.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so outside changes never mark anything dirty.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
