/*
 * Shows adverts as clustered markers on a map drawn from a custom tile overlay instead of the base
 * map. onCreateView inflates the layout and asks the child map fragment for its map. When the map
 * is ready, the callback sets the camera, location layer and tiles, builds the clusterer, then
 * fetches adverts: a city listing, or a search when params were given. Each advert with a point
 * becomes a MapItem, and tapping one opens AdvertActivity with the advert id. The commerce, rent
 * and city flags are static, so every instance reads the last values written by getInstance,
 * setCity or a recreation.
 */
package kg.kluchi.kluchi.views.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.maps.android.clustering.ClusterManager;

import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.config.Permissions;
import kg.kluchi.kluchi.databinding.FragmentMapAdvertListBinding;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.maps.MapItem;
import kg.kluchi.kluchi.models.rest.AdvertsListResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.utils.MapItemClusterManagerRenderer;
import kg.kluchi.kluchi.views.activities.AdvertActivity;

public class MapAdvertListFragment extends BaseFragment {

    public static final int LAYOUT = R.layout.fragment_map_advert_list;
    private static final String TAG = "MapAdvertListFragment";
    private FragmentMapAdvertListBinding binding;
    private Context context;
    /**
     * Static, so one value is shared by every instance of the class. getInstance writes these when
     * the city is nonzero, and onCreate reloads them from the arguments on recreation.
     */
    private static boolean isCommerce = false;
    private static boolean isRent = false;
    /**
     * City id passed to the listing request. Zero makes getInstance skip the arguments, which
     * leaves all three flags at their earlier values.
     */
    private static int mCity = 0;
    private GoogleMap mMap;
    private ClusterManager<MapItem> mClusterManager;
    private MapItemClusterManagerRenderer mapItemClusterManagerRenderer;
    /**
     * Replaced by a new list on each request and filled from the response before showResult turns
     * its entries into markers.
     */
    private ArrayList<AdvertListItem> advertListItems;
    private String advertType = "";
    /**
     * When non-null, the search endpoint is called with these params instead of the city listing.
     */
    private Map<String, Object> params = null;
    private android.location.LocationManager locationManager;
    private SupportMapFragment mapFragment = null;


    public MapAdvertListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again by the system through the empty constructor (after a rotation or a restart
        // of the process), it was handed no context: it takes its host's.
        if (context == null)
            context = super.getContext();
        // The static flags are restored from the arguments only when the fragment is being
        // recreated and getInstance set them (a nonzero city). On a first creation they keep the
        // values getInstance already wrote.
        if (savedInstanceState != null && getArguments() != null) {
            isCommerce = getArguments().getBoolean("IsCommerce", isCommerce);
            isRent = getArguments().getBoolean("isRent", isRent);
            mCity = getArguments().getInt("city", mCity);
            Log.d(TAG, "onCreate:mCity " + mCity);
            Log.d(TAG, "onCreate:isRent " + isRent);
            Log.d(TAG, "onCreate:mState " + isCommerce);
        }
    }

    /**
     * Builds a fragment and stores the context, type and optional search params on it. Arguments
     * and static flags are set only for a nonzero city. For example, a call with city 0 leaves
     * isRent as the previous call set it. The context must be passed here because getContext
     * returns the stored field.
     */
    public static MapAdvertListFragment getInstance(Context context, boolean isCommerce, boolean isRent, int mCity, String type, Map<String, Object> params) {
        MapAdvertListFragment fragment = new MapAdvertListFragment();
        if (mCity != 0) {
            Bundle args = new Bundle();
            args.putBoolean("IsCommerce", isCommerce);
            args.putBoolean("isRent", isRent);
            args.putInt("city", mCity);
            fragment.setArguments(args);
            MapAdvertListFragment.isCommerce = isCommerce;
            MapAdvertListFragment.isRent = isRent;
            MapAdvertListFragment.mCity = mCity;
        }
        if (params != null) {
            fragment.setParams(params);
        }
        fragment.setAdvertType(type);
        fragment.setContext(context);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initMapView finds the map fragment by id inside this layout, so it must run after the
        // inflation.
        binding = DataBindingUtil.inflate(inflater, MapAdvertListFragment.LAYOUT, container, false);
        initMapView();
        return binding.getRoot();
    }

