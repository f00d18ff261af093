/*
 * Runs a form that creates a rent or sale advert, marked as commerce or not by the intent extras.
 * onCreate binds the layout to this activity and to the inner Handler. The form is then filled
 * from several sources: spinners from local Realm rows and string arrays, extra form items fetched
 * from the server for the selected object type, and a map whose marker comes from a stored point
 * or the last known device location. Picked photos and one video are kept as file paths. Saving
 * runs create, then uploads the files to the returned advert id, then edits the advert with the
 * upload's results. All three steps read the shared params map, which the item callbacks and
 * getRequestParam fill.
 */
package kg.kluchi.kluchi.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import droidninja.filepicker.FilePickerBuilder;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.config.Permissions;
import kg.kluchi.kluchi.databinding.ActivityAddAdvertBinding;
import kg.kluchi.kluchi.interfaces.ItemsItemClickListener;
import kg.kluchi.kluchi.interfaces.OnItemsStateChangeListener;
import kg.kluchi.kluchi.models.Image;
import kg.kluchi.kluchi.models.ImageAdd;
import kg.kluchi.kluchi.models.ImageItem;
import kg.kluchi.kluchi.models.Point;
import kg.kluchi.kluchi.models.Video;
import kg.kluchi.kluchi.models.abstructs.FilterType;
import kg.kluchi.kluchi.models.abstructs.ImageList;
import kg.kluchi.kluchi.models.adverts.items.ItemResponse;
import kg.kluchi.kluchi.models.adverts.items.ItemsEnumModel;
import kg.kluchi.kluchi.models.adverts.items.ItemsEnumValueModel;
import kg.kluchi.kluchi.models.adverts.items.ItemsModel;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeBool;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnum;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnumValue;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeInt;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.DistrictDao;
import kg.kluchi.kluchi.models.realm.PointRealm;
import kg.kluchi.kluchi.models.rest.AdvertCreateResponse;
import kg.kluchi.kluchi.models.rest.PhotoModelResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.repositories.IRepository;
import kg.kluchi.kluchi.repositories.Repository;
import kg.kluchi.kluchi.ui.DoneOnEditorActionListener;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.utils.CurrencyTextWatcher;
import kg.kluchi.kluchi.views.adapters.ImageListOnAddSaleAdapter;
import kg.kluchi.kluchi.views.adapters.ItemsAdapter;
import kg.kluchi.kluchi.vm.ItemsVM;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the listener for its own spinners, form item callbacks, map clicks, map readiness and
 * marker clicks. Spinner events are routed by view id and item events by the callback's item type,
 * not by separate listener objects.
 */
