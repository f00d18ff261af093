/*
 * Binds an ItemsTypeInt to the items_type_int layout. setIntType, or setVariable with the matching
 * id, stores the variable, sets bit 0x1 and schedules a pass. executeBindings then takes and
 * clears the flags under the lock and writes the name into the label. The EditText is only
 * untagged here; no binding step reads or writes its text.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeInt;

/**
 * Shows an ItemsTypeInt's name in the label. The intType field is left to the user's input, which
 * ItemsAdapter reads. Dirty bit 0x1 means the variable changed. Bit 0x2 means everything is
 * invalidated.
 */
public class ItemsTypeIntBindingImpl extends ItemsTypeIntBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemsTypeIntBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, name label at 1 and input field at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemsTypeIntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of tracked observable fields; none are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            );
        // intType is set by the super constructor from bindings[2], so it can only be untagged
        // after super returns.
        this.intType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones default with 0x2; the
        // first pass fills the label even if setIntType is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment may drop a pending 0x1 bit, but nothing is lost because the
                // pass tests 0x3 and 0x2 is in that mask.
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
        // 4 is the id of the intType variable
        if (BR.intType == variableId) {
            setIntType((ItemsTypeInt) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not declared by this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntType(@Nullable ItemsTypeInt IntType) {
        this.mIntType = IntType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable intType property hear about the change before the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets a fresh bit for the next pass rather than being erased.
            mDirtyFlags = 0;
        }
        kg.kluchi.kluchi.models.adverts.items.ItemsTypeInt intType = mIntType;
        java.lang.String intTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null intType, intTypeName stays null and the label's text is cleared.
                if (intType != null) {
                    // read intType.name
                    intTypeName = intType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, intTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intType
        flag 1 (0x2L): null
    flag mapping end*/
}
