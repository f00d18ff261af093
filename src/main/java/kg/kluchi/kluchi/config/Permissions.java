package kg.kluchi.kluchi.config;

import android.Manifest;

/**
 * Runtime permission sets the screens check and request together.
 */
public class Permissions {

    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] PERMISSIONS_PHONE = {
            Manifest.permission.CALL_PHONE
    };
}
