/*
 * Holds the four views of the map-picking layout as public final fields and offers the static ways
 * to get an instance: inflate from a LayoutInflater, or bind an existing view. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_select_maps, which returns
 * the concrete subclass. Overloads without a component argument pass DataBindingUtil's default
 * component. The view fields are set once, in the constructor, from views a subclass has already
 * found.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import kg.kluchi.kluchi.R;

/**
 * Base binding for activity_select_maps: the map where a point is picked, its toolbar, progress
 * bar and save button. No variables.
 */
public abstract class ActivitySelectMapsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnSaveOnSelectMaps;
    @NonNull
    public final MapView mapOnSelectMaps;
    @NonNull
    public final ProgressBar progressBarOnSelectMaps;
    @NonNull
    public final Toolbar toolbarOnSelectMaps;

    /**
     * Only a subclass calls this, passing the views in field order; _localFieldCount is the number
     * of observable fields that subclass tracks.
     */
    protected ActivitySelectMapsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSaveOnSelectMaps
        , MapView mapOnSelectMaps
        , ProgressBar progressBarOnSelectMaps
        , Toolbar toolbarOnSelectMaps) {
        // The superclass is set up first, so the view fields are filled on an initialised binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveOnSelectMaps = btnSaveOnSelectMaps;
        this.mapOnSelectMaps = mapOnSelectMaps;
        this.progressBarOnSelectMaps = progressBarOnSelectMaps;
        this.toolbarOnSelectMaps = toolbarOnSelectMaps;
    }
    @NonNull
    public static ActivitySelectMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectMapsBinding>inflateInternal(inflater, R.layout.activity_select_maps, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectMapsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelectMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectMapsBinding>inflateInternal(inflater, R.layout.activity_select_maps, null, false, bindingComponent);
    }
    public static ActivitySelectMapsBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectMapsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_select_maps layout.
        return (ActivitySelectMapsBinding)bind(bindingComponent, view, R.layout.activity_select_maps);
    }
}
