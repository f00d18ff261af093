/*
 * Binds a filter enum type to a row with a LinearLayout root, a TextView for the type's name and a
 * spinner filled with its enum values. setEnumType stores the model, sets dirty flag 0x1 and
 * requests a rebind, and invalidateAll sets flag 0x2. executeBindings later takes and clears the
 * flags under the object lock. If either flag is set, it copies the name and the values into the
 * views. The views come from a three-slot array built by mapBindings: slot 0 is the root, slot 1
 * the label and slot 2 the spinner.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kg.kluchi.kluchi.BR;

public class FilterTypeEnumBindingImpl extends FilterTypeEnumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FilterTypeEnumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots, with no included layouts and no id-only views, so the
        // array holds the views at indexes 0 to 2 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTypeEnumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: the model itself is not watched, which
        // matches onFieldChange returning false, so edits inside a FilterTypeEnum show only after
        // setEnumType or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is captured, so the views carry no leftover tag values.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerType.setTag(null);
        setRootTag(root);
        // Leaves a flag pending so that the first executeBindings pass fills the views even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending flags; 0x2 still lies inside
                // the 0x3 mask tested in executeBindings, so a full refresh follows.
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
        // 5 is the id of the enumType variable
        if (BR.enumType == variableId) {
            // The cast fails with ClassCastException for an object that is not a FilterTypeEnum;
            // null passes and later sets both views from null.
            setEnumType((kg.kluchi.kluchi.models.filters.FilterTypeEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnumType(@Nullable kg.kluchi.kluchi.models.filters.FilterTypeEnum EnumType) {
        this.mEnumType = EnumType;
        synchronized(this) {
            // ORing keeps any other pending flag, so a setter call never cancels a pending
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enumType);
        // requestRebind schedules the update instead of applying it here; the view changes happen
        // in executeBindings.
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
            // Reading and zeroing in one locked step means a setter running during the pass sets a
            // fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kg.kluchi.kluchi.models.filters.FilterTypeEnum enumType = mEnumType;
        java.lang.String typeName = null;
        java.util.List<kg.kluchi.kluchi.models.filters.FiltersEnumModel> spinnerList = null;

        // 0x3 covers both the model flag and the invalidate flag; right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, typeName and spinnerList stay null, so the label text and the
                // spinner entries are both set from null.
                if (enumType != null) {
                    // read enumType.name
                    typeName = enumType.getName();
                    // read enumType.enumValues
                    spinnerList = enumType.getEnumValues();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeName);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerType, spinnerList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enumType
        flag 1 (0x2L): null
    flag mapping end*/
}