public class AddAdvertActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        ItemsItemClickListener<FilterType>, GoogleMap.OnMapClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private static final String TAG = "AddAdvertActivity";
    private static final int LAYOUT = R.layout.activity_add_advert;
    /**
     * Set in onCreate by setContentView and used by nearly every method below. Anything that
     * touches it must run after that call.
     */
    private ActivityAddAdvertBinding binding = null;
    private ItemsAdapter adapter;
    /**
     * Wraps an empty response until the first successful requestFilter replaces it and binds the
     * new model to the layout.
     */
    private ItemsVM itemsVM = new ItemsVM(new ItemResponse());
    /**
     * Sent as "point" by getRequestParam. onMapReady sets it from LAT and LNG as they stand when
     * its Realm and location step ends.
     */
    private Point pointLocal;
    /**
     * True when Realm holds a PointRealm with id 1. onMapReady uses it to pick the marker's title
     * and icon.
     */
    private boolean isMyLocation = false;
    /**
     * Text of the placeholder row put at index 0 of the district spinner. It starts empty and
     * onItemSelected changes it on each city change, before districts are fetched again.
     */
    private String spinnerTitle = "";
    /**
     * Path of the picked video, or empty for none. uploadPhoto sends it in front of the photos
     * when it is non-empty.
     */
    private String videoPath = "";
    private List<FilterType> filterTypes = new ArrayList<>();
    /**
     * Request body built up across the screen. Item callbacks add or remove keys, the view model
     * listener adds price, uploadPhoto adds images and video, and getRequestParam adds the form
     * fields. Create and edit both send this same map, so keys persist between the two requests.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Paths of the picked photos, in strip order. Each picker result replaces it, drag moves
     * reorder it, and uploadPhoto sends a copy of it.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private ArrayList<String> modelImages = new ArrayList<>();
    /**
     * Items shown in the photo strip: one ImageItem per photo, followed by a trailing ImageAdd
     * tile.
     */
    private ArrayList<ImageList> photoItems = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Photos numbered from 1 in pick order, rebuilt by setAddImage from the path list.
     */
    private ArrayList<Image> mImageList = new ArrayList<>();
    private int city = 0;
    public static final int MARGIN_TOP = 50;
    private ImageListOnAddSaleAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Value sent as durationRent for rent adverts. updateDuration sets it to "Longer" or "Daily",
     * or leaves it empty.
     */
    public ObservableField<String> selectedDuration = new ObservableField<>();
    private GoogleMap mMap;
    /**
     * Obtained in onCreate. getLocation reads last known fixes from it.
     */
    private LocationManager locationManager;
    public ObservableBoolean isOther = new ObservableBoolean();
    public ObservableBoolean isRent = new ObservableBoolean();
    public ObservableBoolean isCommerce = new ObservableBoolean();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> advertType = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> otherName = new ObservableField<>();
    public ObservableField<String> selectedObjectType = new ObservableField<>();
    public ObservableField<String> selectedCurrentType = new ObservableField<>();
    /**
     * City id taken from the CityDao row whose text matches the chosen spinner entry, or 0 when no
     * row matches.
     */
    public ObservableField<Integer> selectedCityType = new ObservableField<>();
    public ObservableField<Integer> selectedDistrictType = new ObservableField<>();
    public ObservableField<Integer> roomCount = new ObservableField<>();
    /**
     * The one marker this screen tracks. onMapReady and showLocation remove it before adding a new
     * one, so their markers don't stack.
     */
    private Marker marker = null;
    /**
     * Marker coordinates, filled from the stored point or from a device fix. Both stay 0.0 until
     * one of these is read.
     */
    private double LAT;
    private double LNG;

    /**
     * The MapView needs its lifecycle forwarded by hand. Its onCreate must get the saved state
     * before anything else touches the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.mapOnAddAdvert.onCreate(savedInstanceState);
        binding.mapOnAddAdvert.onResume();
        binding.setHandler(new Handler(this));
        binding.setItem(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // init reads the intent, styles the screen and builds the spinners, all through binding,
        // so it must follow setContentView.
        init();
        hideStatusBar();
        // Asks only when at least one permission in the array is missing. The answer arrives in
        // onRequestPermissionsResult with request code ConstantManager.LOCATION.
        if (!checkPermissionsArray(Permissions.PERMISSIONS)) {
            verifyPermissions(Permissions.PERMISSIONS);
        }
    }

    /**
     * Order matters here. recieveData sets isRent and isCommerce before initBigFilters picks the
     * object type array from isRent. requestFilter first runs with the empty object type that
     * initFields left.
     */
    private void init() {
        Log.d(TAG, "init: ");
        recieveData();
        initDialog();
        initStateParam();
        initBigFilters();
        requestFilter();
        // Tapping the map block opens the same map picker as a map or marker tap.
        binding.mapBlock.setOnClickListener(view -> {
            selectGeoAddress();
        });
    }

    /**
     * Gives the bound string fields empty values and the number fields their defaults. The isEmpty
     * checks in getRequestParam then start from non-null values.
     */
    private void initFields() {
        Log.d(TAG, "initFields: ");
        price.set("");
        isOther.set(false);
        advertType.set("");
        otherName.set("");
        phone.set("");
        description.set("");
        selectedObjectType.set("");
        selectedCurrentType.set("");
        selectedCityType.set(0);
        selectedDistrictType.set(0);
        roomCount.set(-1);
        selectedDuration.set("");
    }

    /**
     * Extras override isRent and isCommerce. A missing extra keeps the current value, which is
     * false for a new ObservableBoolean.
     */
    private void recieveData() {
        Log.d(TAG, "recieveData: ");
        initFields();
        if (getIntent() != null) {
            isRent.set(getIntent().getBooleanExtra("isRent", isRent.get()));
            isCommerce.set(getIntent().getBooleanExtra("isCommerce", isCommerce.get()));
            initStateParam();
        }
        initRecycler();
    }

    /**
     * Styles the toolbar, background, save button and duration buttons from the two flags. isRent
     * picks the rent or sale drawable set, and isCommerce picks between each pair. For example,
     * rent with commerce gives the bg_rent_comm background, a white label and a white-text save
     * button.
     */
    private void initStateParam() {
        Log.d(TAG, "initStateParam: ");
        binding.tvToolbarLableOnAddAdvert.setText(getResources().getString(isRent.get() ? R.string.rent : R.string.sale));
        binding.tvToolbarLableOnAddAdvert.setTextColor(getResources().getColor(isCommerce.get() ?
                R.color.white : R.color.text_dark));
        binding.toolbarBottomSheetOnAddAdvert.setImageResource(isCommerce.get() ? R.drawable.ic_clear_white_24dp
                : R.drawable.ic_clear_black_24dp);
        if (isRent.get()) {
            binding.llbackgoundFilter.setBackground(getResources().getDrawable(isCommerce.get() ?
                    R.drawable.bg_rent_comm : R.drawable.bg_rent_not_comm));
            binding.btnFetchOnAddAdvert.setBackground(getResources().getDrawable(!isCommerce.get() ?
                    R.drawable.bg_rent_not_comm : R.drawable.bg_rent_comm));
            binding.btnFetchOnAddAdvert.setTextColor(getResources().getColor((!isCommerce.get() ?
                    R.color.text_dark : R.color.white)));
            binding.tvBtnDurationLongOnAddAdvert.setBackground(getResources().getDrawable(isCommerce.get() ?
                    R.drawable.button_state_with_start_border_on_rent_commerce : R.drawable.button_state_with_start_border_on_rent));
            binding.tvBtnDurationShortOnAddAdvert.setBackground(getResources().getDrawable(isCommerce.get() ?
                    R.drawable.button_state_with_end_border_on_rent_commerce : R.drawable.button_state_with_end_border_on_rent));
        } else {
            binding.llbackgoundFilter.setBackground(getResources().getDrawable(isCommerce.get() ?
                    R.drawable.bg_sale_comm : R.drawable.bg_sale_not_comm));
            binding.btnFetchOnAddAdvert.setBackground(getResources().getDrawable(!isCommerce.get() ?
                    R.drawable.bg_sale_not_comm : R.drawable.bg_sale_comm));
            binding.btnFetchOnAddAdvert.setTextColor(getResources().getColor((!isCommerce.get() ?
                    R.color.text_dark : R.color.white)));
            binding.tvBtnDurationLongOnAddAdvert.setBackground(getResources().getDrawable(isCommerce.get() ?
                    R.drawable.button_state_with_start_border_on_sale_commerce : R.drawable.button_state_with_start_border_on_sale));
            binding.tvBtnDurationShortOnAddAdvert.setBackground(getResources().getDrawable(isCommerce.get() ?
                    R.drawable.button_state_with_end_border_on_sale_commerce : R.drawable.button_state_with_end_border_on_sale));
        }
    }

    /**
     * The map is delivered later to onMapReady. Because onResume calls this, each resume asks for
     * it again.
     */
    private void initMap() {
        binding.mapOnAddAdvert.getMapAsync(this);
    }

    /**
     * Picks one of four drawables, by isRent first and then isCommerce. For example, sale without
     * commerce gives button_state_with_border_on_sale.
     */
    private void setRoomBtnBackground(TextView textView) {
        Log.d(TAG, "setRoomBtnBackground: ");
        textView.setBackground(getResources().getDrawable(isRent.get() ?
                isCommerce.get() ? R.drawable.button_state_with_border_on_rent_commerce : R.drawable.button_state_with_border_on_rent
                : isCommerce.get() ? R.drawable.button_state_with_border_on_sale_commerce : R.drawable.button_state_with_border_on_sale));
    }

    /**
     * Long duration is the default, so a rent advert sends durationRent as "Longer" unless the
     * short button is tapped.
     */
    private void initBigFilters() {
        Log.d(TAG, "initBigFilters: ");
        updateDuration(ConstantManager.DURATION_LONG);
        initTextView();
        initSpinners();
    }

    /**
     * Marks exactly one of the two buttons selected for the two known ids. Any other id deselects
     * both and leaves selectedDuration empty, which getRequestParam then drops.
     */
    private void updateDuration(int id) {
        Log.d(TAG, "updateDuration: ");
        selectedDuration.set("");
        binding.tvBtnDurationLongOnAddAdvert.setSelected(id == ConstantManager.DURATION_LONG);
        binding.tvBtnDurationShortOnAddAdvert.setSelected(id == ConstantManager.DURATION_SHORT);
        if (id == ConstantManager.DURATION_LONG) {
            selectedDuration.set("Longer");
        }
        if (id == ConstantManager.DURATION_SHORT) {
            selectedDuration.set("Daily");
        }
    }

    /**
     * Two watchers run in order on the price field: CurrencyTextWatcher first, then one that
     * copies the text into price with every space removed. For example, "12 500" is stored as
     * "12500".
     */
    private void initTextView() {
        Log.d(TAG, "initTextView: ");
        binding.etPriceOnAddAdvert.setOnEditorActionListener(new DoneOnEditorActionListener());
        binding.etPriceOnAddAdvert.addTextChangedListener(new CurrencyTextWatcher(binding.etPriceOnAddAdvert));
        binding.etPriceOnAddAdvert.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                str = str.replace(" ", "");
                Log.d(TAG, "afterTextChanged:price " + str.trim());
                price.set(str.trim().replace(" ", ""));
            }
        });
    }

    /**
     * Each spinner is set up in its own try block, so a failure with one leaves the others
     * working. The district list gets a DistrictDao placeholder with id 0 in front. The object
     * type array depends on isRent.
     */
    private void initSpinners() {
        Log.d(TAG, "initSpinners: ");
        try {
            setSpinnerParamsFromRealm(binding.spinnerCityOnAddAdvert, loadEntities(CityDao.class, null));
            binding.spinnerCityOnAddAdvert.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setSpinnerParamsFromRealm(binding.spinnerDistrictOnAddAdvert, loadEntities(DistrictDao.class, new DistrictDao(0, spinnerTitle)));
            binding.spinnerDistrictOnAddAdvert.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setCenteredSpinnerParamsFromResources(binding.spinnerCurrencyTypeOnAddAdvert, getResources().getStringArray(R.array.select_currency));
            binding.spinnerCurrencyTypeOnAddAdvert.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setSpinnerParamsFromResources(binding.spinnerObjectTypeOnAddAdvert, getResources().getStringArray(isRent.get() ? R.array.crete_new_object_type : R.array.crete_new_sale_type));
            binding.spinnerObjectTypeOnAddAdvert.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A horizontal strip for the photo thumbnails. Its adapter is attached later by setAddImage,
     * once photos are picked.
     */
    private void initRecycler() {
        binding.recyclerviewImagesOnAddAdvert.setHasFixedSize(true);
        binding.recyclerviewImagesOnAddAdvert.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewImagesOnAddAdvert.setLayoutManager(layoutManager);
    }

    /**
     * Returns a new list holding the optional first entry e, then every stored row of the type.
     * With a null e it holds the rows only. The placeholder is shown in the list but is never
     * written to Realm.
     */
    private <E extends RealmObject> ArrayList<E> loadEntities(Class<E> type, E e) {
        IRepository<E> repository = new Repository<>();
        ArrayList<E> data = new ArrayList<>();
        if (e != null) {
            data.add(e);
        }
        for (E item : repository.getAll(type)) {
            data.add(item);
        }
        return data;
    }

    /**
     * ArrayAdapter shows each entity through its toString. onItemSelected then looks the chosen
     * entry up in Realm by that same string.
     */
    private <E extends RealmObject> void setSpinnerParamsFromRealm(AppCompatSpinner appCompatSpinner, ArrayList<E> realmList) {
        ArrayAdapter<E> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, realmList);
        appCompatSpinner.setAdapter(adapter);
    }

    /**
     * The closed spinner shows centred 16sp text, and the dropdown rows are centred at their
     * default size.
     */
    private void setCenteredSpinnerParamsFromResources(AppCompatSpinner appCompatSpinner, String values[]) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, values) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                return view;
            }
        };
        appCompatSpinner.setAdapter(adapter);
    }

    private void setSpinnerParamsFromResources(AppCompatSpinner appCompatSpinner, String values[]) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, values);
        appCompatSpinner.setAdapter(adapter);
    }

    /**
     * The map calls in this and the following lifecycle methods keep the MapView in step with the
     * activity. Dropping one would leave the map out of step, for example still running after
     * onPause.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (binding.mapOnAddAdvert != null) {
            binding.mapOnAddAdvert.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapOnAddAdvert.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapOnAddAdvert.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapOnAddAdvert.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapOnAddAdvert.onDestroy();
    }

    @Override
    public void onClickOnType(FilterType filterType) {
        Log.d(TAG, "onClickOnFilter: " + filterType.getItemType());
    }

    @Override
    public void onClickOnBoolType(ItemsTypeBool itemsTypeBool, boolean isCheked) {
        Log.d(TAG, "onClickOnBoolFilter: " + itemsTypeBool.getName());
        Log.d(TAG, "onClickOnBoolFilter: " + isCheked);
        params.remove(itemsTypeBool.getKey());
        if (isCheked) {
            params.put(itemsTypeBool.getKey(), isCheked);
        }
    }

    @Override
    public void onClickOnEnumType(ItemsTypeEnum itemsTypeEnum, int number) {
        params.remove(itemsTypeEnum.getKey());
        if (number != 0) {
            params.put(itemsTypeEnum.getKey(), itemsTypeEnum.getEnumValues().get(number).getKey());
        }
    }

    @Override
    public void onClickOnEnumValueType(ItemsTypeEnumValue itemsTypeEnumValue, int number) {
        params.remove(itemsTypeEnumValue.getKey());
        if (number != 0) {
            params.put(itemsTypeEnumValue.getKey(), itemsTypeEnumValue.getEnumValues().get(number).getId());
        }
    }

    @Override
    public void onInputOnIntType(ItemsTypeInt itemsTypeInt, String number) {
        Log.d(TAG, "onClickOnIntFilter: " + itemsTypeInt.getName());
        if (number.isEmpty()) {
            if (params.containsKey(itemsTypeInt.getKey())) {
                params.remove(itemsTypeInt.getKey());
            }
        } else {
            params.put(itemsTypeInt.getKey(), number);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemSelected:text " + parent.getItemAtPosition(position).toString());
        Log.d(TAG, "onItemSelected:id " + parent.getItemIdAtPosition(position));
        switch (parent.getId()) {
            case R.id.spinner_city_on_add_advert:
                // The city id is looked up by the shown text. The district placeholder title
                // depends on whether position 0 was chosen, and districts are then fetched for
                // that city.
                selectedCityType.set(setSelectedCityType(parent.getItemAtPosition(position).toString()));
                if (position == 0) {
                    spinnerTitle = getString(R.string.title_select_raion);
                } else {
                    spinnerTitle = getString(R.string.title_select_city);
                }
                updateDistricts(binding.spinnerCityOnAddAdvert.getItemAtPosition(position).toString());
                break;
            case R.id.spinner_currency_type_on_add_advert:
                // The spinner row id is taken as the currency index for
                // BaseFragment.getCurrencyId.
                selectedCurrentType.set(BaseFragment.getCurrencyId((int) parent.getItemIdAtPosition(position)));
                break;
            case R.id.spinner_district_on_add_advert:
                selectedDistrictType.set(setSelectedDistrictType(parent.getItemAtPosition(position).toString()));
                break;
            case R.id.spinner_object_type_on_add_advert:
                if (!isCommerce.get()) {
                    // Rows are passed numbered from 1, so row 0 becomes 1. Commerce adverts use a
                    // fixed other type instead of the spinner. Any change fetches the form items
                    // again for the new type.
                    selectedObjectType.set(BaseFragment.setSelectedObjectType((int) parent.getItemIdAtPosition(position) + 1, isRent.get()));
                } else {
                    selectedObjectType.set(isRent.get() ? "rentOther" : "sellOther");
                }
                requestFilter();
                break;
            default:
                break;
        }
        // This local params is the selection block's layout params, not the request map field of
        // the same name.
        ViewGroup.LayoutParams params = binding.llSelectionOnAddAdvert.getLayoutParams();
        Log.d(TAG, "handleDistrictsResponse:isRent.get() " + isRent.get());
        // Only the two other types show the extra name field. The object type row is hidden for
        // commerce adverts.
        if (selectedObjectType.get().equals("rentOther") || selectedObjectType.get().equals("sellOther")) {
            isOther.set(true);
        } else {
            isOther.set(false);
        }
        binding.llOtherName.setVisibility(isOther.get() ? View.VISIBLE : View.GONE);
        binding.llObjectTypeOnAddAdvert.setVisibility(isCommerce.get() ? View.GONE : View.VISIBLE);
        // Height of the selection block depends on which spinners are shown
        if (isRent.get()) {
            // Rent heights: city position 1 with object type 4 gives 310 dp, and another city with
            // type 4 gives 360 dp. City position 1 with commerce gives 260 dp, and every other
            // case gives 310 dp.
            if (binding.spinnerCityOnAddAdvert.getSelectedItemPosition() == 1 && binding.spinnerObjectTypeOnAddAdvert.getSelectedItemPosition() == 4) {
                params.height = dpToPx(310);
            } else if (binding.spinnerCityOnAddAdvert.getSelectedItemPosition() != 1 && binding.spinnerObjectTypeOnAddAdvert.getSelectedItemPosition() == 4) {
                params.height = dpToPx(360);
            } else if (binding.spinnerCityOnAddAdvert.getSelectedItemPosition() == 1 && isCommerce.get()) {
                params.height = dpToPx(260);
            } else if (isCommerce.get()) {
                params.height = dpToPx(310);
            } else {
                params.height = dpToPx(310);
            }
            binding.llThree.setVisibility(View.VISIBLE);
        } else {
            // Sale heights: city position 1 with type 3 gives 260 dp, and another city with type 3
            // gives 310 dp. City position 1 with another type gives 210 dp, and anything else
            // gives 260 dp. The llThree row is hidden for sale.
            if (binding.spinnerCityOnAddAdvert.getSelectedItemPosition() == 1 && binding.spinnerObjectTypeOnAddAdvert.getSelectedItemPosition() == 3) {
                params.height = dpToPx(260);
            } else if (binding.spinnerCityOnAddAdvert.getSelectedItemPosition() != 1 && binding.spinnerObjectTypeOnAddAdvert.getSelectedItemPosition() == 3) {
                params.height = dpToPx(310);
            } else if (binding.spinnerCityOnAddAdvert.getSelectedItemPosition() == 1 && binding.spinnerObjectTypeOnAddAdvert.getSelectedItemPosition() != 3) {
                params.height = dpToPx(210);
            } else {
                params.height = dpToPx(260);
            }
            binding.llThree.setVisibility(View.GONE);
        }
        // The height is written straight into the view's own LayoutParams object, and invalidate
        // asks for a redraw.
        binding.llSelectionOnAddAdvert.invalidate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");

        if (requestCode == ConstantManager.IMAGE_REQUEST && resultCode == RESULT_OK) {
            // A new list is made, so the picker's result replaces the old selection outright.
            // getAddImage pre-selects the old photos, so kept photos come back in this result.
            photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            for (String im : photoPaths) {
                Log.d(TAG, "onActivityResult: im " + im);
            }
            Log.e(TAG, "onActivityResult: photoPaths =" + photoPaths.size());
            setAddImage(photoPaths);
        } else if (requestCode == ConstantManager.VIDEO_REQUEST && resultCode == RESULT_OK) {
            try {
                videoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                videoPath = videoPaths.get(0);
                MediaPlayer mp = MediaPlayer.create(this, Uri.parse(videoPath));
                int duration = mp.getDuration();
                mp.release();
                // Seconds are truncated, so 30,900 ms counts as 30 and passes, while 31,000 ms is
                // turned away. A rejection clears videoPath and returns before the player is set
                // up.
                if (millisecondsToSeconds(duration) > 30) {
                    showMessageToast(getString(R.string.error_video_duration));
                    videoPath = "";
                    return;
                }
                Log.d(TAG, "onActivityResult:duration " + duration);
                Log.d(TAG, "onActivityResult:duration " + millisecondsToSeconds(duration));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (videoPath != null && !videoPath.isEmpty()) {
                binding.videoViewOnAddAdvert.setVideoURI(Uri.parse(videoPath));
            }
            // Once a video result is handled, the video block with playback controls replaces the
            // add-video button.
            binding.videoViewOnAddAdvert.setMediaController(new MediaController(this));
            binding.videoViewOnAddAdvert.requestFocus(0);
            binding.llAddVideoOnAddAdvert.setVisibility(View.VISIBLE);
            binding.llBtnAddVideoOnAddAdvert.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whole seconds as an int, e.g. 45,500 ms gives 45.
     */
    private int millisecondsToSeconds(int milliseconds) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(milliseconds);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapOnAddAdvert.onResume();
        if (mMap != null) {
            mMap.clear();
        }
        initMap();
        Log.d(TAG, "onResume: " + photoItems.size());
    }

    @Override
    public void onMapClick(LatLng latLng) {
        selectGeoAddress();
    }

    /**
     * Replaces the base map with URL tiles, then places one marker. Without fine or coarse
     * location permission it returns early, leaving the progress bar visible and placing no
     * marker. A stored point with id 1 takes priority over the device location.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Tiles are fetched by filling x, y and zoom into a fixed URL pattern. A malformed URL
        // throws AssertionError rather than returning null.
        TileProvider tileProvider = new UrlTileProvider(ConstantManager.PIXELS, ConstantManager.PIXELS) {
            @Override
            public URL getTileUrl(int x, int y, int z) {

                /* Define the URL pattern for the tile images */
                String s = String.format("https://rtile2.maps.2gis.com/tiles?x=%d&y=%d&z=%d&v=1", x, y, z);
                try {
                    return new URL(s);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        mMap.setMinZoomPreference(ConstantManager.MIN_ZOOM);
        mMap.setMaxZoomPreference(ConstantManager.MAX_ZOOM);
        mMap.setOnMapClickListener(this::onMapClick);
        // MAP_TYPE_NONE hides the built-in base map, so only the overlay tiles are drawn.
        mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        mMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));
        binding.progressBarOnAddAdvert.setVisibility(View.VISIBLE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        binding.progressBarOnAddAdvert.setVisibility(View.GONE);
        // onMapReady runs on the main thread, where runOnUiThread runs the block at once. LAT and
        // LNG are therefore set before the marker code below reads them.
        runOnUiThread(() -> {
            Realm realm = Realm.getDefaultInstance();
            PointRealm storedPoint = realm.where(PointRealm.class).equalTo("id", 1).findFirst();
            isMyLocation = storedPoint != null;
            if (storedPoint != null) {
                LAT = storedPoint.getLat();
                LNG = storedPoint.getLng();
                realm.close();
            } else {
                realm.close();
                getLocation();
            }
        });
        // pointLocal is set here, so the point sent on save is the one this map shows.
        pointLocal = new Point(LAT, LNG);
        LatLng latLng = new LatLng(LAT, LNG);
        if (marker != null) marker.remove();
        // A stored point gets the default marker. A device location gets the ic_point icon.
        if (isMyLocation) {
            marker = mMap.addMarker(new MarkerOptions().position(latLng).title("Выбрано"));
        } else {
            marker = mMap.addMarker(new MarkerOptions().position(latLng).title("Я").icon(generateBitmapDescriptorFromRes(AddAdvertActivity.this, R.drawable.ic_point)));
        }
        // Jumps to zoom 20, then queues zoom animations. The last call targets zoom 17 centred on
        // the point.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20.0f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(17).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Map markers take bitmaps, so the drawable is drawn at its intrinsic size onto an ARGB_8888
     * bitmap. For example, a 24 by 32 drawable gives a 24 by 32 bitmap.
     */
    public BitmapDescriptor generateBitmapDescriptorFromRes(
            Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Thin wrapper: the city name is turned into an id inside requestDistrictsData.
     */
    private void updateDistricts(String cityName) {
        Log.d(TAG, "updateDistricts: ");
        requestDistrictsData(cityName);
    }

    /**
     * Asks for districts in Russian for the city id found by name. Without a network connection an
     * error dialog is shown and the spinner keeps its current rows.
     */
    private synchronized void requestDistrictsData(String cityName) {
        Log.d(TAG, "loadData: ");
        CallAction callAction = new CallAction(this, new CallAction.DelegateList<DistrictDao>() {
            @Override
            public void onSuccess(List<DistrictDao> districtDaos) {
                handleDistrictsResponse(districtDaos);
            }

            @Override
            public void onFailure(Object response) {
                Log.e(TAG, "onFailure: " + response.toString());
            }
        });
        if (isNetworkAvaible(this))
            callAction.executeDistricts("ru", BaseFragment.getCityIdByName(cityName));
        else
            showDialogErrorInternet(this);
    }

    /**
     * A non-empty reply replaces the stored districts and rebuilds the spinner with the
     * placeholder first. A null or empty reply hides the district row and, for rent only, sets the
     * selection block to 310 dp.
     */
    private void handleDistrictsResponse(List<DistrictDao> dataResponse) {
        Log.d(TAG, "handleDistrictsResponse: ");
        if (dataResponse != null && dataResponse.size() != 0) {
            binding.llspinnerDistrictOnAddAdvert.setVisibility(View.VISIBLE);
            Repository<DistrictDao> repository = new Repository<>();
            // Stored rows are deleted before inserting, so districts of the previously chosen city
            // don't stay in the list.
            repository.getDeleteAll(DistrictDao.class);
            runOnUiThread(() -> {
                // Each district is copied from its id and text and inserted in its own
                // transaction. A failure is printed and the remaining districts still go in.
                for (DistrictDao districtDao : dataResponse) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.beginTransaction();
                        realm.insertOrUpdate(new DistrictDao(districtDao.getId(), districtDao.getText()));
                        realm.commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (!realm.isClosed()) realm.close();
                    }
                }
                try {
                    // Rebuilt after all the inserts so loadEntities reads the new rows, with the
                    // placeholder titled by the latest spinnerTitle.
                    setSpinnerParamsFromRealm(binding.spinnerDistrictOnAddAdvert, loadEntities(DistrictDao.class, new DistrictDao(0, spinnerTitle)));
                    binding.spinnerDistrictOnAddAdvert.setOnItemSelectedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            binding.llspinnerDistrictOnAddAdvert.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = binding.llSelectionOnAddAdvert.getLayoutParams();
            if (isRent.get()) {
                params.height = dpToPx(310);
            }
            binding.llSelectionOnAddAdvert.invalidate();
        }
    }

    /**
     * Returns the textItemId of the first CityDao whose text equals the name. It returns 0 when
     * none matches or the query throws. finally closes the Realm instance on every path, after the
     * id has been read.
     */
    private int setSelectedCityType(String cityName) {
        Log.d(TAG, "setSelectedCityType: ");
        Realm realm = Realm.getDefaultInstance();
        try {
            CityDao cityTable = realm.where(CityDao.class).equalTo("text", cityName).findFirst();
            if (cityTable != null) {
                return cityTable.getTextItemId();
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Same lookup for districts: the first matching text gives its textItemId, and no match or an
     * error gives 0, which getRequestParam treats as no district.
     */
    private int setSelectedDistrictType(String districtName) {
        Log.d(TAG, "setSelectedObjectType: ");
        Realm realm = Realm.getDefaultInstance();
        try {
            DistrictDao districtTable = realm.where(DistrictDao.class).equalTo("text", districtName).findFirst();
            if (districtTable != null) {
                return districtTable.getTextItemId();
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Loads the form items for the current object type. On success a new view model is built and
     * bound, its input listener writes "price" into params, and setItems rebuilds the list.
     * Failures are only logged, so the previous items stay.
     */
    private void requestFilter() {
        Log.d(TAG, "requestFilter: ");
        CallAction callAction = new CallAction(this, new CallAction.DelegateItem<ItemResponse>() {
            @Override
            public void onSuccess(ItemResponse items) {
                itemsVM = new ItemsVM(items);
                itemsVM.setOnItemsStateChangeListener(new OnItemsStateChangeListener() {
                    @Override
                    public void onStateChanged() {
                        Log.d(TAG, "onStateChanged: ");
                    }

                    @Override
                    public void onInputChanged(String input) {
                        Log.d(TAG, "onRangePriceChanged: " + input);
                        params.put("price", input);
                    }
                });
                setItems(items);
                binding.setViewModel(itemsVM);
            }

            @Override
            public void onFailure(Object response) {
                Log.e(TAG, "onFailure: " + response.toString());
            }
        });
        if (isNetworkAvaible(this))
            callAction.executeItems("ru", selectedObjectType.get());
        else
            showDialogErrorInternet(this);
    }

    /**
     * Maps each server item type to a form item. bool becomes ItemsTypeBool. enum and numValues
     * become choice items with an added unspecified entry. string, int and double all become
     * ItemsTypeInt text input. The "phone" string item is skipped, because the phone comes from
     * its own field in getRequestParam. Other types are dropped.
     */
    private void setItems(ItemResponse items) {
        Log.d(TAG, "setSmallFilters: ");
        filterTypes = new ArrayList<>();
        setIsRent(isRent.get());
        for (ItemsModel itemsModel : items.getItems()) {
            if (itemsModel.getType().equals("bool"))
                filterTypes.add(new ItemsTypeBool(itemsModel.getKey(), itemsModel.getName(), itemsModel.getType()));
            if (itemsModel.getType().equals("enum"))
                filterTypes.add(new ItemsTypeEnum(itemsModel.getKey(), itemsModel.getName(), itemsModel.getType(), itemsModel.getEnumValues(),
                        new ItemsEnumModel("unspecified", getString(R.string.rbtn_unspecified))));
            if (itemsModel.getType().equals("numValues"))
                filterTypes.add(new ItemsTypeEnumValue(itemsModel.getKey(), itemsModel.getName(), itemsModel.getType(), itemsModel.getEnumValueModels(), new ItemsEnumValueModel(0, getString(R.string.rbtn_unspecified))));
            if (itemsModel.getType().equals("string")) {
                if (itemsModel.getKey().equals("phone")) {
                    continue;
                }
                filterTypes.add(new ItemsTypeInt(itemsModel.getKey(), itemsModel.getName(), itemsModel.getType()));
            }
            if (itemsModel.getType().equals("int"))
                filterTypes.add(new ItemsTypeInt(itemsModel.getKey(), itemsModel.getName(), itemsModel.getType()));
            if (itemsModel.getType().equals("double"))
                filterTypes.add(new ItemsTypeInt(itemsModel.getKey(), itemsModel.getName(), itemsModel.getType()));
        }
        // A new adapter is made on each load, and this activity receives the item callbacks.
        adapter = new ItemsAdapter(this, filterTypes);
        binding.recyclerviewOnAddAdvert.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewOnAddAdvert.setHasFixedSize(true);
        binding.recyclerviewOnAddAdvert.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    public void setIsRent(boolean isRent) {
        Log.d(TAG, "setIsRent: " + isRent);
        this.isRent.set(isRent);
    }

    /**
     * This is the first step of saving. Create is called, then files are uploaded to the new
     * advert id, then the advert is edited with the returned image and video data. The progress
     * dialog shown here is dismissed at the start of the edit step, or when the create or the
     * upload fails, which is then told in a toast.
     */
    private synchronized void requestCreateAdvert(String sessionId) {
        Log.d(TAG, "requestGetAdvertById: ");
        showDialog();
        CallAction callAction = new CallAction(this, new CallAction.DelegateItem<AdvertCreateResponse>() {
            @Override
            public void onSuccess(AdvertCreateResponse createAdvertResponse) {
                Log.d(TAG, "onSuccess: " + createAdvertResponse);
                // A reply with success false is handled like a failure: the dialog closes and a
                // toast is shown.
                if (createAdvertResponse.isSuccess()) {
                    uploadPhoto(createAdvertResponse.getAdvertId());
                } else {
                    runOnUiThread(() -> {
                        dismissDialog();
                        showMessageToast(getString(R.string.unknown_error));
                    });
                }
            }

            @Override
            public void onFailure(Object response) {
                runOnUiThread(() -> {
                    dismissDialog();
                    showMessageToast(getString(R.string.unknown_error));
                });
                Log.e(TAG, "onFailure: " + response.toString());
            }
        });
        if (isNetworkAvaible(this))
            callAction.executeCreateAdvertNew(sessionId, selectedObjectType.get(), getRequestParam());
        else
            showDialogErrorInternet(this);
    }


    /**
     * Writes the form fields into the shared params map and returns that same map, so values left
     * by item callbacks go along too. Optional fields are removed when empty, so a value from an
     * earlier call is not sent again. For example, clearing the price after a failed save drops
     * "price".
     */
    private Map<String, Object> getRequestParam() {
        params.put("cityId", String.valueOf(selectedCityType.get()));
        if (selectedDistrictType.get() == 0) {
            params.remove("districtId");
        }
        if (selectedDistrictType.get() != 0) {
            params.put("districtId", String.valueOf(selectedDistrictType.get()));
        }
        // The description and isPublished true are sent on every call, create and edit alike.
        params.put("description", binding.etDescriptionOnAddAdvert.getText().toString());
        params.put("isPublished", true);
        // The otherName check further down has the final say: an empty otherName observable
        // removes the key set here.
        if (binding.etOtherName.getText().toString().length() > 0) {
            params.put("otherName", binding.etOtherName.getText().toString());
        }
        if (isRent.get()) {
            if (selectedDuration.get().isEmpty()) {
                params.remove("durationRent");
            }
            if (!selectedDuration.get().isEmpty()) {
                params.put("durationRent", selectedDuration.get());
            }
        }
        // roomCount starts at -1 in initFields. Any negative value, or null, leaves the room count
        // chosen among the form items as it is.
        if (roomCount.get() != null && roomCount.get() >= 0) {
            params.put("roomCount", roomCount.get());
        }
        if (otherName.get().isEmpty()) {
            params.remove("otherName");
        } else {
            params.put("otherName", otherName.get());
        }
        if (price.get().isEmpty()) {
            params.remove("price");
        }
        if (phone.get().isEmpty()) {
            params.remove("phone");
        } else {
            // Brackets and spaces are stripped, so "(555) 12 34" is sent as "5551234".
            params.put("phone", phone.get().trim().replace("(", "").replace(")", "").replace(" ", ""));
        }
        if (price.get() != null && !price.get().isEmpty()) {
            params.put("price", price.get());
        }
        // Currency is only ever added, never removed, so a previous value stays until a new one is
        // chosen.
        if (!selectedCurrentType.get().isEmpty()) {
            params.put("currency", selectedCurrentType.get());
        }
        if (pointLocal != null) {
            params.put("point", pointLocal);
        }
        // Both flags are sent as the strings "true" or "false", not as booleans.
        params.put("commerce", String.valueOf(isCommerce.get()));
        params.put("isRent", String.valueOf(isRent.get()));
        return params;
    }

    /**
     * The dialog is dismissed before the edit request starts. Any reply closes the activity, as the
     * advert already exists; a reply with success false, or a failure (the screen stays), is told
     * in a toast.
     */
    private synchronized void requestEditAdvert(String sessionId, String advertId) {
        Log.d(TAG, "requestGetAdvertById: ");
        runOnUiThread(() -> dismissDialog());
        CallAction callAction = new CallAction(this, new CallAction.DelegateItem<AdvertCreateResponse>() {
            @Override
            public void onSuccess(AdvertCreateResponse createAdvertResponse) {
                Log.d(TAG, "onSuccess: " + createAdvertResponse);
                if (createAdvertResponse.isSuccess()) {
                    onBackPressed();
                } else {
                    showMessageToast(getString(R.string.unknown_error));
                }
                finish();
            }

            @Override
            public void onFailure(Object response) {
                runOnUiThread(() -> showMessageToast(getString(R.string.unknown_error)));
                Log.e(TAG, "onFailure: " + response.toString());
            }
        });
        if (isNetworkAvaible(this))
            callAction.executeEditAdvertNew(sessionId, selectedObjectType.get(), getRequestParam(), advertId);
        else
            showDialogErrorInternet(this);
    }

    /**
     * Creates the dialog on first use if it is missing, then shows it.
     */
    private void showDialog() {
        if (mProgressDialog == null) {
            initDialog();
        }
        mProgressDialog.show();
    }

    /**
     * Dismisses the dialog only while it is showing, so repeated calls do nothing.
     */
    private void dismissDialog() {
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    /**
     * Touching outside cannot cancel the dialog. It stays until dismissDialog runs.
     */
    private void initDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle(R.string.title_saving_chenges);
        mProgressDialog.setMessage(getString(R.string.message_please_wait));
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The description is checked first, then the phone.
     */
    private boolean isValid() {
        // An empty description stops validation with a toast. The view scrolls by the field's
        // scroll offsets, the field takes focus and the keyboard is forced open.
        if (binding.etDescriptionOnAddAdvert.getText().toString().isEmpty()) {
            showMessageToast(getString(R.string.is_empty_description));
            dismissDialog();
            binding.nestedScrollViewOnAddAdvert.scrollTo(binding.etDescriptionOnAddAdvert.getScrollX(), binding.etDescriptionOnAddAdvert.getScrollY());
            binding.etDescriptionOnAddAdvert.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etDescriptionOnAddAdvert.findFocus(), InputMethodManager.SHOW_FORCED);
            return false;
        }
        // phone is copied from the field here, so getRequestParam sends whatever was typed when
        // validation last ran.
        phone.set(binding.etNumberPhoneOnAddAdvert.getText().toString());
        if (phone.get().isEmpty()) {
            showMessageToast(getString(R.string.is_empty_phone));
            dismissDialog();
            binding.nestedScrollViewOnAddAdvert.scrollTo(binding.etNumberPhoneOnAddAdvert.getScrollX(), binding.etNumberPhoneOnAddAdvert.getScrollY());
            binding.etNumberPhoneOnAddAdvert.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etNumberPhoneOnAddAdvert.findFocus(), InputMethodManager.SHOW_FORCED);
            return false;
        }
        return true;
    }

    /**
     * Opens the picker for photos only, with the camera enabled and at most 10 items. The current
     * photos are pre-selected. The result comes to onActivityResult with IMAGE_REQUEST.
     */
    public void getAddImage() {
        FilePickerBuilder.getInstance().setSelectedFiles(photoPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .enableImagePicker(true)
                .setMaxCount(10)
                .enableVideoPicker(false)
                .enableCameraSupport(true)
                .pickPhoto(this, ConstantManager.IMAGE_REQUEST);
    }

    /**
     * Opens the picker for one video, with no gifs and the camera enabled. The result comes to
     * onActivityResult with VIDEO_REQUEST.
     */
    public void getAddVodeo() {
        FilePickerBuilder.getInstance().setSelectedFiles(videoPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .enableImagePicker(false)
                .enableVideoPicker(true)
                .setMaxCount(1)
                .showGifs(false)
                .enableCameraSupport(true)
                .pickPhoto(this, ConstantManager.VIDEO_REQUEST);
        // Deleting the video clears the path and the list and brings back the add-video button.
        binding.ivDeleteVideoOnAddAdvert.setOnClickListener(v -> {
            Log.d(TAG, "setStateImageLoader: ");
            videoPath = "";
            videoPaths.clear();
            videoPaths = new ArrayList<>();
            binding.llAddVideoOnAddAdvert.setVisibility(View.GONE);
            binding.llBtnAddVideoOnAddAdvert.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Builds the strip: photos are numbered from 1 and each is wrapped as an ImageItem, followed
     * by a trailing ImageAdd tile. For example, three paths give four items. An empty list changes
     * nothing, so the old strip stays.
     */
    private void setAddImage(ArrayList<String> photos) {
        mImageList = new ArrayList<>();
        int imageId = 1;
        for (String photo : photos) {
            Image image = new Image();
            image.setId(imageId);
            image.setImage(photo);
            mImageList.add(image);
            imageId = imageId + 1;
        }
        if (mImageList != null && mImageList.size() > 0) {
            photoItems = new ArrayList<>();
            for (Image item : mImageList) {
                ImageItem modelImage = new ImageItem(item);
                photoItems.add(modelImage);
            }
            photoItems.add(new ImageAdd());
            // With at least one photo the list holds two or more items, so the add button is
            // hidden and the strip shown.
            if (photoItems != null && photoItems.size() > 1) {
                binding.llBtnAddImageOnAddAdvert.setVisibility(View.GONE);
                binding.recyclerviewImagesOnAddAdvert.setVisibility(View.VISIBLE);
            }
            ItemTouchHelper itemTouchHelper = null;
            try {
                // Drag in every direction reorders the photos
                ItemTouchHelper.Callback _ithCallback = new ItemTouchHelper.Callback() {
                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
                        return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG,
                                dragFlags);
                    }

                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        // The backing list is swapped before notifying the adapter, so the shown
                        // order and photoItems stay in step; photoPaths, which is uploaded, follows
                        // it while both are photos (the add tile has no path).
                        Collections.swap(photoItems, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                        // For example, with two photos, moving the add tile at index 2 swaps
                        // photoItems only, since 2 is not below photoPaths.size().
                        if (Math.max(viewHolder.getAdapterPosition(), target.getAdapterPosition()) < photoPaths.size()) {
                            Collections.swap(photoPaths, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                        }
                        // The same two positions are passed on, so the adapter animates the move
                        // already made in photoItems.
                        mAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                        return true;
                    }

                    // getMovementFlags gives drag flags only, so swipes are not enabled and this
                    // is left empty.
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                    }

                };
                itemTouchHelper = new ItemTouchHelper(_ithCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdapter = new ImageListOnAddSaleAdapter(this, photoItems);
            if (photoItems != null) {
                itemTouchHelper.attachToRecyclerView(binding.recyclerviewImagesOnAddAdvert);
            }
            binding.recyclerviewImagesOnAddAdvert.setAdapter(mAdapter);
            // The add tile reopens the picker. Any other tile goes to setStateImageLoader with its
            // position.
            mAdapter.setItemClickListener((view, position, isAddButton) -> {
                Log.e(TAG, "setAddImage: position " + position);
                if (isAddButton) {
                    getAddImage();
                } else {
                    setStateImageLoader(position);
                }
            });
        }
    }

    /**
     * Removes the tapped photo's path, so it is no longer uploaded. photoItems is cleared and the
     * add button shown again only when it holds exactly one item.
     */
    private void setStateImageLoader(int position) {
        Log.d(TAG, "setStateImageLoader: " + position);
        if (photoItems != null && photoItems.size() > 0) {
            photoPaths.remove(position);
            if (photoItems.size() == 1) {
                photoItems.clear();
                binding.llBtnAddImageOnAddAdvert.setVisibility(View.VISIBLE);
                binding.recyclerviewImagesOnAddAdvert.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses ConstantManager.LOCATION as the request code for every permission in the array.
     */
    public void verifyPermissions(String[] permissions) {
        Log.e(TAG, "verifyPermissions: ");
        ActivityCompat.requestPermissions(this, permissions, ConstantManager.LOCATION);
    }

    /**
     * Returns true only when every permission is granted, stopping at the first missing one. An
     * empty array gives true.
     */
    public boolean checkPermissionsArray(String[] permissions) {
        Log.e(TAG, "checkPermissionsArray: ");
        for (int i = 0; i < permissions.length; i++) {
            if (!checkPermissions(permissions[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the current grant state against PERMISSION_GRANTED and logs the outcome.
     */
    public boolean checkPermissions(String permission) {
        Log.e(TAG, "checkPermissions: ");
        int PermissionRequest = ActivityCompat.checkSelfPermission(this, permission);
        if (PermissionRequest != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "checkPermissions: \n Permission war not granted for  " + permission);
            return false;
        } else {
            Log.e(TAG, "checkPermissions: \n Permission war granted for  " + permission);
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // an interrupted request delivers empty arrays
        if (permissions.length > 0
                && ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            // Only the first permission's current state is checked. Granted CALL and READ_EXST
            // results are only logged, and other codes do nothing.
            switch (requestCode) {
                case ConstantManager.CALL:
                    Log.e(TAG, "onRequestPermissionsResult: ");
                    break;
                case ConstantManager.READ_EXST:
                    Log.e(TAG, "onRequestPermissionsResult: ");
                    break;
            }
        }
    }

    private MultipartBody.Part prepareFilePart(String type, String stringUri) {
        File file = new File(stringUri);
        MultipartBody.Part req;
        Log.d(TAG, "prepareFilePart: " + type);
        if (type.equals("images")) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            req = MultipartBody.Part.createFormData(type, file.getName(), requestFile);
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse("video/*"), file);
            req = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        }
        return req;
    }

    /**
     * Validates again, then uploads the video and photos for the new advert id in one request. On
     * success the returned images and video go into params and the edit starts on the UI thread.
     * On failure the dialog closes with a toast. If validation fails here, the advert already
     * created stays as it is.
     */
    private synchronized void uploadPhoto(String advertId) {
        Log.d(TAG, "uploadPhoto: " + advertId);
        if (isValid()) {
            CallAction callAction = new CallAction(this, new CallAction.DelegateItem<PhotoModelResponse>() {
                @Override
                public void onSuccess(PhotoModelResponse modelImages) {
                    Log.d(TAG, "onSuccess: " + modelImages);
                    runOnUiThread(() -> {
                        if (modelImages.getImages() != null && modelImages.getImages().size() > 0) {
                            params.put("images", modelImages.getImages());
                        }
                        if (modelImages.getVideo() != null && modelImages.getVideo().size() > 0) {
                            // The video entry is built from the first two values of the returned
                            // video list.
                            params.put("video", new Video(modelImages.getVideo().get(0), modelImages.getVideo().get(1)));
                        }
                        requestEditAdvert(getSessionId(), advertId);
                    });
                }

                @Override
                public void onFailure(Object response) {
                    runOnUiThread(() -> {
                        dismissDialog();
                        showMessageToast(getString(R.string.unknown_error));
                    });
                    Log.e(TAG, "onFailure: " + response.toString());
                }
            });
            if (isNetworkAvaible(this)) {
                ArrayList<MultipartBody.Part> photos = new ArrayList<>();
                // Works on a copy, so putting the video in front doesn't change photoPaths.
                ArrayList<String> paths = new ArrayList<>(photoPaths);
                // Puts the video path in front of the photo paths
                if (videoPath != null && !videoPath.isEmpty()) {
                    paths.add(0, videoPath);
                }
                for (String item : paths) {
                    // The file kind is chosen by extension alone. For example, a/clip.mp4 goes as
                    // video and a/photo.jpg goes as images.
                    if (item.endsWith(".mp4")) {
                        photos.add(prepareFilePart("video", item));
                    } else {
                        photos.add(prepareFilePart("images", item));
                    }
                }
                callAction.executeUploadFiles(advertId, photos);
            } else
                showDialogErrorInternet(this);
        }
    }

    /**
     * Uses a last known fix, trying network first, then GPS, then passive. With no fix at all
     * nothing happens and LAT and LNG keep their values. onMapReady reaches this only after its
     * permission check.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        Log.d(TAG, "getLocation: ");
        Location locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location locationPassive = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (null != locationNetwork) {
            showLocation(locationNetwork);
        } else if (null != locationGPS) {
            showLocation(locationGPS);
        } else if (null != locationPassive) {
            showLocation(locationPassive);
        }
    }

    /**
     * A stored point with id 1 takes priority over the fix, and the marker moves there with the
     * favorite icon. Otherwise the fix only sets LAT and LNG, which onMapReady reads after this
     * returns.
     */
    private void showLocation(Location location) {
        if (location == null)
            return;
        // The provider checks only choose what is logged. Both branches log the same formatted
        // text.
        if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
            Log.d(TAG, "showLocation: " + formatLocation(location));
        } else if (location.getProvider().equals(LocationManager.NETWORK_PROVIDER)) {
            Log.d(TAG, "showLocation: " + formatLocation(location));
        }
        Realm realm = Realm.getDefaultInstance();
        PointRealm storedPoint = realm.where(PointRealm.class).equalTo("id", 1).findFirst();
        if (storedPoint != null) {
            LAT = storedPoint.getLat();
            LNG = storedPoint.getLng();
            binding.progressBarOnAddAdvert.setVisibility(View.GONE);
            LatLng latLng = new LatLng(LAT, LNG);
            if (marker != null) marker.remove();
            marker = mMap.addMarker(new MarkerOptions().position(latLng).title("Я").icon(generateBitmapDescriptorFromRes(AddAdvertActivity.this, R.drawable.ic_favorite)));
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            LAT = location.getLatitude();
            LNG = location.getLongitude();
        }
        realm.close();
        binding.progressBarOnAddAdvert.setVisibility(View.GONE);
    }

    /**
     * Formats latitude and longitude to 4 decimals, plus the fix time as a date and a time. For
     * example, 42.87461 is shown as 42.8746.
     */
    private String formatLocation(Location location) {
        if (location == null)
            return "";
        return String.format(
                "Координаты: lat = %1$.4f, lon = %2$.4f, time = %3$tF %3$tT",
                location.getLatitude(), location.getLongitude(), new Date(
                        location.getTime()));
    }

    /**
     * Starts the picker screen with the two flags. No result is awaited; the map is reloaded in
     * onResume on return.
     */
    private void selectGeoAddress() {
        startActivity(new Intent(this, SelectMapsActivity.class)
                .putExtra("isRent", isRent.get())
                .putExtra("isCommerce", isCommerce.get()));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectGeoAddress();
        return true;
    }

    /**
     * Click targets for the layout, bound in onCreate. As an inner class its methods call the
     * activity's methods directly.
     */
    public class Handler extends BaseObservable {
        private static final String TAG = "Handler";
        private Context context;

        public Handler(Context context) {
            this.context = context;
        }

        public void onAddImageClick(@NonNull View view) {
            Log.d(TAG, "onAddImageClick: ");
            getAddImage();
        }

        public void onAddVideoClick(@NonNull View view) {
            Log.d(TAG, "onAddImageClick: ");
            getAddVodeo();
        }

        public void onSetGeoPointClick(@NonNull View view) {
            Log.d(TAG, "onSetGeoPointClick: ");
            selectGeoAddress();
        }

        /**
         * The create request starts only when both description and phone are filled. uploadPhoto
         * checks them again before uploading.
         */
        public void onSaveClick(@NonNull View view) {
            Log.d(TAG, "onSaveClick: ");
            if (isValid()) {
                requestCreateAdvert(getSessionId());
            }
        }

        public void onBack(@NonNull View view) {
            Log.d(TAG, "onBack: ");
            onBackPressed();
        }

        /**
         * Clicks from views other than the two duration buttons are ignored.
         */
        public void onClickDuration(@NonNull View view) {
            Log.d(TAG, "onClickDuration: ");
            switch (view.getId()) {
                case R.id.tv_btn_duration_long_on_add_advert:
                    updateDuration(ConstantManager.DURATION_LONG);
                    break;
                case R.id.tv_btn_duration_short_on_add_advert:
                    updateDuration(ConstantManager.DURATION_SHORT);
                    break;
            }
        }

        /**
         * Room clicks only log; the room count is not changed here.
         */
        public void onClickRoom(@NonNull View view) {
            Log.d(TAG, "onClickDuration: ");
        }
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }
}
