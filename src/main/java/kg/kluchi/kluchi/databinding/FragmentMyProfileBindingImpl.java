/*
 * Wires the profile layout, a LinearLayout root with twelve id'd views, to its base binding. It
 * accepts one variable, viewModel, which no expression reads. mapBindings fills a thirteen-slot
 * array, and the private constructor casts slots 1 to 12 into the base fields in slot order. Dirty
 * bit 1 stands for a full rebind and bit 0 for viewModel, but executeBindings only clears both
 * bits and never touches a view.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.vm.ProfileVM;

/**
 * Binding with no expressions: the twelve views are found by id and viewModel is only stored.
 * executeBindings only clears the dirty flags.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views below carry only ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_payment, 1);
        sViewsWithIds.put(R.id.cv_top_on_my_profile, 2);
        sViewsWithIds.put(R.id.iv_btn_logout_on_my_profile, 3);
        // Slot 4 is cast to CircleImageView in the private constructor, so that view must have
        // that type in the layout or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.iv_profile_on_my_prifile, 4);
        sViewsWithIds.put(R.id.ll_not_auth_container_on_my_prifile, 5);
        sViewsWithIds.put(R.id.ll_three, 6);
        sViewsWithIds.put(R.id.ll_user_services_on_my_profile, 7);
        sViewsWithIds.put(R.id.rl_auth_container_on_my_prifile, 8);
        sViewsWithIds.put(R.id.toolbar_on_my_profile, 9);
        sViewsWithIds.put(R.id.tv_btn_language_kyrgyz_on_my_profile, 10);
        sViewsWithIds.put(R.id.tv_btn_language_russian_on_my_profile, 11);
        sViewsWithIds.put(R.id.tv_user_phone_on_my_prifile, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so onFieldChange never receives a change to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets bind and getBinding on the root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit, and leaves bit 0 for viewModel clear.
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
        // Any other id leaves variableSet false. A value of the wrong type for viewModel fails
        // this cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((kg.kluchi.kluchi.vm.ProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: no expression of the layout reads it, so nothing is rebound.
     */
    @Override
    public void setViewModel(@Nullable ProfileVM ViewModel) {
        // No dirty bit is set and requestRebind is not called, so hasPendingBindings is unaffected
        // by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are cleared under the lock, so hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
