/*
 * Gives callers a typed handle on the items_type_bool layout: the switch view and the
 * ItemsTypeBool variable that the generated subclass fills in. Every static factory ends in one of
 * two library calls. inflateInternal with R.layout.items_type_bool creates a new view, and bind
 * wraps a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeBool;

/**
 * Base binding for items_type_bool: one SwitchCompat that shows an ItemsTypeBool. Get instances
 * through inflate or bind rather than the constructor.
 */
public abstract class ItemsTypeBoolBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected ItemsTypeBool mBoolType;
    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switcherType;

    /**
     * switcherType is final and set only here, so it must be the SwitchCompat mapped from the
     * inflated layout; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemsTypeBoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat switcherType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcherType = switcherType;
    }
    // bindings
    public abstract void setBoolType(@Nullable ItemsTypeBool item);
    /**
     * Returns whatever setBoolType last stored, so it is null before the first call or after
     * setBoolType(null).
     */
    @Nullable
    public ItemsTypeBool getBoolType() {
        return mBoolType;
    }
    @NonNull
    public static ItemsTypeBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<ItemsTypeBoolBinding>inflateInternal(inflater, R.layout.items_type_bool, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemsTypeBoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, attachToRoot is fixed to false and the returned root gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemsTypeBoolBinding>inflateInternal(inflater, R.layout.items_type_bool, null, false, bindingComponent);
    }
    /**
     * Shortcut for the two-argument bind using the default component.
     */
    public static ItemsTypeBoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemsTypeBoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated items_type_bool layout.
        return (ItemsTypeBoolBinding)bind(bindingComponent, view, R.layout.items_type_bool);
    }
}
