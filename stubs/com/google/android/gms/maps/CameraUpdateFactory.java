// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Works at any time, while Google Maps' factory throws until the maps library is initialized.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(current -> new CameraPosition.Builder().target(target).zoom(current.zoom).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(current -> new CameraPosition.Builder().target(target).zoom(zoom).build());
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(current -> new CameraPosition.Builder().target(current.target).zoom(current.zoom + 1).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(current -> new CameraPosition.Builder().target(current.target).zoom(zoom).build());
    }
}
