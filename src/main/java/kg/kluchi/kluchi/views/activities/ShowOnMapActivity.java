/*
 * Shows one location on a Google MapView that draws 2GIS raster tiles instead of the Google base
 * map. The LAT/LNG fields start with built-in defaults, and recieveData overwrites them from the
 * "LAT"/"LNG" intent extras in onStart. When getMapAsync delivers the map, onMapReady sets the
 * tile overlay, zoom bounds and controls, enables the my-location layer if permitted, and then
 * calls showLocarion to place the marker and move the camera. Every lifecycle callback is
 * forwarded to the MapView, and location permission is requested in onResume and handled in
 * onRequestPermissionsResult.
 */
package kg.kluchi.kluchi.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.URL;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.config.Permissions;
import kg.kluchi.kluchi.databinding.ActivityShowOnMapBinding;
import kg.kluchi.kluchi.utils.BaseActivity;

public class ShowOnMapActivity extends BaseActivity implements OnMapReadyCallback {

    private static final String TAG = "ShowOnMapActivity";

    private ActivityShowOnMapBinding binding = null;

    /**
     * The single marker on the map; showLocarion removes it before adding a new one.
     */
    private Marker marker;

    /**
     * Default latitude, kept when the intent has no "LAT" extra because getDoubleExtra returns the
     * current value as its fallback.
     */
    private double LAT = 42.876608;

    private double LNG = 74.58823;

    /**
     * Null until onMapReady runs; onResume and onRequestPermissionsResult check it before touching
     * the location layer.
     */
    private GoogleMap mMap = null;

