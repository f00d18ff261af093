/*
 * Declares the binding for the filter_type_int layout. It exposes the layout's TextView as
 * intType, keeps the bound FilterTypeInt model in mIntType and offers static factories. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding's inflateInternal or bind
 * with R.layout.filter_type_int. setIntType is abstract, so storing the model and refreshing the
 * views is left to the concrete subclass.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.filters.FilterTypeInt;

public abstract class FilterTypeIntBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FilterTypeInt mIntType;
    @NonNull
    public final TextView intType;

    protected FilterTypeIntBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView intType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intType = intType;
    }

    @Nullable
    public FilterTypeInt getIntType() {
        return mIntType;
    }

    @NonNull
    public static FilterTypeIntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterTypeIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FilterTypeIntBinding>inflateInternal(inflater, R.layout.filter_type_int, null, false, bindingComponent);
    }

    @NonNull
    public static FilterTypeIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterTypeIntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root lends its layout params even when attachToRoot is false; when it is true the
        // inflated views are also added to root.
        return ViewDataBinding.<FilterTypeIntBinding>inflateInternal(inflater, R.layout.filter_type_int, root, attachToRoot, bindingComponent);
    }

    public static FilterTypeIntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterTypeIntBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a filter_type_int layout; bind returns
        // the binding for that view and layout id.
        return (FilterTypeIntBinding)bind(bindingComponent, view, R.layout.filter_type_int);
    }

    public abstract void setIntType(@Nullable FilterTypeInt IntType);

}
