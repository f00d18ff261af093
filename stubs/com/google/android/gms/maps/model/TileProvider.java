// Stand-in for Google Maps' com.google.android.gms.maps.model.TileProvider: a source of map tiles.
// Nothing draws tiles here, so it has no members.
package com.google.android.gms.maps.model;

public interface TileProvider {
}
