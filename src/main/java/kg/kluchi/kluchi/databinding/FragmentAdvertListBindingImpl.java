/*
 * Builds the fragment_advert_list binding from an inflated view tree. A static table maps eight
 * view ids to slots 2 to 9. mapBindings fills a 10-slot array, and the private constructor casts
 * each slot into a field of FragmentAdvertListBinding. Slots 0 and 1, the RelativeLayout root and
 * a LinearLayout, are held privately. No field is observed and executeBindings only clears the
 * dirty flag, so binding passes change no view.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kg.kluchi.kluchi.R;

public class FragmentAdvertListBindingImpl extends FragmentAdvertListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to the array slot where mapBindings stores that view; the numbers must
        // match the indexes cast in the private constructor, for example et_search_on_advert_list
        // goes to slot 3, which is cast to the EditText.
        sViewsWithIds.put(R.id.search_on_advert_list, 2);
        sViewsWithIds.put(R.id.et_search_on_advert_list, 3);
        sViewsWithIds.put(R.id.shimmer_view_on_container, 4);
        sViewsWithIds.put(R.id.ll_adverts_result, 5);
        sViewsWithIds.put(R.id.recyclerview_adverts, 6);
        sViewsWithIds.put(R.id.ll_is_empty_on_adverts, 7);
        sViewsWithIds.put(R.id.tv_btn_clear_filrt_on_adverts, 8);
        sViewsWithIds.put(R.id.progress_bar_update_list, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAdvertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9 for the progress bar, so every index cast below
        // stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: 3, 5, 7, 9, 6, 2,
        // 4, 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (kg.kluchi.kluchi.ui.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Only clears the flags: with no bound data there is nothing to write, so no view
            // changes here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
