/*
 * Exposes the items_type_enum layout to callers: its spinner and the ItemsTypeEnum variable that
 * the generated subclass stores. Each static factory resolves to one of two library calls.
 * inflateInternal with R.layout.items_type_enum builds a fresh view, and bind wraps a view already
 * inflated from that layout. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setEnumType and writes mEnumType,
 * which getEnumType returns.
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
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnum;

/**
 * Base binding for items_type_enum: one AppCompatSpinner with an ItemsTypeEnum variable. Get
 * instances through inflate or bind rather than the constructor.
 */
public abstract class ItemsTypeEnumBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected ItemsTypeEnum mEnumType;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerType;

    /**
     * spinnerType is final and assigned only here, so it must be the spinner taken from the mapped
     * layout views.
     */
    protected ItemsTypeEnumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner spinnerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerType = spinnerType;
    }
    // bindings
    public abstract void setEnumType(@Nullable ItemsTypeEnum item);
    /**
     * Null until setEnumType is called with a value, and null again after setEnumType(null).
     */
    @Nullable
    public ItemsTypeEnum getEnumType() {
        return mEnumType;
    }
    @NonNull
    public static ItemsTypeEnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeEnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<ItemsTypeEnumBinding>inflateInternal(inflater, R.layout.items_type_enum, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the (inflater, bindingComponent) overload with the default component.
     */
    @NonNull
    public static ItemsTypeEnumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeEnumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, attachToRoot is fixed to false and the root gets no parent layout
        // params.
        return ViewDataBinding.<ItemsTypeEnumBinding>inflateInternal(inflater, R.layout.items_type_enum, null, false, bindingComponent);
    }
    public static ItemsTypeEnumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemsTypeEnumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated items_type_enum layout.
        return (ItemsTypeEnumBinding)bind(bindingComponent, view, R.layout.items_type_enum);
    }
}
