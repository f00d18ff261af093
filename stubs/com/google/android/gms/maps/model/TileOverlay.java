// Stand-in for Google Maps' com.google.android.gms.maps.model.TileOverlay: a tile layer kept by the map.
package com.google.android.gms.maps.model;

public final class TileOverlay {

    private final TileProvider tileProvider;

    public TileOverlay(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
