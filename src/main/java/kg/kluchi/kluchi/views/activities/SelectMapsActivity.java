/*
 * Lets the user pick a map point and saves it as the single stored PointRealm with id 1. onCreate
 * sets up the MapView, styles the save button from the intent extras and hides it behind a
 * progress bar. When the map is ready it gets a remote tile layer, then getLocation looks for a
 * last known fix and showLocarion marks it and reveals the save button. Map taps move the marker.
 * The static LAT and LNG hold the current point: showLocarion and onMapClick write them, and the
 * save button reads them. Every MapView lifecycle callback is forwarded from the matching activity
 * callback.
 */
package kg.kluchi.kluchi.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.URL;
import java.util.Date;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.config.Permissions;
import kg.kluchi.kluchi.databinding.ActivitySelectMapsBinding;
import kg.kluchi.kluchi.models.realm.PointRealm;
import kg.kluchi.kluchi.utils.BaseActivity;

public class SelectMapsActivity extends BaseActivity implements OnMapReadyCallback,
        SeekBar.OnSeekBarChangeListener,
        GoogleMap.OnMapClickListener {

    private final static String TAG = "SelectMapsActivity";
    public static final int LAYOUT = R.layout.activity_select_maps;
    private LocationManager locationManager;
    private boolean isRent = false;
    private boolean isCommerce = false;
    /**
     * LAT and LNG are static, so the last point located or tapped outlives this activity instance.
     * A later instance starts from it and saves it if no new point is chosen.
     */
    private static double LAT = 42.8765;
    private static double LNG = 74.5596;
    /**
     * Null until onMapReady. showLocarion and onMapClick only run after the map exists, so they
     * use it without a check.
     */
    private GoogleMap mMap;
    /**
     * The single marker on the map; each new point removes the old one before adding its own.
     */
    private Marker marker;
    private ActivitySelectMapsBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The MapView needs onCreate with the saved state before getMapAsync. onMapReady then
        // arrives asynchronously, so nothing in onCreate may touch mMap.
        binding.mapOnSelectMaps.onCreate(savedInstanceState);
        binding.mapOnSelectMaps.getMapAsync(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // initViews must run first: it hides the save button, and recieveData then only restyles
        // it without showing it.
        initViews();
        recieveData();


    }

    /**
     * Both extras default to false, so a plain launch gets the sale, non-commercial background and
     * dark text. Either commercial variant gets white text, whether it is rent or sale.
     */
    private void recieveData() {
        Log.d(TAG, "recieveData: ");
        if (getIntent() != null) {
            isRent = getIntent().getBooleanExtra("isRent", isRent);
            isCommerce = getIntent().getBooleanExtra("isCommerce", isCommerce);
            if (isRent) {
                binding.btnSaveOnSelectMaps.setBackground(getResources().getDrawable(isCommerce ? R.drawable.bg_rent_comm : R.drawable.bg_rent_not_comm));
                binding.btnSaveOnSelectMaps.setTextColor(getResources().getColor(isCommerce ? R.color.white : R.color.text_dark));
            } else {
                binding.btnSaveOnSelectMaps.setBackground(getResources().getDrawable(isCommerce ? R.drawable.bg_sale_comm : R.drawable.bg_sale_not_comm));
                binding.btnSaveOnSelectMaps.setTextColor(getResources().getColor(isCommerce ? R.color.white : R.color.text_dark));
            }
        }
    }

    private void initViews() {
        initActions();
        initToolbar();
        // The button stays hidden and the progress bar spins until showLocarion accepts a fix.
        binding.progressBarOnSelectMaps.setVisibility(View.VISIBLE);
        binding.btnSaveOnSelectMaps.setVisibility(View.GONE);
    }

    private void initToolbar() {
        hideStatusBar();
        setSupportActionBar(binding.toolbarOnSelectMaps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarOnSelectMaps.setTitle("");
        binding.toolbarOnSelectMaps.setNavigationIcon(getResources().getDrawable(R.drawable.ic_clear_black_24dp));
        binding.toolbarOnSelectMaps.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initActions() {
        // The saved point is always the row with primary key 1, so callers read one fixed id. It
        // holds whatever LAT and LNG are when the button is tapped.
        binding.btnSaveOnSelectMaps.setOnClickListener(v -> {
            Log.d(TAG, "btnSave: ");


            Realm realm = Realm.getDefaultInstance();
            RealmResults<PointRealm> mapData = realm.where(PointRealm.class)
                    .equalTo("id", 1).findAll();


            // Any stored row with id 1 is deleted and committed first. That way createObject can
            // use primary key 1 again without clashing with an existing row.
            if (mapData != null) {
                realm.beginTransaction();
                mapData.deleteAllFromRealm();
                realm.commitTransaction();
            }


            realm.beginTransaction();

            PointRealm pointRealm = realm.createObject(PointRealm.class, 1);

            pointRealm.setLat(LAT);
            pointRealm.setLng(LNG);

            realm.insertOrUpdate(pointRealm);

            realm.commitTransaction();
            // The realm is closed before leaving the screen, and the new point is already
            // committed by then.
            realm.close();

            onBackPressed();
        });
    }

    /**
     * This reads only cached fixes, never a fresh request. If no permission is held, or all three
     * providers return null, nothing changes on the map.
     */
    private void getLocation() {
        Log.d(TAG, "getLocation: ");

        Location location = null;
        if (ContextCompat.checkSelfPermission(SelectMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(SelectMapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            // The order of preference is network, then GPS, then passive. The first non-null fix
            // wins, even if another provider has a newer one.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            Location locationGPS =
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);


            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            if (location != null) {
                showLocarion(location);
            } else if (locationGPS != null) {
                showLocarion(locationGPS);
            } else if (lastKnownLocation != null) {
                showLocarion(lastKnownLocation);
            }


        } else {
            Log.d(TAG, "getLocation:return ");
        }

    }

    /**
     * A fix is accepted only if its provider is named gps or network. A passive fix reported under
     * any other provider name opens the no-connection dialog instead of being shown.
     */
    private void showLocarion(Location location) {
        if (location == null)
            return;
        boolean isConnected = false;

        if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "showLocarion: " + formatLocation(location));
            isConnected = true;
        } else if (location.getProvider().equals(
                LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "showLocarion: " + formatLocation(location));
            isConnected = true;
        }
        if (isConnected) {


            // The fix overwrites the static point, so saving without a tap stores the located
            // position.
            LAT = location.getLatitude();
            LNG = location.getLongitude();
            LatLng latLng = new LatLng(LAT, LNG);
            if (marker != null) {
                marker.remove();
            }
            marker = mMap.addMarker(new MarkerOptions().position(latLng).title("Место"));
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            // Several camera moves are issued one after another. The last one asks for an
            // animation to the fix at zoom 17.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20));
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
            // Зум на 10, скорость 2000ms, null mean we don't want to be notified
            mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng) // Sets the center of the map to location user
                    .zoom(17)                   // Sets the zoom
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // Only an accepted fix reveals the save button. A tap on the map alone does not show
            // it.
            binding.progressBarOnSelectMaps.setVisibility(View.GONE);
            binding.btnSaveOnSelectMaps.setVisibility(View.VISIBLE);


        } else {
            showDialogNoConnection();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The permission set is requested again on every resume while any of it is missing. The
        // result handler turns on the location layer and reads the fix once it is granted.
        if (!checkPermissionsArray(Permissions.PERMISSIONS)) {
            verifyPermissions(Permissions.PERMISSIONS);
        }


        // The provider check and the MapView's onResume are both forwarded only in this branch,
        // which runs only while a fine or coarse location permission is held.
        if (ContextCompat.checkSelfPermission(SelectMapsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(SelectMapsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            boolean isConnected = false;
            // isConnected becomes true if either the GPS or the network provider is enabled. The
            // dialog appears only when both are off.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.d(TAG, "onResume: gps");
                isConnected = true;
            } else {
                Log.d(TAG, "onResume: gps off");
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Log.d(TAG, "onResume: network");
                isConnected = true;
            } else {
                Log.d(TAG, "onResume: network off");
            }
            if (!isConnected) {
                showDialogNoConnection();
            }

            binding.mapOnSelectMaps.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        binding.mapOnSelectMaps.onStart();
    }

    @Override
    protected void onPause() {
        // The MapView is paused, stopped and destroyed before the activity's own callbacks run,
        // which is the reverse of the start and resume order.
        binding.mapOnSelectMaps.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        binding.mapOnSelectMaps.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.mapOnSelectMaps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapOnSelectMaps.onLowMemory();
    }

    /**
     * setMyLocationEnabled requires a location permission at runtime, so the layer is turned on here
     * only when one is held; otherwise the grant's result turns it on. The annotation only silences
     * lint and does no check.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Tiles are requested at ConstantManager.PIXELS square. Each request formats x, y and zoom
        // into a fixed URL template; for example x=5, y=7, zoom=3 fills the x, y and z parameters
        // with 5, 7 and 3.
        UrlTileProvider provider = new UrlTileProvider(ConstantManager.PIXELS, ConstantManager.PIXELS) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                String url =
                        String.format("https://rtile2.maps.2gis.com/tiles?x=%d&y=%d&z=%d&v=1", x, y, zoom);
                try {
                    return new URL(url);
                } catch (Exception e) {
                    // A URL that cannot be built becomes an AssertionError and is not returned as
                    // null.
                    throw new AssertionError(e);
                }
            }
        };

        TileOverlayOptions options = new TileOverlayOptions().tileProvider(provider);
        // MAP_TYPE_NONE turns off the base map, so only the overlay tiles are drawn.
        mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        mMap.addTileOverlay(options);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

        // The zoom range comes from ConstantManager. It also clamps the zoom levels that
        // showLocarion requests.
        mMap.setMinZoomPreference(ConstantManager.MIN_ZOOM);
        mMap.setMaxZoomPreference(ConstantManager.MAX_ZOOM);

        // Pixel padding of 10 left, 150 top, 10 right and 300 bottom shifts the controls and the
        // camera centre inward.
        mMap.setPadding(10, 150, 10, 300);

        mMap.setOnMapClickListener(this::onMapClick);


        // The first location lookup happens here, once the map exists for showLocarion to draw on.
        getLocation();
    }

    /**
     * For example, latitude 42.87654 prints as 42.8765. The time is shown as year-month-day and
     * hours:minutes:seconds. The default locale formats the decimals, so the separator may be a
     * comma.
     */
    private String formatLocation(Location location) {
        if (location == null)
            return "";
        return String.format(
                "Координаты: lat = %1$.4f, lon = %2$.4f, time = %3$tF %3$tT",
                location.getLatitude(), location.getLongitude(), new Date(
                        location.getTime()));
    }

    private void showDialogNoConnection() {
        Log.d(TAG, "showDialogNoConnection: ");
        // The dialog cannot be cancelled or dismissed by touching outside it. The user must either
        // open the system location settings or leave the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_for_select_point, null);
        new MaterialDialog.Builder(this)
                .autoDismiss(true)
                .customView(view, true)
                .title(R.string.title_geo_setting)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> {
                    // After the settings screen, onResume runs the provider check again and
                    // reopens this dialog if both providers are still off.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                })
                .onNegative((dialog, which) -> {
                    onBackPressed();
                })
                .show();
    }


    /**
     * Request code 1 is the location case in onRequestPermissionsResult.
     */
    public void verifyPermissions(String[] permissions) {
        Log.e(TAG, "verifyPermissions: ");
        ActivityCompat.requestPermissions(
                this,
                permissions,
                ConstantManager.LOCATION);
    }

    /**
     * Stops at the first permission not granted. An empty array returns true.
     */
    public boolean checkPermissionsArray(String[] permissions) {
        Log.e(TAG, "checkPermissionsArray: ");
        for (int i = 0; i < permissions.length; i++) {
            String check = permissions[i];
            if (!checkPermissions(check)) {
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

    /**
     * Only the first permission in the result is re-checked. Code 1 is the location request: a map
     * that was ready before the grant gets its location layer and the fix then.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // an interrupted request delivers empty arrays
        if (permissions.length > 0
                && ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // Only the location code does any work; the call and storage codes just log.
            switch (requestCode) {
                case ConstantManager.LOCATION:
                    if (mMap != null) {
                        mMap.setMyLocationEnabled(true);
                        getLocation();
                    }
                    break;
                case ConstantManager.CALL:
                    Log.e(TAG, "onRequestPermissionsResult: ");
                    break;
                case ConstantManager.READ_EXST:
                    Log.e(TAG, "onRequestPermissionsResult: ");
                    break;
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d(TAG, "onMapClick: ");

        // A tap overwrites the static point, so the next save stores the tapped spot.
        LAT = latLng.latitude;
        LNG = latLng.longitude;

        if (marker != null) {
            marker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();

        markerOptions.position(latLng);

        // The title joins the raw doubles; a tap at 10.5, 20.25 gives the title "10.5 : 20.25".
        markerOptions.title(latLng.latitude + " : " + latLng.longitude);

        // The camera pans to the tap and keeps its current zoom.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));

        marker = mMap.addMarker(markerOptions);

    }

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }

    /**
     * All three seek bar callbacks have empty bodies, so any seek bar events sent here change
     * nothing.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
