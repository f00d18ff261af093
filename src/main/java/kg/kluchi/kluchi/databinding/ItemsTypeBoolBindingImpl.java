package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeBool;

/**
 * One-way binding: the switch text comes from boolType.getName(). The checked state is left to
 * the user. Dirty bits: 0x1 boolType, 0x2 full rebind.
 */
public class ItemsTypeBoolBindingImpl extends ItemsTypeBoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public ItemsTypeBoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemsTypeBoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // 10 is the id of the boolType variable
        if (BR.boolType == variableId) {
            setBoolType((ItemsTypeBool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoolType(@Nullable ItemsTypeBool BoolType) {
        this.mBoolType = BoolType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boolType);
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
            mDirtyFlags = 0;
        }
        java.lang.String boolTypeName = null;
        ItemsTypeBool boolType = mBoolType;

        if ((dirtyFlags & 0x3L) != 0) {
                if (boolType != null) {
                    // read boolType.name
                    boolTypeName = boolType.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switcherType, boolTypeName);
        }
    }
}
