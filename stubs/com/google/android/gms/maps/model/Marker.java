// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker kept in its map's
// marker list until remove().
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private final List<Marker> markers;

    public Marker(MarkerOptions options, List<Marker> markers) {
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        this.markers = markers;
    }

    public void remove() {
        markers.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * Google Maps' Marker has no such getter; its icon can only be set.
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
