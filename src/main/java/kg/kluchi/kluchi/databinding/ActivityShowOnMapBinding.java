/*
 * Holds the three views of the layout that shows an advert's point on a map, as public final
 * fields. It also provides the static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding's inflateInternal with R.layout.activity_show_on_map, and each bind overload
 * ends in bind with that layout. Overloads without a component argument pass DataBindingUtil's
 * default component. The fields are set once, from views a subclass has found.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import kg.kluchi.kluchi.R;

/**
 * Base binding for activity_show_on_map: the map showing an advert's point, its toolbar and
 * progress bar. No variables.
 */
public abstract class ActivityShowOnMapBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MapView mapsShowOnMap;
    @NonNull
    public final ProgressBar progressBarShowOnMap;
    @NonNull
    public final Toolbar toolbarShowOnMap;

    /**
     * Views arrive in field order after the count of observable fields the subclass tracks.
     */
    protected ActivityShowOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapsShowOnMap
        , ProgressBar progressBarShowOnMap
        , Toolbar toolbarShowOnMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapsShowOnMap = mapsShowOnMap;
        this.progressBarShowOnMap = progressBarShowOnMap;
        this.toolbarShowOnMap = toolbarShowOnMap;
    }
    @NonNull
    public static ActivityShowOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShowOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShowOnMapBinding>inflateInternal(inflater, R.layout.activity_show_on_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShowOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShowOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityShowOnMapBinding>inflateInternal(inflater, R.layout.activity_show_on_map, null, false, bindingComponent);
    }
    public static ActivityShowOnMapBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowOnMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_show_on_map layout.
        return (ActivityShowOnMapBinding)bind(bindingComponent, view, R.layout.activity_show_on_map);
    }
}
