/*
 * Wires the map-picking layout to its base binding without variables or expressions. The static
 * map gives each of the four id'd views an array slot, and the public constructor fills a
 * five-slot array through mapBindings. The private constructor casts those slots into the base
 * fields and keeps the RelativeLayout root. It then tags the root with this binding and schedules
 * a first pass that only clears the dirty flag.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;

/**
 * Binding with no variables or expressions; every view is found by id. executeBindings only
 * clears the dirty flag.
 */
public class ActivitySelectMapsBindingImpl extends ActivitySelectMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views below carry only ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here differ from the base constructor's argument order; for example the
        // save button takes slot 4 but is passed first.
        sViewsWithIds.put(R.id.map_on_select_maps, 1);
        sViewsWithIds.put(R.id.toolbar_on_select_maps, 2);
        sViewsWithIds.put(R.id.progress_bar_on_select_maps, 3);
        sViewsWithIds.put(R.id.btn_save_on_select_maps, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectMapsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four id'd views, one more than the highest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMapsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets bind and getBinding on the root view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, mapped to null below, and it stands for a full rebind.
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
            // Returns true for any id and stores nothing.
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
            // Cleared under the lock so hasPendingBindings reports false after this pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