    private static final int LAYOUT = R.layout.activity_show_on_map;

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // A MapView needs its host's lifecycle calls forwarded, starting with onCreate and the
        // saved state; each later lifecycle method below does the same.
        binding.mapsShowOnMap.onCreate(savedInstanceState);
        initToolbar();
        // The map arrives asynchronously, so anything that needs mMap happens in onMapReady, not
        // here.
        binding.mapsShowOnMap.getMapAsync(this::onMapReady);

    }

    private void initToolbar() {
        hideStatusBar();
        setSupportActionBar(binding.toolbarShowOnMap);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarShowOnMap.setTitle("");
        binding.toolbarShowOnMap.setNavigationIcon(getResources().getDrawable(R.drawable.ic_clear_black_24dp));
        binding.toolbarShowOnMap.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Each extra falls back to the field's current value, so a missing "LNG" leaves the longitude
     * unchanged while "LAT" is still read.
     */
    private void recieveData() {
        Log.d(TAG, "recieveData: ");
        if (getIntent() != null) {
            LAT = getIntent().getDoubleExtra("LAT", LAT);
            LNG = getIntent().getDoubleExtra("LNG", LNG);
            Log.d(TAG, "recieveData: LNG " + LNG);
            Log.d(TAG, "recieveData: LAT " + LAT);
        }
    }

    @Override
    public void onMapReady(GoogleMap mMap) {
        Log.d(TAG, "onMapReady: ");
        this.mMap = mMap;
        // Width and height of each tile are both ConstantManager.PIXELS.
        UrlTileProvider tileProvider = new UrlTileProvider(ConstantManager.PIXELS, ConstantManager.PIXELS) {

            @Override
            public URL getTileUrl(int x, int y, int z) {

                // Fills the tile column x, row y and zoom z into the request URL for each tile the
                // map asks for.
                String s = String.format("https://rtile2.maps.2gis.com/tiles?x=%d&y=%d&z=%d&v=1", x, y, z);
                try {
                    return new URL(s);
                } catch (Exception e) {
                    // The formatted string is always an https URL with integer parameters, so the
                    // URL constructor is not expected to throw here.
                    throw new AssertionError(e);
                }
            }
        };
        this.mMap.getUiSettings().setZoomControlsEnabled(true);
        String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        // The location layer is switched on only when every permission in perms is granted;
        // otherwise onResume requests them.
        if (checkPermissionsArray(perms)) {
            handleMyLocationEnabled();
        }
        // These bounds clamp every later camera zoom, including the 20, 10 and 17 used in
        // showLocarion.
        this.mMap.setMinZoomPreference(ConstantManager.MIN_ZOOM);
        this.mMap.setMaxZoomPreference(ConstantManager.MAX_ZOOM);
        // No base map; the 2GIS tile overlay provides the imagery.
        this.mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        this.mMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));

        showLocarion();
    }

    /**
     * Callers check grants first; setMyLocationEnabled throws a SecurityException when location
     * permission is missing.
     */
    @SuppressLint("MissingPermission")
    private void handleMyLocationEnabled() {
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.setMyLocationEnabled(true);
    }

    private void showLocarion() {

        LatLng location = new LatLng(LAT, LNG);
        // Removing the old marker keeps at most one marker even if this method runs again.
        if (marker != null)
            marker.remove();
        marker = mMap.addMarker(new MarkerOptions().position(location).title("Расположение"));
        // The first two moves are instant. Of the animations, each new animateCamera call cancels
        // the one still running, so the view ends centred on the location at zoom 17, clamped to
        // the min/max zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(location));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 20f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom out to zoom level 10, animating with a duration of 2 seconds.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
        // Constructs a CameraPosition (LatLng and zoom) to move the camera to.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(location)
                .zoom(17)
                .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        // The progress bar is hidden only after the marker and camera are set.
        binding.progressBarShowOnMap.setVisibility(View.GONE);
    }


    @Override
    protected void onStart() {
        super.onStart();
        binding.mapsShowOnMap.onStart();
        // Reads the extras on every start. showLocarion uses them only if this has run before the
        // map callback.
        recieveData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the map is not ready yet, the location layer is enabled later in onMapReady. When
        // permissions are missing, the answer arrives in onRequestPermissionsResult with the
        // LOCATION request code.
        if (checkPermissionsArray(Permissions.PERMISSIONS)) {
            if (mMap != null) handleMyLocationEnabled();
        } else{
            verifyPermissions(Permissions.PERMISSIONS);
        }
        binding.mapsShowOnMap.onResume();
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the activity, and on destroy it is torn down before
        // super.onDestroy.
        binding.mapsShowOnMap.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {

        super.onStop();
        binding.mapsShowOnMap.onStop();

    }

    @Override
    protected void onDestroy() {
        binding.mapsShowOnMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapsShowOnMap.onLowMemory();
    }

    public void verifyPermissions(String[] permissions) {
        Log.e(TAG, "verifyPermissions: ");
        ActivityCompat.requestPermissions(this, permissions, ConstantManager.LOCATION);
    }


    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    public boolean checkPermissionsArray(String[] permissions) {
        Log.e(TAG, "checkPermissionsArray: ");
        for (int i = 0; i < permissions.length; i++) {
            String checkPermission = permissions[i];
            if (!checkPermissions(checkPermission)) {
                return false;
            }
        }
        return true;
    }

    public boolean checkPermissions(String permission) {
        Log.e(TAG, "checkPermissions: ");
        int permissionRequest = ActivityCompat.checkSelfPermission(this, permission);
        if (permissionRequest != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "checkPermissions: " +
                    "\n Permission war not granted for  " + permission);
            return false;
        } else {
            Log.e(TAG, "checkPermissions: " +
                    "\n Permission war granted for  " + permission);
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission is checked, by querying its current grant rather than reading
        // grantResults. An empty permissions array, as when the request is interrupted, skips
        // everything.
        if (permissions.length > 0
                && ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Enables the location layer once granted, but only if the map has already been
                // delivered.
                case ConstantManager.LOCATION:
                    if (mMap != null) handleMyLocationEnabled();
                    break;
                // The CALL and READ_EXST results only log.
                case ConstantManager.CALL:
                    Log.e(TAG, "onRequestPermissionsResult: ");

                    break;
                case ConstantManager.READ_EXST:
                    Log.e(TAG, "onRequestPermissionsResult: ");
                    break;
            }
        }

    }
}
