/*
 * Typed entry points for the views_group_room layout. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.views_group_room and casts
 * the result. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Mapping
 * views and tracking dirty state are left to a subclass.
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
 * Base binding for views_group_room: the root view only, no variables.
 */
public abstract class ViewsGroupRoomBinding extends ViewDataBinding {

    protected ViewsGroupRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewsGroupRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on, so this call matches the deprecated four-argument
        // form with the app's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewsGroupRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides the layout params, and attachToRoot decides whether the new view is also
        // added to root.
        return ViewDataBinding.<ViewsGroupRoomBinding>inflateInternal(inflater, R.layout.views_group_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewsGroupRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewsGroupRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view comes back detached and has no parent
        // layout params.
        return ViewDataBinding.<ViewsGroupRoomBinding>inflateInternal(inflater, R.layout.views_group_room, null, false, bindingComponent);
    }
    public static ViewsGroupRoomBinding bind(@NonNull View view) {
        // The binding uses the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewsGroupRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated views_group_room layout.
        return (ViewsGroupRoomBinding)bind(bindingComponent, view, R.layout.views_group_room);
    }
}