    /**
     * Returns the context given to getInstance (the host's when the system built the fragment, see
     * onCreate). Everything here that calls getContext uses that stored value.
     */
    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void initMapView() {
        Log.d(TAG, "initMapView: ");

        locationManager = (android.location.LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_view_point_list);
        // Everything that touches mMap, including the clusterer and the advert request, runs in
        // this callback, so mMap stays null until the map is ready.
        mapFragment.getMapAsync(mMap -> {
            this.mMap = mMap;

            // Starts on a fixed point at zoom 11. getLocation may move the camera later if a last
            // known location exists.
            this.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(42.876608, 74.588230), 11));
            // Asks only when neither location permission is granted, since either one is enough
            // for the my-location layer. The answer arrives in onRequestPermissionsResult under
            // ConstantManager.LOCATION.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, ConstantManager.LOCATION);
            } else {
                this.mMap.setMyLocationEnabled(true);
                getLocation();
            }
            this.mMap.getUiSettings().setMapToolbarEnabled(true);
            this.mMap.getUiSettings().setZoomControlsEnabled(true);

            // Square tiles of ConstantManager.PIXELS per side, each fetched from a URL built from
            // the tile column, row and zoom.
            UrlTileProvider tileProvider = new UrlTileProvider(ConstantManager.PIXELS, ConstantManager.PIXELS) {
                @Override
                public URL getTileUrl(int x, int y, int z) {
                    try {
                        return new URL(String.format("https://rtile2.maps.2gis.com/tiles?x=%d&y=%d&z=%d&v=1", x, y, z));
                    } catch (Exception e) {
                        // getTileUrl cannot throw a checked exception, so a malformed URL is
                        // turned into an unchecked AssertionError.
                        throw new AssertionError(e);
                    }
                }
            };
            TileOverlayOptions options = new TileOverlayOptions().tileProvider(tileProvider);

            this.mMap.setMinZoomPreference(ConstantManager.MIN_ZOOM);
            this.mMap.setMaxZoomPreference(ConstantManager.MAX_ZOOM);
            // MAP_TYPE_NONE hides the base map, so only the tile overlay is drawn, within the min
            // and max zoom set above.
            this.mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            this.mMap.addTileOverlay(options);

