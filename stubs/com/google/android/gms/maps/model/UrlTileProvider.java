// Stand-in for Google Maps' com.google.android.gms.maps.model.UrlTileProvider: tiles named by URL.
// Nothing draws tiles here, so the tile size is not used.
package com.google.android.gms.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {

    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
