/*
 * Declares the view field and the factory methods for the filter_type_bool layout, which shows a
 * FilterTypeBool in a single SwitchCompat. inflate creates the view tree and its binding from the
 * layout; bind attaches a binding to a view that already exists. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated variants. The
 * concrete binding subclass implements setBoolType and the rebinding logic.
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
import kg.kluchi.kluchi.models.filters.FilterTypeBool;

public abstract class FilterTypeBoolBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected FilterTypeBool mBoolType;
    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switcherType;

    /**
     * Receives the switch that the subclass has already looked up, and passes the observed-field
     * count on to ViewDataBinding.
     */
    protected FilterTypeBoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat switcherType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcherType = switcherType;
    }
    // bindings
    public abstract void setBoolType(@Nullable FilterTypeBool item);
    @Nullable
    public FilterTypeBool getBoolType() {
        return mBoolType;
    }
    @NonNull
    public static FilterTypeBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterTypeBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params
        // and the view is not added to it.
        return ViewDataBinding.<FilterTypeBoolBinding>inflateInternal(inflater, R.layout.filter_type_bool, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterTypeBoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterTypeBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FilterTypeBoolBinding>inflateInternal(inflater, R.layout.filter_type_bool, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a filter_type_bool layout, since the lookup is keyed on
     * R.layout.filter_type_bool.
     */
    public static FilterTypeBoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterTypeBoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding lookup returning the subclass that was registered for
        // this layout.
        return (FilterTypeBoolBinding)bind(bindingComponent, view, R.layout.filter_type_bool);
    }
}
