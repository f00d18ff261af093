/*
 * Shows one advert in full. The id and an own-post flag come from the launching intent. The advert
 * is fetched and bound to a view model, and only then are its related items fetched. The advert's
 * media feed a horizontal slider, and the toolbar tint follows how bright the image on screen is.
 * The location is shown on a MapView drawn from an external tile server. onMapReady and the advert
 * response can arrive in either order, so both go through setLocation, and the advert field starts
 * as an empty item until the server's copy replaces it. The bottom button either deletes the
 * user's own advert or places a phone call, and every MapView lifecycle step is forwarded from the
 * activity's own callbacks.
 */
package kg.kluchi.kluchi.views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.DialogUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.config.Permissions;
import kg.kluchi.kluchi.databinding.ActivityAdvertBinding;
import kg.kluchi.kluchi.interfaces.OnFavoriteClickListener;
import kg.kluchi.kluchi.interfaces.OnPhoneCallClickListener;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.Image;
import kg.kluchi.kluchi.models.Point;
import kg.kluchi.kluchi.models.rest.AdvertModelResponse;
import kg.kluchi.kluchi.models.rest.AdvertResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.ui.LinePagerIndicatorDecoration;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.views.adapters.AdvertItemsAdapter;
import kg.kluchi.kluchi.views.adapters.SliderAdapter;
import kg.kluchi.kluchi.vm.AdvertVM;

/**
 * Acts as its own listener for map and marker taps, and also for the phone and favorite callbacks
 * that the view model raises.
 */
public class AdvertActivity extends BaseActivity implements OnMapReadyCallback,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, OnPhoneCallClickListener,OnFavoriteClickListener {

    private static final String TAG = "AdvertActivity";
    public static final int LAYOUT = R.layout.activity_advert;
    public static final int CHANGE_REQUEST_CODE = 7;

    private ActivityAdvertBinding binding;
    private AdvertVM advertVM;

    private GoogleMap mMap;
    /**
     * Advert id from the intent extra "id". A value of 0 means no id was passed, so nothing is
     * loaded. The same id is sent in the view report, in the delete call and to the full-screen
     * gallery.
     */
    private int ID = 0;

    /**
     * When true, the bottom button deletes the advert instead of calling its owner.
     */
    private boolean isFromMyPost = false;

    /**
     * Starts as an empty item so that code reading it before the response, such as onMapReady, has
     * an object to call. It is replaced by the server's item in requestGetAdvertById and again in
     * handleResponse.
     */
    private AdvertListItem advert = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // From here on, every view is reached through this binding.
        this.binding = DataBindingUtil.setContentView(this,getLayoutId());

        // MapView needs the saved state forwarded before getMapAsync, and every later lifecycle
        // event is forwarded in the overrides below.
        binding.mapViewOnAdvertItem.onCreate(savedInstanceState);
        advert = new AdvertListItem();
        // The callback comes later on the main thread. It may run before or after the advert
        // response, so setLocation is written to work in either order.
        binding.mapViewOnAdvertItem.getMapAsync(this::onMapReady);

