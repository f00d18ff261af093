/*
 * Exposes the items_type_enum_value layout: its spinner and the ItemsTypeEnumValue variable that
 * the generated subclass writes. The static factories use one of two library calls.
 * inflateInternal with R.layout.items_type_enum_value creates a new view, and bind attaches to a
 * view already inflated from that layout. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass implements setEnumType and stores into
 * mEnumType, which getEnumType reads back.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnumValue;

/**
 * Base binding for items_type_enum_value: one AppCompatSpinner with an ItemsTypeEnumValue
 * variable. Get instances through inflate or bind rather than the constructor.
 */
public abstract class ItemsTypeEnumValueBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected ItemsTypeEnumValue mEnumType;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerType;

    /**
     * spinnerType is final and set only in this constructor, so the subclass must pass the spinner
     * found by mapping the layout.
     */
    protected ItemsTypeEnumValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner spinnerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerType = spinnerType;
    }
    // bindings
    public abstract void setEnumType(@Nullable ItemsTypeEnumValue item);
    /**
     * Null before setEnumType is first called with a value, and null after setEnumType(null).
     */
    @Nullable
    public ItemsTypeEnumValue getEnumType() {
        return mEnumType;
    }
    @NonNull
    public static ItemsTypeEnumValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeEnumValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<ItemsTypeEnumValueBinding>inflateInternal(inflater, R.layout.items_type_enum_value, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates to the (inflater, bindingComponent) overload with the default component.
     */
    @NonNull
    public static ItemsTypeEnumValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeEnumValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so attachToRoot is false and the new root has no layout params from
        // a parent.
        return ViewDataBinding.<ItemsTypeEnumValueBinding>inflateInternal(inflater, R.layout.items_type_enum_value, null, false, bindingComponent);
    }
    public static ItemsTypeEnumValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemsTypeEnumValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated items_type_enum_value layout.
        return (ItemsTypeEnumValueBinding)bind(bindingComponent, view, R.layout.items_type_enum_value);
    }
}
