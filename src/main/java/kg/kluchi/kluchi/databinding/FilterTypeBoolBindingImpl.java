/*
 * Fills the SwitchCompat from a FilterTypeBool: its name becomes the switch text, and isChecked
 * becomes the switch state. The binding is one way and observes no fields. A change inside the
 * FilterTypeBool object shows only after setBoolType or invalidateAll is called again, and
 * toggling the switch is not written back. Dirty bit 0x1 marks a new item and 0x2 a full refresh;
 * executeBindings runs when either is set.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.models.filters.FilterTypeBool;

public class FilterTypeBoolBindingImpl extends FilterTypeBoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds the root layout and the switch by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // It keeps track of which attributes are dirty.
    // There is a bit set aside for each dirty-able variable
    // in this binding. If that particular variable changes,
    // its bit is set to 1.
    private long mDirtyFlags = -1;

    public FilterTypeBoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates two binding slots: slot 0 for the root LinearLayout and slot 1 for the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterTypeBoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switcherType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within the 0x3 mask in executeBindings, so a full refresh
                // re-applies both the text and the checked state.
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
        // Returns false for any id other than boolType, telling the caller this layout does not
        // take that variable.
        if (BR.boolType == variableId) {
            setBoolType((FilterTypeBool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoolType(@Nullable FilterTypeBool BoolType) {
        // No observer is registered on the item, so later changes to its own properties are not
        // seen.
        this.mBoolType = BoolType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boolType);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so that a setBoolType arriving mid-pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boolTypeName = null;
        boolean boolTypeIsChecked = false;
        FilterTypeBool boolType = mBoolType;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the switch is shown unchecked with null text, because the
                // defaults above are kept.
                if (boolType != null) {
                    // read boolType.name
                    boolTypeName = boolType.getName();
                    // read boolType.isChecked
                    boolTypeIsChecked = boolType.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state is applied before the label; both come from the same snapshot of
            // the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switcherType, boolTypeIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switcherType, boolTypeName);
        }
    }
}
