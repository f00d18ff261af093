// Stand-in for Fabric's io.fabric.sdk.android.Kit: the type of a kit passed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
