// Stand-in for android-maps-utils' com.google.maps.android.clustering.Cluster: a group of items.
// The stand-in ClusterManager never groups items, so it has no members.
package com.google.maps.android.clustering;

public interface Cluster<T extends ClusterItem> {
}
