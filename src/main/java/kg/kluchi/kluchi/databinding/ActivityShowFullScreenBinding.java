/*
 * Holds the three views of the full-screen photo layout as public final fields and gives the
 * static ways to obtain an instance. The inflate overloads all end in ViewDataBinding's
 * inflateInternal with R.layout.activity_show_full_screen, and the bind overloads end in
 * ViewDataBinding's bind with the same layout. The overloads without a component argument pass
 * DataBindingUtil's default component. The views reach the fields only through the constructor,
 * which a subclass calls once it has found them.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kg.kluchi.kluchi.R;

/**
 * Base binding for activity_show_full_screen: the full-screen photo list, its close button and
 * progress bar. No variables.
 */
public abstract class ActivityShowFullScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBarOnFullScreen;
    @NonNull
    public final RecyclerView recyclerviewOnFullScreen;
    /**
     * Typed ImageView, so it offers no Toolbar methods despite its name.
     */
    @NonNull
    public final ImageView toolbarOnFullScreen;

    /**
     * Views arrive in field order after the count of observable fields the subclass tracks.
     */
    protected ActivityShowFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBarOnFullScreen
        , RecyclerView recyclerviewOnFullScreen
        , ImageView toolbarOnFullScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarOnFullScreen = progressBarOnFullScreen;
        this.recyclerviewOnFullScreen = recyclerviewOnFullScreen;
        this.toolbarOnFullScreen = toolbarOnFullScreen;
    }
    @NonNull
    public static ActivityShowFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShowFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShowFullScreenBinding>inflateInternal(inflater, R.layout.activity_show_full_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShowFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShowFullScreenBinding>inflateInternal(inflater, R.layout.activity_show_full_screen, null, false, bindingComponent);
    }
    public static ActivityShowFullScreenBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowFullScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_show_full_screen layout.
        return (ActivityShowFullScreenBinding)bind(bindingComponent, view, R.layout.activity_show_full_screen);
    }
}
