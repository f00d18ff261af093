/*
 * Shows one integer-type filter row. A label holds the filter's name, and a second TextView,
 * intType, holds its total, or the rbtn_unspecified string when the total is null. setIntType
 * stores the model, sets dirty flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings swaps the flags out under the lock and, if either is set, reads the name and
 * total and writes both texts. The views come from a three-slot array: slot 0 is the root
 * LinearLayout, slot 1 the name label and slot 2 the total text.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.filters.FilterTypeInt;

public class FilterTypeIntBindingImpl extends FilterTypeIntBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FilterTypeIntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTypeIntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the model is not observed, matching onFieldChange
        // returning false, so edits inside a FilterTypeInt show only after setIntType or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.intType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first pass writes the unspecified text even before any
        // model arrives, because a null model gives a null total.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2, which lies inside the 0x3 mask, so the next
                // pass rewrites both texts.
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
        // Only BR.intType is accepted; other ids return false without touching the binding.
        boolean variableSet = true;
        // 4 is the id of the intType variable
        if (BR.intType == variableId) {
            setIntType((FilterTypeInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntType(@Nullable FilterTypeInt IntType) {
        this.mIntType = IntType;
        synchronized(this) {
            // ORed in so that a pending 0x2 from invalidateAll survives the setter call.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that intType changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.intType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs mid-pass sets a new
            // flag and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean intTypeTotalNotNull = false;
        kg.kluchi.kluchi.models.filters.FilterTypeInt intType = mIntType;
        java.lang.String intTypeName = null;
        java.lang.String intTypeTotal = null;
        java.lang.String totalText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both name and total null: the label gets null text and the
                // total falls back to the unspecified string.
                if (intType != null) {
                    // read intType.name
                    intTypeName = intType.getName();
                    // read intType.total
                    intTypeTotal = intType.getTotal();
                }


                // read intType.total != null
                intTypeTotalNotNull = (intTypeTotal) != (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (intTypeTotalNotNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read intType.total != null ? intType.total : @string/rbtn_unspecified
                totalText = ((intTypeTotalNotNull) ? (intTypeTotal) : (this.intType.getResources().getString(R.string.rbtn_unspecified)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written on every pass with 0x1 or 0x2 set, even if only one of the
            // two values changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intType, totalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, intTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intType
        flag 1 (0x2L): null
        flag 2 (0x4L): intType.total != null is false
        flag 3 (0x8L): intType.total != null is true
    flag mapping end*/
}
