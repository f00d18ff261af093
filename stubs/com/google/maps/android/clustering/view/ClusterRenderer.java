// Stand-in for android-maps-utils' com.google.maps.android.clustering.view.ClusterRenderer: draws a
// ClusterManager's items on the map.
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

public interface ClusterRenderer<T extends ClusterItem> {
    // Replaces the markers drawn before with one marker per item.
    void render(Collection<T> items);

    // The item drawn as marker, or null.
    T getClusterItem(Marker marker);
}
