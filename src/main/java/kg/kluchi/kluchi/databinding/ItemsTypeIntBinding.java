package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeInt;

/**
 * Base binding for items_type_int: the intType input field with an ItemsTypeInt variable. Get
 * instances through inflate or bind rather than the constructor.
 */
public abstract class ItemsTypeIntBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected ItemsTypeInt mIntType;
    // views
    @NonNull
    public final EditText intType;

    protected ItemsTypeIntBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText intType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intType = intType;
    }
    // bindings
    public abstract void setIntType(@Nullable ItemsTypeInt item);
    @Nullable
    public ItemsTypeInt getIntType() {
        return mIntType;
    }
    @NonNull
    public static ItemsTypeIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<ItemsTypeIntBinding>inflateInternal(inflater, R.layout.items_type_int, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemsTypeIntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemsTypeIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view's layout_ attributes are not resolved against
        // any container.
        return ViewDataBinding.<ItemsTypeIntBinding>inflateInternal(inflater, R.layout.items_type_int, null, false, bindingComponent);
    }
    public static ItemsTypeIntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemsTypeIntBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated items_type_int layout.
        return (ItemsTypeIntBinding)bind(bindingComponent, view, R.layout.items_type_int);
    }
}