        hideStatusBar();
        initToolbar();
        // Starts all network loading, but only when a non-zero id was passed.
        resiveID();

    }

    /**
     * Reports one view of this advert to the server. Both success and failure are only logged.
     */
    private void requestViewedAdvert() {
        Log.d(TAG, "requestViewedAdvert: ");

        CallAction requestAdvert = new CallAction(this, new CallAction.DelegateItem<AdvertModelResponse>() {
            @Override
            public void onSuccess(AdvertModelResponse responce) {

                Log.d(TAG, "onSuccess: "+responce);
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: "+error.toString() );
            }
        });

        // Offline, no request is sent; an error dialog is shown instead.
        if(isNetworkAvaible(this)){
            requestAdvert.executeViewedAdvert(String.valueOf(ID));
        }else{
            showDialogErrorInternet(this);
        }
    }

    /**
     * On a response whose isSuccess() is true, sends the local broadcast "refresh_user_posts" so
     * other screens can reload their lists, then leaves this screen. A false response or a failure
     * is only logged, and the screen stays open.
     */
    private void requestDeleteAdvert() {
        Log.d(TAG, "requestDeleteAdvert: ");

        CallAction requestAdvert = new CallAction(this, new CallAction.DelegateItem<AdvertModelResponse>() {
            @Override
            public void onSuccess(AdvertModelResponse responce) {
                Log.d(TAG, "onSuccess: "+responce.isSuccess());
                // The delegate may be called off the main thread, so the broadcast and navigation
                // are posted to it.
                runOnUiThread(() -> {
                    if(responce.isSuccess()){
                        LocalBroadcastManager.getInstance(AdvertActivity.this).sendBroadcast(new Intent("refresh_user_posts"));
                        onBackPressed();
                    }
                });

            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: "+error.toString() );
            }
        });
        if(isNetworkAvaible(this)){
            // The advert type comes from the loaded advert, so the server knows which kind of
            // listing the id belongs to.
            requestAdvert.executeDeleteAdvert(getSessionId(),getAdvertType(), String.valueOf(ID));
        }else{
            showDialogErrorInternet(this);
        }
    }

    private String getAdvertType() {
        return advert.getAdvertType();
    }

    private void initToolbar() {
        Log.d(TAG, "initToolbar: ");
        binding.toolbarOnAdvertItem.setOnClickListener(view -> onBackPressed());
        binding.tvToolbarLableOnAdvertItem.setOnClickListener(view -> onBackPressed());
        binding.mapBlock.setOnClickListener(view -> {
           showOnMap();
        });

    }

    /**
     * Reads the extras in a fixed order. The own-post flag is stored before any request is sent,
     * so setBtnBackground sees it after the response arrives. The recycler is configured before
     * requestGetItems sets its adapter. A missing id falls back to 0 and returns early, and
     * nothing else happens.
     */
    private void resiveID() {
        Log.d(TAG, "resive: ");
        if(getIntent() !=null){
            ID = getIntent().getIntExtra("id", ID);
            if(ID == 0){
                return;
            }
            isFromMyPost = getIntent().getBooleanExtra("isFromMyPost", isFromMyPost);
            setFromMyPost(isFromMyPost);
            Log.d(TAG, "resiveID:isFromMyPost "+isFromMyPost);
            initRecyclerView();
            requestGetAdvertById(ID,getSessionId());
            requestViewedAdvert();
        }
    }

    /**
     * Only configures the list. Its adapter is set when the related items arrive.
     */
    private void initRecyclerView(){
        Log.d(TAG, "initRecyclerView: ");
        binding.recyclerviewItemsOnAdvert.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewItemsOnAdvert.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // an enclosing scrolling parent.
        binding.recyclerviewItemsOnAdvert.setHasFixedSize(true);

    }

    /**
     * Fetches the advert in Russian with the user's session id. On success it stores the item,
     * then queues two UI tasks. On failure it hides the progress bar and shows a generic error
     * toast.
     */
    private synchronized void requestGetAdvertById(int id, String session) {
        Log.d(TAG, "requestGetAdvertById: ");
        CallAction requestAdvert = new CallAction(this, new CallAction.DelegateItem<AdvertListItem>() {
            @Override
            public void onSuccess(AdvertListItem responce) {

                Log.d(TAG, "onSuccess: "+responce);
                advert = responce;
                // handleResponse is queued before requestGetItems, so the view model and bindings
                // exist before the item list is requested. Both tasks read the advert field set
                // just above.
                runOnUiThread(() -> handleResponse(advert));
                runOnUiThread(()->requestGetItems());
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: "+error.toString() );
                runOnUiThread(() -> {
                    binding.progressBarOnAdvert.setVisibility(View.GONE);
                    showMessageToast(getString(R.string.unknown_error));
                });
            }
        });

        if(isNetworkAvaible(this)){
            requestAdvert.executeAdvertById("ru",String.valueOf(id),session);
        }else{
            showDialogErrorInternet(this);
        }
    }

    /**
     * Uses the two-argument executeAdvertById, without a session, whose result is an
     * AdvertResponse. Its items become the list under the advert. A failure is only logged, so the
     * list stays empty.
     */
    private void requestGetItems() {
        Log.d(TAG, "requestGetItems: ");
        CallAction requestAdvert = new CallAction(this, new CallAction.DelegateItem<AdvertResponse>() {
            @Override
            public void onSuccess(AdvertResponse responce) {
                Log.d(TAG, "onSuccess: "+responce);
                runOnUiThread(()->{
                    AdvertItemsAdapter advertItemsAdapter = new AdvertItemsAdapter(AdvertActivity.this,responce.getItems());
                    binding.recyclerviewItemsOnAdvert.setAdapter(advertItemsAdapter);
                });
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: "+error.toString() );
            }
        });

        if(isNetworkAvaible(this)){
            requestAdvert.executeAdvertById("ru",String.valueOf(advert.getId()));
        }else{
            showDialogErrorInternet(this);
        }
    }


    /**
     * Runs on the main thread. It builds the view model, wires its favorite and call callbacks to
     * this activity, fills the bindings and the composed title, then places the map marker, styles
     * the button and builds the slider.
     */
    private void handleResponse(AdvertListItem advertListItem) {
            Log.e(TAG, "handleResponse: ");
            this.advert = advertListItem;

            advertVM = new AdvertVM(advert, this);
            this.binding.setHandler(advertVM);
            advertVM.setOnFavoriteClickListener(this::onFavoriteClick);
            advertVM.setOnPhoneCallClickListener(this::onCallPhone);

            // Sets the icon from the server's favorite flag first. checkLocalFavorites is then
            // called on the view model after the advert is bound.
            isFavorite(advert.isFavorite());

            // The description title is hidden when the description is null or empty.
            if (advert.getDescription() == null)
                binding.titleAdvertDescription.setVisibility(View.GONE);

            if (advert.getDescription() != null && advert.getDescription().isEmpty())
                binding.titleAdvertDescription.setVisibility(View.GONE);

            binding.setAdvert(advertListItem);
            advertVM.checkLocalFavorites();

            // Composes the top title. For example, a null other name, 3 rooms, type
            // "sellApartment", house area 80 and no land area gives "3 комн. " then "3 комн.
            // квартира" then "3 комн. квартира, 80 м/2 ". The type word is capitalised only when
            // it starts the label, and an unknown type adds nothing.
            String label = "";
            if (advertListItem.getOtherName() != null){
                label += advertListItem.getOtherName();
            }else {
                label += advertListItem.getRoomCount() == 0 ? "" : advertListItem.getRoomCount() + " комн. ";
                if (advertListItem.getAdvertType() != null) {
                    switch (advertListItem.getAdvertType()) {
                        case "rentHouse":
                        case "sellHouse":
                            label += label.isEmpty() ? "Дом" : "дом";
                            break;
                        case "rentApartment":
                        case "sellApartment":
                            label += label.isEmpty() ? "Квартира" : "квартира";
                            break;
                        case "rentArea":
                        case "sellArea":
                            label += label.isEmpty() ? "Участок" : "участок";
                            break;
                    }
                }
            }

            // House area wins over total area, so only one of them is shown. Land area is appended
            // on its own, and a ", " separator is added only when the label already has text.
            if (advertListItem.getHouseArea() != null) {
                label += label.isEmpty() ? "" : ", ";
                label += advertListItem.getHouseArea() + " м/2 ";
            }else if (advertListItem.getTotalArea() != null) {
                label += label.isEmpty() ? "" : ", ";
                label += advertListItem.getTotalArea() + " м/2";
            }

            if (advertListItem.getLandArea() != null) {
                label += label.isEmpty() ? "" : ", ";
                label += advertListItem.getLandArea() + " cоток";
            }

            binding.tvRoomCountTopOnAdvertItem.setText(label);
            // The toolbar title says rent or sale, based on getIsRent().
            binding.tvToolbarLableOnAdvertItem.setText(getString(advert.getIsRent() ? R.string.rent : R.string.sale));

            // If the map is already ready, this places the marker now. If not, it only sets
            // visibility, and onMapReady places the marker later from the stored advert.
            setLocation(advert.getPoint());
            // handleResponse already runs on the main thread, so this block executes at once
            // rather than being deferred.
            runOnUiThread(()->{
                setBtnBackground();
                setSlider(advert);
                binding.progressBarOnAdvert.setVisibility(View.GONE);
            });

    }

    /**
     * Stores the flag on the advert and swaps the icon. It is posted to the main thread, so
     * callers on any thread may use it.
     */
    public void isFavorite(boolean b) {
        runOnUiThread(()-> {
            advert.setFavorite(b);
            if (b) {
                binding.fbtnAddFavoriteOnAdvertItem.setImageResource(R.drawable.ic_favorite);
            } else {
                binding.fbtnAddFavoriteOnAdvertItem.setImageResource(R.drawable.ic_favorite_add_false);
            }
            binding.fbtnAddFavoriteOnAdvertItem.invalidate();
        });
    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {
        Log.d(TAG, "onFavoriteClick: "+isFavorite);
        isFavorite(isFavorite);
    }

    /**
     * Builds the slide list with the video first, if there is one, then the images numbered from
     * 1. For example, a video and two images give [video, Image(1,a), Image(2,b)], size 3. With
     * neither a video nor any image, a placeholder is shown and the toolbar tint is set to black,
     * since no image can drive it.
     */
    private void setSlider(AdvertListItem advert){
        int item = 1;
        // holds the video (if any) followed by the images
        ArrayList sliderDataArrayList = new ArrayList<>();

        if(advert.getVideo() == null && (advert.getImages() == null || advert.getImages().size() == 0)){
            binding.ivIsEmptyResource.setVisibility(View.VISIBLE);
            binding.recyclerviewSliderOnAdvertItem.setVisibility(View.GONE);
            setToolbarTintColors(Color.BLACK);
            return;
        }
        binding.ivIsEmptyResource.setVisibility(View.GONE);
        if(advert.getVideo() != null){
            sliderDataArrayList.add(advert.getVideo());
        }

        if(advert.getImages() != null){
            for (String img:advert.getImages()) {
                sliderDataArrayList.add(new Image(item,img));
                item++;
            }
        }
        Log.d(TAG, "setSlider: "+sliderDataArrayList.size());

        SliderAdapter adapter = new SliderAdapter(this, sliderDataArrayList);
        // A tap on any slide opens the full-screen gallery with the advert id, not the tapped
        // position.
        adapter.setItemSelectedListener((view, position, item1) -> {

            startActivity(new Intent(AdvertActivity.this,ShowFullScreenActivity.class)
                    .putExtra("id",ID));

        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter.setFullScreen(false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // Pager snapping and the line indicator are added only when there are at least two slides.
        if (sliderDataArrayList.size() > 1){
            try {
                // attachToRecyclerView throws IllegalStateException if an on-fling listener is
                // already set, so any existing one is cleared first. The catch guards the attach
                // as well.
                binding.recyclerviewSliderOnAdvertItem.setOnFlingListener(null);
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(binding.recyclerviewSliderOnAdvertItem);
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
            binding.recyclerviewSliderOnAdvertItem.addItemDecoration(new LinePagerIndicatorDecoration());
            binding.recyclerviewSliderOnAdvertItem.invalidateItemDecorations();
        }


        binding.recyclerviewSliderOnAdvertItem.setLayoutManager(layoutManager);
        binding.recyclerviewSliderOnAdvertItem.setHasFixedSize(true);
        binding.recyclerviewSliderOnAdvertItem.setAdapter(adapter);

        // Each time a scroll settles, the toolbar tint is recomputed from the first visible slide.
        binding.recyclerviewSliderOnAdvertItem.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = getCurrentItem();
                    updateToolbarColors(position);
                }
            }
        });

        adapter.notifyDataSetChanged();
        // findViewHolderForAdapterPosition returns null until a layout pass has run. The 300 ms
        // delay lets the first slide be laid out before its bitmap is read.
        binding.recyclerviewSliderOnAdvertItem.postDelayed(() -> updateToolbarColors(0), 300);
    }

    /**
     * Acts only for image slides. A video slide or a null holder leaves the tint unchanged. The
     * image view is expected to hold a BitmapDrawable.
     */
    private void updateToolbarColors(int position) {
        RecyclerView.ViewHolder holder = binding.recyclerviewSliderOnAdvertItem.findViewHolderForAdapterPosition(position);
        if (holder instanceof SliderAdapter.ImageViewHolder) {
            SliderAdapter.ImageViewHolder imageViewHolder = (SliderAdapter.ImageViewHolder) holder;
            BitmapDrawable drawable = (BitmapDrawable) imageViewHolder.img.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            setToolbarTintColors(getTintColor(bitmap));
        }
    }

    private void setToolbarTintColors(int textColor) {
        binding.tvToolbarLableOnAdvertItem.setTextColor(textColor);
        binding.toolbarOnAdvertItem.setColorFilter(textColor);
    }

    /**
     * The tint follows the first item that is even partly visible.
     */
    private int getCurrentItem() {
        return ((LinearLayoutManager) binding.recyclerviewSliderOnAdvertItem.getLayoutManager())
                .findFirstVisibleItemPosition();
    }

    private static byte[] bitmapToByteArray(Bitmap bitmap){
        byte[] bytesArray = null;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
        bytesArray = byteStream.toByteArray();

        try {
            byteStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytesArray;
    }


    /**
     * Turns off the built-in base map (MAP_TYPE_NONE), so only the tile overlay is drawn. It
     * bounds the zoom levels, sends map and marker taps to this activity, and swaps the loading
     * spinner for the map. If the advert was loaded first, its marker is placed here.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "onMapReady: ");

        this.mMap = googleMap;

        UrlTileProvider urlTileProvider = new UrlTileProvider(ConstantManager.PIXELS, ConstantManager.PIXELS) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                // Tiles are requested by x, y and zoom, with the tile size taken from
                // ConstantManager.PIXELS.
                String s = String.format("https://rtile2.maps.2gis.com/tiles?x=%d&y=%d&z=%d&v=1", x, y, z);
                URL url = null;
                try {
                    url = new URL(s);
                } catch (Exception e) {
                    // The URL comes from a fixed format with only integers substituted. A
                    // malformed URL is treated as impossible, so the checked exception becomes an
                    // AssertionError.
                    throw new AssertionError(e);
                }
                return url;
            }
        };

        mMap.setMinZoomPreference(ConstantManager.MIN_ZOOM);
        mMap.setMaxZoomPreference(ConstantManager.MAX_ZOOM);
        mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        mMap.setOnMapClickListener(this);
        mMap.setOnMarkerClickListener(this);

        mMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider));

        binding.mapViewOnAdvertItem.setVisibility(View.VISIBLE);
        binding.progressBarOnAdvertItem.setVisibility(View.GONE);
        binding.mapViewOnAdvertItem.setClickable(false);

        if (advert.getPoint() != null) {
            setLocation(advert.getPoint());
        }

    }

    /**
     * A null point, or exactly (0, 0), counts as "no location" and hides both the map block and
     * the address label. Otherwise both are shown. The marker and camera need the map, so when
     * mMap is still null the method stops after the visibility changes.
     */
    private void setLocation(Point point){
        Log.d(TAG, "setLocation: ");
        if(point == null){
            binding.mapContainerOnAdvertItem.setVisibility(View.GONE);
            binding.tvAddressLabel.setVisibility(View.GONE);
            return;
        }else if(point.getLat() == 0 && point.getLng() ==0){
            binding.mapContainerOnAdvertItem.setVisibility(View.GONE);
            binding.tvAddressLabel.setVisibility(View.GONE);
            return;
        }
        binding.tvAddressLabel.setVisibility(View.VISIBLE);
        binding.mapContainerOnAdvertItem.setVisibility(View.VISIBLE);
        LatLng latLng = new LatLng(point.getLat(), point.getLng());
        if(mMap == null){
            return;
        }
        mMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title("Расположение"));
        // The camera jumps to zoom 20 first. Each following animateCamera call interrupts the one
        // still running, so the last call, which goes to zoom 17 on the point, is the one that
        // finishes.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20));

        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera( CameraUpdateFactory.zoomTo( 10 ),2000,null);

        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(17).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * On the user's own post, the button becomes a red "delete" on a grey border. Otherwise its
     * text colour and background come from two flags, rent or sale and commercial or not, giving
     * four backgrounds; commercial adverts get white text.
     */
    private void setBtnBackground() {
        Log.d(TAG, "setBtnBackground: "+advert.getIsRent());

        if (isFromMyPost){
            binding.btnCallOnAdvertItem.setText(getResources().getString(R.string.delete_advert));
            binding.btnCallOnAdvertItem.setTextColor(getResources().getColor(android.R.color.holo_red_dark));

            binding.btnCallOnAdvertItem.setBackground(getResources().getDrawable(R.drawable.bg_border_grey));
        }else {
            if (advert.getIsRent()) {
                binding.btnCallOnAdvertItem.setTextColor(getResources().getColor(advert.getIsCommerce() ? R.color.white : R.color.text_dark));
                binding.btnCallOnAdvertItem.setBackground(getResources().getDrawable(advert.getIsCommerce() ? R.drawable.bg_rent_comm : R.drawable.bg_rent_not_comm));
            } else {
                binding.btnCallOnAdvertItem.setTextColor(getResources().getColor(advert.getIsCommerce() ? R.color.white : R.color.text_dark));
                binding.btnCallOnAdvertItem.setBackground(getResources().getDrawable(advert.getIsCommerce() ? R.drawable.bg_sale_comm : R.drawable.bg_sale_not_comm));

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }

    /**
     * Each lifecycle step is passed to the MapView. It gets pause, stop and destroy before the
     * activity's own handling, and start and resume after.
     */
    @Override
    protected void onStart() {
        super.onStart();
        binding.mapViewOnAdvertItem.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapViewOnAdvertItem.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapViewOnAdvertItem.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        binding.mapViewOnAdvertItem.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        binding.mapViewOnAdvertItem.onLowMemory();
        super.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        binding.mapViewOnAdvertItem.onDestroy();
        super.onDestroy();
    }

    /**
     * On the user's own post, this asks to confirm deletion. Otherwise, if the phone permission is
     * missing, it is requested, and the call dialog is shown right away without waiting for the
     * answer.
     */
    @Override
    public void onCallPhone() {
        Log.d(TAG, "onCallPhone: ");
        if (isFromMyPost){
            showDialogDeleteAdvert();
        }else {
            if (!checkPermissionsArray(Permissions.PERMISSIONS_PHONE)) {
                verifyPermissions(Permissions.PERMISSIONS_PHONE);
            }
            showDialogCallConfirm();
        }


}

    /**
     * The dialog can only be closed by its buttons, and only the positive button sends the delete
     * request.
     */
    private void showDialogDeleteAdvert() {
        Log.d(TAG, "showDialogDeleteAdvert: ");

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_for_delete_advert,null);
        new MaterialDialog.Builder(this)
                .autoDismiss(true)
                .customView(view,true)
                .title(R.string.title_are_you_want_to_delete)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> requestDeleteAdvert())
                .show();
    }

    /**
     * The dialog can only be closed by its buttons. "Yes" goes on to place the call.
     */
    private void showDialogCallConfirm() {
        Log.d(TAG, "showDialogDeleteAdvert: ");

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_for_call,null);
        new MaterialDialog.Builder(this)
                .autoDismiss(true)
                .customView(view,true)
                .title(R.string.title_to_call)
                .positiveText(R.string.yes)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> getCallAction())
                .show();
    }

    /**
     * ACTION_CALL dials directly and needs CALL_PHONE. Without that permission it logs and
     * returns, so no call is placed and the user has to confirm again once the permission is
     * granted.
     */
    private void getCallAction(){
        Log.d(TAG, "getCallAction: ");

        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + advert.getPhone()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED){
            Log.e(TAG, "callAction: != PackageManager.PERMISSION_GRANTED" );
            return;
        }
        this.startActivity(intent);

    }
    /**
     * The request code 1 is the value onRequestPermissionsResult receives for this request.
     */
    public void verifyPermissions(String[] permissions) {
        Log.e(TAG, "verifyPermissions: " );
        ActivityCompat.requestPermissions(AdvertActivity.this,
                permissions,
                1);

    }

    /**
     * Returns true only if every permission is granted, stopping at the first that is not. An
     * empty array gives true.
     */
    public boolean checkPermissionsArray(String[] permissions) {
        Log.e(TAG, "checkPermissionsArray: " );
        for (int i = 0; i < permissions.length; i++) {
            String check = permissions[i];
            if (!checkPermissions(check)) {
                return false;
            }
        }
        return true;
    }

    public boolean checkPermissions(String permission) {
        Log.e(TAG, "checkPermissions: " );
        int permissionRequest = ActivityCompat.checkSelfPermission(AdvertActivity.this, permission);

        if (permissionRequest != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "checkPermissions: \n Permission war not granted for  " + permission);
            return false;
        } else {
            Log.e(TAG, "checkPermissions: \n Permission war granted for  " + permission);
            return true;
        }
    }

    /**
     * The result is judged by re-checking the live status of the first permission, not by
     * grantResults. Both branches only log.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only permissions[0] is checked; an interrupted request delivers empty arrays.
        if (permissions.length > 0
                && ActivityCompat.checkSelfPermission(AdvertActivity.this, permissions[0]) == PackageManager.PERMISSION_GRANTED){
            switch (requestCode){
                case ConstantManager.CALL:{
                    Log.e(TAG, "onRequestPermissionsResult: " );

                    break;
                }case ConstantManager.READ_EXST:{
                    Log.e(TAG, "onRequestPermissionsResult: " );

                    break;
                }
            }
        }

    }

    public void setFromMyPost(boolean fromMyPost) {
        isFromMyPost = fromMyPost;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d(TAG, "onMapClick: ");
        showOnMap();
    }

    /**
     * Returning true consumes the tap, so the map's default marker handling does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.d(TAG, "onMarkerClick: ");
        showOnMap();
        return true;
    }

    /**
     * Opens the full map screen with the advert's coordinates as the "LAT" and "LNG" extras. It
     * reads the point without a null check.
     */
    private void showOnMap() {
        startActivity(new Intent(AdvertActivity.this,ShowOnMapActivity.class)
                .putExtra("LAT",advert.getPoint().getLat())
                .putExtra("LNG",advert.getPoint().getLng()));
    }

    /**
     * Scaling to 1×1 without filtering keeps a single sampled pixel rather than an average. A dark
     * sample gives white toolbar text and icon; a light one gives black.
     */
    private int getTintColor(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 1, 1, false);
        int pixel = scaled.getPixel(0, 0);
        scaled.recycle();
        return DialogUtils.isColorDark(pixel) ? Color.WHITE : Color.BLACK;
    }

}
