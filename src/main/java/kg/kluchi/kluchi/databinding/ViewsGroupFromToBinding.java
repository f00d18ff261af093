/*
 * Typed entry points for the views_group_from_to layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.views_group_from_to, and
 * the result is cast to this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the binding component. The concrete work of mapping
 * views and tracking dirty state is left to a subclass.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;

/**
 * Base binding for views_group_from_to: the root view only, no variables.
 */
public abstract class ViewsGroupFromToBinding extends ViewDataBinding {

    protected ViewsGroupFromToBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewsGroupFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on, so this call matches the deprecated four-argument
        // form with the app's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewsGroupFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout params, and attachToRoot decides whether the inflated view is
        // also added to root.
        return ViewDataBinding.<ViewsGroupFromToBinding>inflateInternal(inflater, R.layout.views_group_from_to, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewsGroupFromToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewsGroupFromToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view, built without any parent
        // layout params.
        return ViewDataBinding.<ViewsGroupFromToBinding>inflateInternal(inflater, R.layout.views_group_from_to, null, false, bindingComponent);
    }
    public static ViewsGroupFromToBinding bind(@NonNull View view) {
        // The binding uses the default component, like the inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewsGroupFromToBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated views_group_from_to layout.
        return (ViewsGroupFromToBinding)bind(bindingComponent, view, R.layout.views_group_from_to);
    }
}