            // The clusterer must exist before the request, because showResult adds items to
            // mClusterManager.
            setUpClusterer();
            requestGetAdvertList();
        });
    }

    /**
     * Requests Permissions.PERMISSIONS when they are not all granted. On API 23 and later it asks
     * only if neither location permission is held; below that the array check alone decides.
     */
    private void requarePermission() {
        Log.d(TAG, "requarePermission: ");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!checkPermissionsArray(Permissions.PERMISSIONS)) {
                    verifyPermissions(Permissions.PERMISSIONS);
                }
            }
        }
        else
        {
            if (!checkPermissionsArray(Permissions.PERMISSIONS)) {
                verifyPermissions(Permissions.PERMISSIONS);
            }
        }
    }

    private void requestGetAdvertList() {
        Log.d(TAG, "requestGetAdvertList:mState " + isCommerce);
        // A fresh list per call. Its size, zero at this point, is one of the values passed to the
        // listing request.
        advertListItems = new ArrayList<>();
        CallAction serviceCallAction = new CallAction(getActivity(), new CallAction.DelegateItem<AdvertsListResponse>() {

            @Override
            public void onSuccess(AdvertsListResponse object) {

                // Copies each advert into a new item with favorite forced to false. A null
                // getAdverts makes this loop throw a NullPointerException.
                for (AdvertListItem item : object.getAdverts()) {
                    AdvertListItem mItem = new AdvertListItem();
                    mItem.setId(item.getId());
                    mItem.setAddress(item.getAddress());
                    mItem.setCreationDate(item.getCreationDate());
                    mItem.setFavorite(false);
                    mItem.setPoint(item.getPoint());
                    mItem.setPrice(item.getPrice());
                    mItem.setAddress(item.getAddress());
                    mItem.setRent(item.getRent());
                    mItem.setImages(item.getImages());
                    mItem.setViews(item.getViews());
                    mItem.setCityId(item.getCityId());
                    mItem.setRoomCount(item.getRoomCount());
                    mItem.setCurrency(item.getCurrency());
                    mItem.setObject(item.getObject());
                    advertListItems.add(mItem);
                }
                showResult();
            }

            @Override
            public void onFailure(Object object) {
                // On failure the overlay is hidden and nothing is added to the map.
                binding.flProgressLayout.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: " + object.toString());
            }
        });

        try {
            if (BaseActivity.isNetworkAvaible(getActivity())) {
                binding.flProgressLayout.setVisibility(View.VISIBLE);

                if (params == null) {
                    // City listing with language "ru", the advert type, the static city, the fixed
                    // count 10000, the current list size and the commerce flag.
                    serviceCallAction.executeAdvertsList("ru", advertType, getCity(), 10000, advertListItems.size(), false, isCommerce);
                } else {
                    serviceCallAction.executeSearchAdvertsList("ru", advertType, getParams());
                }

            } else {
                binding.flProgressLayout.setVisibility(View.GONE);
                // Without a network connection no request is sent, and an error dialog is shown
                // instead.
                showDialogErrorInternet(getActivity());
            }
        } catch (Exception e) {
            // Hides the progress overlay if sending the request throws. The overlay is otherwise
            // hidden in showResult or when the request fails.
            binding.flProgressLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void showResult() {
        Log.d(TAG, "showResult: ");
        for (AdvertListItem item : advertListItems) {
            if (item.getPoint() != null) {
                // Adverts without a point are skipped. Each marker carries its advert, so the
                // click listener can read the id.
                MapItem offsetItem = new MapItem(item.getPoint().getLat(), item.getPoint().getLng(), "Перейти", item.getAddress(), item);
                mClusterManager.addItem(offsetItem);
            }
        }
        // Items added to the clusterer show from its next cluster() on.
        mClusterManager.cluster();


        binding.flProgressLayout.setVisibility(View.GONE);
    }

    /**
     * A price of 0 returns the contract-price string instead of a number. Any currency other than
     * "Dollar", compared case-insensitively, uses the ru-KG format. A null currency throws on
     * equalsIgnoreCase.
     */
    public String getPrice(int price, String currentcy) {

        if (price == 0) {
            return getString(R.string.title_contract_price);
        }

        String currentcyPrice = null;
        NumberFormat format;
        if (!currentcy.equalsIgnoreCase("Dollar")) {
            format = NumberFormat.getCurrencyInstance(new Locale("ru", "KG"));
        } else {
            format = NumberFormat.getCurrencyInstance(new Locale("us", "US"));
        }
        currentcyPrice = format.format(Double.valueOf(price));
        // The ru-KG format uses a comma as the decimal separator, so this strips the zero
        // fraction. For example, 1500 becomes "1 500,00" plus the symbol, and then "1 500" plus
        // the symbol. A US grouping comma is followed by a third digit and stays: "US$ 1,000.00".
        currentcyPrice = currentcyPrice.replaceAll(",00(?!\\d)", "");
        return currentcyPrice;
    }

    private void setUpClusterer() {
        Log.d(TAG, "setUpClusterer: ");

        // Bound to the current mMap, so it can only be built inside the map-ready callback.
        mClusterManager = new ClusterManager<>(getContext(), mMap);
        mClusterManager.setOnClusterItemClickListener(mapItem -> {
            Log.d(TAG, "setUpClusterer: ");
            // Opens the advert screen with the id of the tapped item's advert. Returning true
            // consumes the tap, so the default marker behavior does not run.
            getActivity().startActivity(new Intent(getContext(), AdvertActivity.class).putExtra("id", mapItem.getAdvert().getId()));
            return true;
        });

        mapItemClusterManagerRenderer = new MapItemClusterManagerRenderer(getActivity(), mMap, mClusterManager, advertListItems);
        mClusterManager.setRenderer(mapItemClusterManagerRenderer);


        // The clusterer re-clusters when the camera stops and receives marker taps, which it
        // routes to the item click listener above.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.cluster();
    }

    /**
     * Calls requarePermission first, which may start a permission request. The location is read
     * only when either location permission is already granted. Providers are tried in this order:
     * network, GPS, then passive. The first non-null last known location moves the camera; if all
     * three are null, the camera stays where it is.
     */
    private void getLocation() {

        requarePermission();
        Log.d(TAG, "getLocation: ");
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (!checkPermissionsArray(Permissions.PERMISSIONS)) {
                verifyPermissions(Permissions.PERMISSIONS);
            }
        } else {
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocatoin = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (networkLocation != null) {
                showLocation(networkLocation);
            } else if (gpsLocation != null) {
                showLocation(gpsLocation);
            } else if (passiveLocatoin != null) {
                showLocation(passiveLocatoin);
            }
        }
    }

    private void showLocation(Location location) {
        Log.d(TAG, "showLocarion: ");
        // getLocation, its only caller here, passes only non-null locations, so it always reaches
        // the camera branch.
        if (location == null && !BaseActivity.isNetworkAvaible(getActivity())) {
            showDialogNoConnection(getContext());
            return;
        } else if (location == null) {
            return;
        } else {
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            animateCamera(latlng);
        }
    }

    private void animateCamera(LatLng startPoint) {
        Log.d(TAG, "animateCamera: ");
        // The two moves jump straight to the point at zoom 20. The last call targets the point at
        // zoom 16, the position the camera ends on.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(startPoint));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 20));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(startPoint).zoom(16).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void verifyPermissions(String[] permiseions) {
        Log.e(TAG, "verifyPermissions: ");
        requestPermissions(permiseions, ConstantManager.LOCATION);
    }

    /**
     * Returns false at the first permission that is not granted. An empty array gives true.
     */
    private boolean checkPermissionsArray(String[] permission) {
        Log.e(TAG, "checkPermissionsArray: ");
        for (int i = 0; i < permission.length; i++) {
            if (!checkPermissions(permission[i])) {
                return false;
            }
        }
        return true;
    }

    private boolean checkPermissions(String permission) {
        Log.e(TAG, "checkPermissions: ");
        int permissionRequest = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (permissionRequest != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "checkPermissions: \n Permission war not granted for  " + permission);
            return false;
        } else {
            Log.e(TAG, "checkPermissions: \n Permission war granted for  " + permission);
            return true;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ConstantManager.LOCATION: {
                try {
                    // Only the first result is checked. For the request made in initMapView that
                    // entry is coarse location. Exceptions from enabling the layer or reading the
                    // location are printed, not rethrown.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mMap.setMyLocationEnabled(true);
                        getLocation();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Draws the same drawable twice on one bitmap the size of its intrinsic bounds: once at the
     * origin, once shifted 60 right and 40 down. For example, a 100 by 80 drawable gives a 100 by
     * 80 bitmap. The second copy spans 60,40 to 160,120, so only its top-left 40 by 40 shows.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());

        int width = 60;
        int height = 40;

        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        vectorDrawable.setBounds(0 + width, 0 + height,
                vectorDrawable.getIntrinsicWidth() + width,
                vectorDrawable.getIntrinsicHeight() + height);
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void showDialogNoConnection(Context context) {
        Log.d(TAG, "showDialogNoConnection: ");
        // The positive button opens the system location settings, and the negative one triggers
        // the activity's back press. With cancelable and canceledOnTouchOutside both false, only a
        // button closes the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_for_select_point, null);
        MaterialDialog noConnectionDialog = new MaterialDialog.Builder(context)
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
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .onNegative((dialog, which) -> {
                    getActivity().onBackPressed();
                })
                .show();
    }

    public String getAdvertType() {
        return advertType;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * Static, so it returns the city shared by all instances. setCity changes it for every
     * instance without touching the stored arguments.
     */
    public static int getCity() {
        return mCity;
    }

    public static void setCity(int city) {
        mCity = city;
    }
}
