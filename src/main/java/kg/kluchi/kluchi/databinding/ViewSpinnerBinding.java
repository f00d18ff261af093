/*
 * Abstract binding for the view_spinner layout, which declares no variables and exposes no child
 * views. Its static methods only inflate or bind that layout and cast the result to this type.
 * Overloads without a component parameter pass DataBindingUtil's default component to the
 * deprecated overloads, which take it explicitly.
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
 * Base binding for view_spinner: the root view only, no variables.
 */
public abstract class ViewSpinnerBinding extends ViewDataBinding {

    protected ViewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count goes straight to ViewDataBinding; the shown implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout params.
        return ViewDataBinding.<ViewSpinnerBinding>inflateInternal(inflater, R.layout.view_spinner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means layout_ attributes on the root view are not resolved against any
        // container.
        return ViewDataBinding.<ViewSpinnerBinding>inflateInternal(inflater, R.layout.view_spinner, null, false, bindingComponent);
    }
    public static ViewSpinnerBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSpinnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated view_spinner layout.
        return (ViewSpinnerBinding)bind(bindingComponent, view, R.layout.view_spinner);
    }
}
