// Stand-in for Fabric's com.crashlytics.android.Crashlytics: a kit that collects no crash reports.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
