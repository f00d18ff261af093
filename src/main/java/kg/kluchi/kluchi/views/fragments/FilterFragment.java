/*
 * Drives a property-advert filter screen and keeps a live count of matching adverts on the fetch
 * button; Save hands the chosen filters to the adverts list. The screen has city, district,
 * currency and object-type spinners, duration and room toggle buttons, two price fields, and a
 * list of server-defined small filters. getInstance stores the city, the rent and commerce flags,
 * a hold type and any earlier params before a view exists. onCreateView then calls init, which
 * resets the observables, applies rent or sale styling, wires the fields and spinners, requests
 * the filter definitions and, when params were handed in, restores the screen from them. All
 * choices meet in the shared params map: click callbacks write keys into it, and getRequestParam
 * lays the widget state over it on worker threads that requestResultCount starts.
 */
package kg.kluchi.kluchi.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.databinding.FragmentFilterBinding;
import kg.kluchi.kluchi.interfaces.FilterItemClickListener;
import kg.kluchi.kluchi.interfaces.OnFilterStateChangeListener;
import kg.kluchi.kluchi.models.abstructs.FilterType;
import kg.kluchi.kluchi.models.filters.AllFiltersModel;
import kg.kluchi.kluchi.models.filters.FilterTypeBool;
import kg.kluchi.kluchi.models.filters.FilterTypeEnum;
import kg.kluchi.kluchi.models.filters.FilterTypeInt;
import kg.kluchi.kluchi.models.filters.FiltersEnumModel;
import kg.kluchi.kluchi.models.filters.FiltersModel;
import kg.kluchi.kluchi.models.filters.RangeFilterFromToModel;
import kg.kluchi.kluchi.models.filters.RangeFiltersModel;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.DistrictDao;
import kg.kluchi.kluchi.models.rest.AdvertsListResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.repositories.IRepository;
import kg.kluchi.kluchi.repositories.Repository;
import kg.kluchi.kluchi.ui.DoneOnEditorActionListener;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.utils.CurrencyTextWatcher;
import kg.kluchi.kluchi.views.adapters.SmallFilterAdapter;
import kg.kluchi.kluchi.vm.FilterVM;

/**
 * One instance is the selection listener for all four spinners and the click listener of the
 * small-filter adapter, so every spinner change and every small-filter click ends in params and in
 * a new count request.
 */
public class FilterFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, FilterItemClickListener<FilterType> {

    private static final int LAYOUT = R.layout.fragment_filter;
    private static final String TAG = "FilterFragment";

    private FragmentFilterBinding binding = null;
    /**
     * Starts from an AllFiltersModel built with no arguments. requestFilter replaces it with one
     * that wraps the server response each time it succeeds, and only that replacement is set on
     * the binding.
     */
    private FilterVM filterVM = new FilterVM(new AllFiltersModel());

    private SmallFilterAdapter adapter;

    /**
     * Rebuilt from scratch by setSmallFilters on every filter response, one entry per bool or enum
     * filter and one per range filter, and handed to a new SmallFilterAdapter.
     */
    private List<FilterType> filterTypes = new ArrayList<>();
    /**
     * Rebuilt by each getRequestParam call from the selected room buttons, as their indexes 0 to 4
     * in button order; for example, buttons one and three selected give {1, 3}.
     */
    private int[] roomCount;
    /**
     * Request parameters shared by the UI thread and the count workers. Fixed keys are cityId,
     * districtId, durationRent, roomCount, priceFrom, priceTo, currency, justCount, commerce and
     * isRent; small-filter and range-dialog keys come from the server models. setParams swaps in
     * the caller's own map, and clearFilter swaps in a new empty one.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Static, so every instance shares these two fields. showDialogForFilterTypeInt empties both
     * before building a dialog, so each range dialog opens with empty fields, and its positive
     * button fills them from what was typed.
     */
    private static String FROM = "";
    private static String TO = "";
    /**
     * Set by getInstance, or by onCreate from the host when the instance was rebuilt without one.
     * It is used for the currency spinner adapter and for getHoldObjectType.
     */
    private Context context;

    /**
     * Id of the city to preselect; initSpinners compares it with each CityDao id, so it must be
     * set before the view is created.
     */
    private int city = 0;
    /**
     * True once setParams has stored an incoming map. While it is true the price watchers ignore
     * text changes and a city selection does not reload districts; setSmallFilters clears it after
     * it builds the list once.
     */
    private boolean isHoldParam = false;
    /**
     * Stays "" unless getInstance receives a non-null value. In setFilterStateParams an empty
     * value selects object type position 1, and any other value is matched through
     * getHoldObjectType against the object-type array.
     */
    private String adertHoldType = "";

    public ObservableBoolean isCityShow = new ObservableBoolean();
    public ObservableField<String> duration = new ObservableField<>();
    /**
     * Object type code returned by setSelectedObjectType, for example "rentHouse". It is sent with
     * the filter and count requests and passed twice to AdvertsFragment on save.
     */
    public ObservableField<String> selectedObjectType = new ObservableField<>();
    /**
     * "" means all durations, and otherwise holds "Longer" or "Daily"; getRequestParam turns it
     * into durationRent or removes that key.
     */
    public ObservableField<String> selectedDuration = new ObservableField<>();
    public ObservableBoolean isObjectTypeShow = new ObservableBoolean();
    public ObservableBoolean isRoomShow = new ObservableBoolean();
    public ObservableBoolean isShowMap = new ObservableBoolean();
    public ObservableBoolean isRent = new ObservableBoolean();
    public ObservableBoolean isCommerce = new ObservableBoolean();
    /**
     * Price bounds with spaces removed; "" means no bound, and getRequestParam then drops
     * priceFrom or priceTo.
     */
    public ObservableField<String> from = new ObservableField<>();
    public ObservableField<String> to = new ObservableField<>();
    public ObservableField<String> advertType = new ObservableField<>();
    public ObservableField<String> result = new ObservableField<>();
    /**
     * Set from getCurrencyId. getRequestParam only adds it when non-empty and never removes it, so
     * with "" any currency already in params stays.
     */
    public ObservableField<String> selectedCurrentType = new ObservableField<>();
    /**
     * Text item id of the selected city, or 0 when its display text matches no CityDao; sent as
     * the cityId string.
     */
    public ObservableField<Integer> selectedCityType = new ObservableField<>();
    /**
     * 0 means no district: getRequestParam removes districtId for 0 and writes the id for any
     * other value.
     */
    public ObservableField<Integer> selectedDistrictType = new ObservableField<>();

    /**
     * Applies to every android:visibility binding that supplies a Boolean: true shows the view and
     * false removes it from layout (GONE, not INVISIBLE). The value is unboxed, so it must not be
     * null.
     */
    @BindingAdapter("android:visibility")
    public static void setVisibility(View v, Boolean value) {
        v.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Called before the fragment is attached, so it only fills fields that init reads later. A
     * null adertHoldType keeps "", and null params keep the empty map with isHoldParam false.
     * Non-null params go through setParams, which keeps the caller's map object itself.
     */
    public static FilterFragment getInstance(Context applicationContext, int cityId, boolean isRent, boolean isCommerce, boolean isShowMap, Map<String, Object> params, String adertHoldType) {
        FilterFragment f = new FilterFragment();
        f.setCity(cityId);
        f.setIsCommerce(isCommerce);
        f.setIsRent(isRent);
        if (adertHoldType != null) {
            f.setAdertHoldType(adertHoldType);
        }
        f.setContext(applicationContext);
        if (params != null) {
            f.setParams(params);
        }
        // Written straight to the observable because the fragment has no view yet; init later sets
        // it to its own value, so the flag survives into the screen.
        f.isShowMap.set(isShowMap);
        return f;
    }

    /**
     * Click handler set on the binding by init, with a new instance on each init. As an inner
     * class it reads the fragment's observables directly. Its fragment field is only used as the
     * last argument of doFragmentTransaction when saving.
     */
    public class Handler extends BaseObservable {

        private FilterFragment fragment;

        public Handler(FilterFragment fragment) {
            this.fragment = fragment;
        }

        public void setFragment(FilterFragment fragment) {
            this.fragment = fragment;
        }

        public void onSaveClick(@NonNull View view) {
            Log.d(TAG, "onSaveClick: " + isShowMap.get());
            // The screen's choices are written into params once more, under the lock a count
            // worker holds while it does the same, and the list gets a copy with justCount
            // "false": a count still to run writes its "true" into this screen's map only.
            Map<String, Object> saved;
            synchronized (FilterFragment.this) {
                saved = new HashMap<>(getRequestParam());
            }
            saved.remove("justCount");
            saved.put("justCount", "false");
            // The selected city's text item id becomes the city argument, and selectedObjectType
            // fills both the object-type and the hold-type arguments. The saved copy carries
            // justCount "false".
            FilterFragment.this.doFragmentTransaction(
                    (AdvertsFragment.getInstance(FilterFragment.this.getActivity(), selectedCityType.get(), isRent.get(), isCommerce.get(), selectedObjectType.get(), saved, isShowMap.get(), selectedObjectType.get())),
                    "AdvertsFragment", false, ConstantManager.ADVERTS_CONTAINER, fragment);
        }

        /**
         * Back is left to the activity, so the filter screen closes like a system back press.
         */
        public void onBack(@NonNull View view) {
            Log.d(TAG, "onBack: ");
            FilterFragment.this.getActivity().onBackPressed();
        }

        /**
         * Maps the pressed duration button to its constant. An id outside the three cases changes
         * nothing, but it still starts a count. For example, the long button sets selectedDuration
         * to "Longer".
         */
        public void onClickDuration(@NonNull View view) {
            Log.d(TAG, "onClickDuration: ");
            switch (view.getId()) {
                case R.id.tv_btn_duration_all_on_filter_fragment:
                    updateDuration(ConstantManager.DURATION_ALL);
                    break;
                case R.id.tv_btn_duration_long_on_filter_fragment:
                    updateDuration(ConstantManager.DURATION_LONG);
                    break;
                case R.id.tv_btn_duration_short_on_filter_fragment:
                    updateDuration(ConstantManager.DURATION_SHORT);
                    break;
            }
            // updateDuration does not request a count itself, so the count for a duration change
            // starts here.
            requestResultCount();
        }

        /**
         * Toggles one room button per press. updateRoomSelection starts the count itself, so
         * nothing follows the switch.
         */
        public void onClickRoom(@NonNull View view) {
            Log.d(TAG, "onClickDuration: ");
            switch (view.getId()) {
                case R.id.tv_btn_room_count_zero_on_filter_fragment:
                    updateRoomSelection(0);
                    break;
                case R.id.tv_btn_room_count_one_on_filter_fragment:
                    updateRoomSelection(1);
                    break;
                case R.id.tv_btn_room_count_two_on_filter_fragment:
                    updateRoomSelection(2);
                    break;
                case R.id.tv_btn_room_count_three_on_filter_fragment:
                    updateRoomSelection(3);
                    break;
                case R.id.tv_btn_room_count_four_on_filter_fragment:
                    updateRoomSelection(4);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again by the system through the empty constructor (after a rotation or a restart
        // of the process), it was handed no context: it takes its host's.
        if (context == null)
            context = getContext();
    }

    /**
     * Runs on the UI thread from onCreateView and clearFilter. It is synchronized on the fragment,
     * like the count methods and the save copy, so a count worker cannot read the state while it
     * is being reset. The observables are reset before anything else because the listeners
     * attached later call isEmpty on selectedDuration, from, to and selectedCurrentType, which
     * must not be null.
     */
    private synchronized void init() {
        Log.d(TAG, "init: ");
        duration.set("");
        selectedCurrentType.set("");
        selectedObjectType.set("");
        advertType.set("rentApartment");
        result.set(getString(R.string.btn_fetch_result));
        // A new Handler each time, so the one created by the last init is the one on the binding.
        binding.setHandler(new Handler(this));
        isCityShow.set(false);
        isShowMap.set(this.isShowMap.get());
        selectedDuration.set("");
        selectedDistrictType.set(0);
        from.set("");
        to.set("");
        isObjectTypeShow.set(false);
        isRoomShow.set(true);
        // Styling first, then duration, fields and spinners, then the filter request.
        // setFilterStateParams runs last so it can set positions on spinners that already have
        // adapters.
        initStateParam();
        initBigFilters();
        requestFilter();
        if (params != null) {
          // With an empty map, as on a fresh screen or after clearFilter, only the hold-type
          // branch acts. Because adertHoldType defaults to "", the object-type spinner then moves
          // to position 1.
          setFilterStateParams();
        }

        // Clearing empties params, runs init again and then deselects every room button, which
        // also requests a new count.
        binding.tvBtnClearFilretOnFilterFragment.setOnClickListener((v) -> {
            clearFilter();
        });
    }

    /**
     * Restores the screen from params. Spinner positions come from walking the same lists the
     * adapters were built from, with a counter that matches adapter positions. IDs are read with
     * toString and Integer.valueOf, so "3" and 3 both work and a non-numeric value throws
     * NumberFormatException. Prices, rooms and duration are applied through the same methods the
     * buttons and fields use.
     */
    private void setFilterStateParams() {
        Log.d(TAG, "setFilterStateParams: ");
        if (params.get("cityId") != null) {
            int i = 0;
            // The city list has no placeholder, so the list index equals the spinner position; for
            // example, a cityId matching the third CityDao selects position 2. The loop has no
            // break, so when several rows match, the last one wins.
            ArrayList<CityDao> cityDaoList = loadEntities(CityDao.class, null);
            for (CityDao cityDao : cityDaoList) {
                if (cityDao.getId() == Integer.valueOf(params.get("cityId").toString())) {
                    binding.spinnerCityOnFilterFragment.setSelection(i);
                }
                i++;
            }
        }

        if (params.get("districtId") != null) {
            int i = 0;
            int textItem = binding.spinnerCityOnFilterFragment.getSelectedItemPosition() > 1 ? R.string.title_select_city : R.string.title_select_raion;
            // The district list starts with a placeholder of id 0 at index 0, as in the spinner
            // adapter, so stored districts sit one position later; a districtId of 0 selects the
            // placeholder.
            ArrayList<DistrictDao> districtDaoList = loadEntities(DistrictDao.class, new DistrictDao(0, getString(textItem)));
            for (DistrictDao districtDao : districtDaoList) {
                if (districtDao.getId() == Integer.valueOf(params.get("districtId").toString())) {
                    binding.spinnerDistrictOnFilterFragment.setSelection(i);
                }
                i++;
            }
        }

        if (getAdertHoldType() != null) {
            if (getAdertHoldType().isEmpty()) {
                // An empty hold type selects object type position 1. Duration, rooms, prices and
                // currency in params are restored below all the same.
                binding.spinnerObjectTypeOnFilterFragment.setSelection(1);
            } else {
                int i = 0;
                String[] objectTypes = getObjectType();
                for (String type : objectTypes) {
                    // getHoldObjectType turns the hold type into a display string, and the first
                    // equal entry in the rent or sale object-type array gives the spinner
                    // position.
                    if (getHoldObjectType(context, this.adertHoldType).equals(type)) {
                        binding.spinnerObjectTypeOnFilterFragment.setSelection(i);
                        break;
                    }
                    i++;
                }
            }
        }
        if (params.get("durationRent") != null) {
            // Only "Longer" gives the long duration; "Daily" and any other stored value give the
            // short one. An all-durations choice is never stored, because getRequestParam removes
            // the key for it.
            updateDuration(params.get("durationRent").equals("Longer") ? ConstantManager.DURATION_LONG : ConstantManager.DURATION_SHORT);
        }

        if (params.get("roomCount") != null) {
            try {
                // getRequestParam stores rooms as int[]; any other type throws ClassCastException
                // before the loop, so no room is restored. Each index toggles its button and
                // starts its own count, so {1, 3} selects buttons one and three and starts two
                // counts.
                int[] roomsIndex = (int[]) params.get("roomCount");
                for (int roomIndex : roomsIndex) {
                    updateRoomSelection(roomIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (params.get("priceFrom") != null) {
            // Commas and spaces are removed, so "1,500 000" becomes "1500000" in from at once.
            from.set(params.get("priceFrom").toString().replace(",", "").replace(" ", ""));
            // The handler uses the UI thread's looper. A posted runnable runs as the message
            // callback, so the handler's own callback lambda is never consulted for it. After 700
            // ms the field text is set, which fires both watchers. If isHoldParam is still true
            // then, the price watcher ignores it; otherwise it rewrites from and requests a count.
            new android.os.Handler((msg) -> {
                return true;
            }).postDelayed(() -> {
                Log.d(TAG, "setFilterStateParams: " + params.get("priceFrom").toString().replace(",", "").replace(" ", ""));
                binding.etPriceFromOnFilterFragment.setText(params.get("priceFrom").toString().replace(",", "").replace(" ", ""));
            }, 700);
        }

        if (params.get("priceTo") != null) {
            // Same restore as the lower bound, applied to to and the upper field after the same
            // 700 ms delay.
            to.set(params.get("priceTo").toString().replace(",", "").replace(" ", ""));
            new android.os.Handler((msg) -> {
                return true;
            }).postDelayed(() -> {
                Log.d(TAG, "setFilterStateParams: " + params.get("priceTo").toString().replace(",", "").replace(" ", ""));
                binding.etPriceToOnFilterFragment.setText(params.get("priceTo").toString().replace(",", "").replace(" ", ""));
            }, 700);
        }

        if (params.get("currency") != null) {
            // A stored "Som" selects currency position 0, and any other value selects position 1.
            // The spinner listener then sets selectedCurrentType from that position.
            binding.spinnerCurrencyTypeOnFilterFragment.setSelection(params.get("currency").toString().equals("Som") ? 0 : 1);
        }

    }

    /**
     * The old map is not changed, only dropped, so a map the caller handed in keeps its keys. The
     * room reset comes after init, so rooms are cleared even though init does not touch them.
     */
    private void clearFilter() {
        params = new HashMap<>();
        init();
        updateRoomSelection(-1);
    }

    /**
     * Picks rent or sale drawables for the panel, the fetch button and the three duration buttons.
     * Only the sale branch restyles the five room buttons; for rent they keep the look the layout
     * gives them.
     */
    private void initStateParam() {
        Log.d(TAG, "initStateParam: ");
        if (isRent.get()) {
            binding.llbackgoundFilter.setBackground(getResources().getDrawable(R.drawable.bg_rent_not_comm));
            binding.btnFetchOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.bg_rent_not_comm));
            binding.tvBtnDurationAllOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.button_state_with_start_border_on_rent));
            binding.tvBtnDurationLongOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.button_state_with_center_border_on_rent));
            binding.tvBtnDurationShortOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.button_state_with_end_border_on_rent));
        } else {

            // set state on Sale
            binding.llbackgoundFilter.setBackground(getResources().getDrawable(R.drawable.bg_sale_not_comm));
            binding.btnFetchOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.bg_sale_not_comm));
            binding.tvBtnDurationAllOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.button_state_with_start_border_on_sale));
            binding.tvBtnDurationLongOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.button_state_with_center_border_on_sale));
            binding.tvBtnDurationShortOnFilterFragment.setBackground(getResources().getDrawable(R.drawable.button_state_with_end_border_on_sale));

            setRoomBtnBackground(binding.tvBtnRoomCountZeroOnFilterFragment);
            setRoomBtnBackground(binding.tvBtnRoomCountOneOnFilterFragment);
            setRoomBtnBackground(binding.tvBtnRoomCountTwoOnFilterFragment);
            setRoomBtnBackground(binding.tvBtnRoomCountThreeOnFilterFragment);
            setRoomBtnBackground(binding.tvBtnRoomCountFourOnFilterFragment);


        }
    }

    /**
     * Gives one room button the sale border drawable; called once for each of the five buttons.
     */
    private void setRoomBtnBackground(TextView view) {
        Log.d(TAG, "setRoomBtnBackground: ");
        view.setBackground(getResources().getDrawable(R.drawable.button_state_with_border_on_sale));
    }

    /**
     * Resets duration to all before the fields and spinners are wired, so selectedDuration is ""
     * and the first count carries no durationRent.
     */
    private void initBigFilters() {
        Log.d(TAG, "initBigFilters: ");
        updateDuration(ConstantManager.DURATION_ALL);
        initTextView();
        initSpinners();
    }

    /**
     * Each price field gets three listeners: done-key handling, a CurrencyTextWatcher and a
     * watcher that copies the text into from or to. The CurrencyTextWatcher is registered first,
     * so it is called first on every change.
     */
    private void initTextView() {
        Log.d(TAG, "initTextView: ");
        binding.etPriceFromOnFilterFragment.setOnEditorActionListener(new DoneOnEditorActionListener());
        binding.etPriceToOnFilterFragment.setOnEditorActionListener(new DoneOnEditorActionListener());
        binding.etPriceFromOnFilterFragment.addTextChangedListener(new CurrencyTextWatcher(binding.etPriceFromOnFilterFragment));
        binding.etPriceToOnFilterFragment.addTextChangedListener(new CurrencyTextWatcher(binding.etPriceToOnFilterFragment));
        binding.etPriceFromOnFilterFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While held params are being restored, text changes neither overwrite the bound
                // nor start counts.
                if (isHoldParam) return;
                String price = s.toString().trim();
                Log.d(TAG, "afterTextChanged:price " + price.trim());
                // Only spaces are removed here, so "12 000" becomes "12000"; commas stay, unlike
                // in setFilterStateParams.
                from.set(price.trim().replace(" ", ""));
                requestResultCount();
            }
        });

        binding.etPriceToOnFilterFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isHoldParam) return;
                String price = s.toString().trim();
                Log.d(TAG, "afterTextChanged:price " + price.trim());
                // Mirrors the lower-bound watcher for the upper bound: text changes are ignored
                // while params are held, and otherwise spaces are stripped into to and a count
                // starts.
                to.set(price.trim().replace(" ", ""));
                requestResultCount();
            }
        });

    }

    /**
     * Each spinner is set up in its own try block, so an exception while building one does not
     * stop the others from getting adapters and listeners.
     */
    private void initSpinners() {
        Log.d(TAG, "initSpinners: ");

        try {
            setSpinnerParamsFromRealm(binding.spinnerCityOnFilterFragment, loadEntities(CityDao.class, null));
            binding.spinnerCityOnFilterFragment.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The placeholder text depends on the city spinner's position, read here before the
            // preselection loop below moves it.
            int textItem = binding.spinnerCityOnFilterFragment.getSelectedItemPosition() == 0 ? R.string.title_select_city : R.string.title_select_raion;
            setSpinnerParamsFromRealm(binding.spinnerDistrictOnFilterFragment, loadEntities(DistrictDao.class, new DistrictDao(0, getString(textItem))));
            binding.spinnerDistrictOnFilterFragment.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            setCenteredSpinnerParamsFromResources(binding.spinnerCurrencyTypeOnFilterFragment, getActivity().getResources().getStringArray(R.array.select_currency));
            binding.spinnerCurrencyTypeOnFilterFragment.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            setSpinnerParamsFromResources(binding.spinnerObjectTypeOnFilterFragment, getObjectType());
            binding.spinnerObjectTypeOnFilterFragment.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Moves the city spinner to the row whose id equals city; when no row matches, the spinner
        // stays at the position its adapter gave it.
        int i = 0;
        ArrayList<CityDao> cityDaoList = loadEntities(CityDao.class, null);
        for (CityDao cityDao : cityDaoList) {
            if (cityDao.getId() == city) {
                binding.spinnerCityOnFilterFragment.setSelection(i);
            }
            i++;
        }

    }

    /**
     * Rent and sale use different arrays; the spinner's position in the chosen array is what
     * setSelectedObjectType maps to an object type code.
     */
    private String[] getObjectType() {
        return getActivity().getResources().getStringArray(isRent.get() ? R.array.select_object_type : R.array.select_object_sale_type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before init, because every init step writes through it; each
        // view recreation makes a new binding and runs init again.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Fetches the filter definitions in Russian for the current object type. It is called from
     * init and after every object-type selection, so the small-filter list follows the object
     * type. When offline, the error dialog is shown and the current list stays.
     */
    private void requestFilter() {
        Log.d(TAG, "requestFilter: ");
        CallAction callAction = new CallAction(getActivity(), new CallAction.DelegateItem<AllFiltersModel>() {
            @Override
            public void onSuccess(AllFiltersModel allFiltersModel) {

                // Each success wraps the response in a new view model with its own listener. Only
                // a price-range change from it starts a count; other state changes are only
                // logged.
                filterVM = new FilterVM(allFiltersModel);
                filterVM.setOnFilterStateChangeListener(new OnFilterStateChangeListener() {
                    @Override
                    public void onStateChanged() {
                        Log.d(TAG, "onStateChanged: ");
                    }

                    @Override
                    public void onRangePriceChanged(String from, String to) {
                        Log.d(TAG, "onRangePriceChanged: ");
                        Log.d(TAG, "onRangePriceChanged: " + from);
                        Log.d(TAG, "onRangePriceChanged: " + to);
                        requestResultCount();
                    }
                });
                setSmallFilters(allFiltersModel);
                // Bound after the list is built, so the layout gets the model whose filters match
                // the adapter.
                binding.setViewModel(filterVM);

            }

            @Override
            public void onFailure(Object o) {
                Log.e(TAG, "onFailure: " + o.toString());
            }
        });
        if (BaseActivity.isNetworkAvaible(getActivity())) {
            callAction.executeFilter("ru", selectedObjectType.get());
        } else {
            showDialogErrorInternet();
        }
    }

    /**
     * Turns the response into list entries: "bool" and "enum" filters each become one entry, every
     * range filter becomes one, and other types are skipped. While params are held, bool and enum
     * entries are preset from them, and range entries show their stored bounds as totals.
     */
    private void setSmallFilters(AllFiltersModel allFiltersModel) {
        Log.d(TAG, "setSmallFilters: ");
        filterTypes = new ArrayList<>();
        try {
            setIsRent(isRent.get());
            for (FiltersModel model : allFiltersModel.getFilters()) {
                if (model.getType().equals("bool")) {
                    // A held bool filter is shown on when its key is present, whatever value is
                    // stored.
                    if (params.get(model.getKey()) != null && isHoldParam) {
                        filterTypes.add(new FilterTypeBool(model.getKey(), model.getName(), model.getType(), true));
                    } else {
                        filterTypes.add(new FilterTypeBool(model.getKey(), model.getName(), model.getType()));
                    }
                }

                if (model.getType().equals("enum")) {
                    if (params.get(model.getKey()) != null && isHoldParam) {
                        // Counting starts at 1 because position 0 is the "unspecified" choice; for
                        // example, a stored key equal to the second enum value gives 2. If the
                        // stored value matches no enum value, no entry is added for that filter.
                        int i = 1;
                        for (FiltersEnumModel filtersModel : model.getEnumValues()) {
                            Log.d(TAG, "setSmallFilters:model.getKey() " + model.getKey());
                            Log.d(TAG, "setSmallFilters:filtersModel.getKey() " + filtersModel.getKey());
                            if (params.get(model.getKey()).equals(filtersModel.getKey())) {
                                filterTypes.add(new FilterTypeEnum(model.getKey(), model.getName(), model.getType(), model.getEnumValues(),
                                        new FiltersEnumModel("unspecified", getString(R.string.rbtn_unspecified)), i));
                                break;
                            }
                            i++;
                        }
                    } else {
                        filterTypes.add(new FilterTypeEnum(model.getKey(), model.getName(), model.getType(), model.getEnumValues(),
                                new FiltersEnumModel("unspecified", getString(R.string.rbtn_unspecified))));
                    }
                }


            }

            for (RangeFiltersModel model : allFiltersModel.getRangeFilters()) {
                // A plain entry is built when the from key is absent and either the to key is
                // absent or params are not held. A present from key always leads to a total, even
                // after the hold flag has been cleared.
                if (params.get(model.getFilterFrom().getKey()) == null && (params.get(model.getFilterTo().getKey()) == null || !isHoldParam)) {
                    filterTypes.add(new FilterTypeInt(model.getName(), model.getFilterFrom(), model.getFilterTo()));
                } else {
                    String filterClickedTotal = "";
                    if (params.get(model.getFilterFrom().getKey()) != null && params.get(model.getFilterTo().getKey()) != null) {
                        // For example, from 2 and to 5 give "2 - 5", only to 5 gives "5", and only
                        // from 2 gives "2".
                        filterClickedTotal = String.format("%s - %s", params.get(model.getFilterFrom().getKey()), params.get(model.getFilterTo().getKey()));
                    } else if (params.get(model.getFilterFrom().getKey()) == null && params.get(model.getFilterTo().getKey()) != null) {
                        filterClickedTotal = params.get(model.getFilterTo().getKey()).toString();
                    } else if (params.get(model.getFilterFrom().getKey()) != null && params.get(model.getFilterTo().getKey()) == null) {
                        filterClickedTotal = params.get(model.getFilterFrom().getKey()).toString();
                    }
                    Log.d(TAG, "setSmallFilters: total " + filterClickedTotal);
                    filterTypes.add(new FilterTypeInt(model.getName(), model.getFilterFrom(), model.getFilterTo(), filterClickedTotal));
                }
            }


            adapter = new SmallFilterAdapter(getContext(), filterTypes);
            binding.recyclerviewOnFilterFragment.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerviewOnFilterFragment.setHasFixedSize(true);
            binding.recyclerviewOnFilterFragment.setAdapter(adapter);
            adapter.setItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when building the list threw, so later filter responses no longer preset
        // bool and enum entries from params.
        isHoldParam = false;
    }

    /**
     * Puts the optional placeholder first and then every row that the repository returns for the
     * class, so with a placeholder, row k sits at position k + 1.
     */
    private <E extends RealmObject> ArrayList<E> loadEntities(Class<E> classOfQuery, E defaultObj) {
        IRepository repository = new Repository<>();
        ArrayList<E> entities = new ArrayList<>();
        if (defaultObj != null) {
            entities.add(defaultObj);
        }
        for (Object e : repository.getAll(classOfQuery)) {
            entities.add((E) e);
        }
        return entities;
    }

    private <E extends RealmObject> void setSpinnerParamsFromRealm(AppCompatSpinner spinner, ArrayList<E> entities) {
        // ArrayAdapter shows each entity's toString. setSelectedCityType and
        // setSelectedDistrictType look rows up by that displayed string in the text field, so they
        // depend on toString returning it.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, entities);
        spinner.setAdapter(adapter);
    }

    private void setSpinnerParamsFromResources(AppCompatSpinner spinner, String[] typeResources) {
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, typeResources);
        spinner.setAdapter(adapter);
    }

    private void setCenteredSpinnerParamsFromResources(AppCompatSpinner spinner, String[] typeResources) {
        // Uses the context field, not the activity. The closed spinner shows its item centered at
        // 16 sp, and the dropdown rows are centered with their default size.
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, typeResources) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);
                TextView txtView = (TextView) v;

                txtView.setGravity(Gravity.CENTER);
                txtView.setTextSize(16);

                return v;

            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);

                return v;
            }
        };

        spinner.setAdapter(adapter);
    }

    @SuppressLint("StringFormatMatches")
    private void showCountResult(int result) {
        Log.d(TAG, "showCountResult: ");
        // The request is started from a worker thread, so the button update is posted to the UI
        // thread through the button, which also holds once Back has detached this fragment. The
        // count fills the format argument of R.string.btn_fetch_result.
        binding.btnFetchOnFilterFragment.post(() -> binding.btnFetchOnFilterFragment.setText(binding.btnFetchOnFilterFragment.getContext().getString(R.string.btn_fetch_result, result)));

    }

    /**
     * Body of every count thread; it only calls the synchronized requestGetCount.
     */
    private Runnable doBackgroundThreadProcessingCount = () -> {
        requestGetCount();
    };

    /**
     * Synchronized on the fragment, so count workers build the request map one at a time and never
     * while init runs or onSaveClick copies params. The success callback shows the found total on
     * the button.
     */
    private synchronized void requestGetCount() {
        Log.d(TAG, "requestGetCount: ");
        CallAction callAction = new CallAction(getActivity(), new CallAction.DelegateItem<AdvertsListResponse>() {
            @Override
            public void onSuccess(AdvertsListResponse response) {
                showCountResult(response.getFoundAdverts());
            }

            @Override
            public void onFailure(Object o) {
                Log.e(TAG, "onFailure: " + o.toString());
            }
        });
        if (BaseActivity.isNetworkAvaible(getActivity())) {
            callAction.executeSearchAdvertsList("ru", selectedObjectType.get(), getRequestParam());
        } else {
            // This runs on a worker thread, so the dialog is posted to the UI thread.
            getActivity().runOnUiThread(() -> showDialogErrorInternet(getActivity()));
        }
    }

    /**
     * Starts a new daemon thread for every change, so each keystroke in a price field or each
     * restored room starts its own count. The lock is held only while the thread is started.
     */
    private synchronized void requestResultCount() {
        Log.d(TAG, "requestResultCount: ");
        Thread thread = new Thread(null, doBackgroundThreadProcessingCount, "Background");
        thread.setDaemon(true);
        thread.start();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Read by initSpinners, so it only takes effect when set before the view is created.
     */
    public void setCity(int city) {
        this.city = city;
    }

    /**
     * The dialog can only be left by its buttons. The positive button goes back through the
     * activity, and the negative one only closes it (autoDismiss).
     */
    private void showDialogErrorInternet() {
        Log.d(TAG, "showDialogErrorInternet: ");
        View container = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_for_err_internet, null);
        MaterialDialog materialDialog = new MaterialDialog.Builder(getActivity())
                .autoDismiss(true)
                .customView(container, true)
                .title(R.string.error)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getContext().getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getContext().getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getActivity().getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> getActivity().onBackPressed()).show();

    }

    /**
     * Exactly the button matching type is marked selected. selectedDuration ends as "Longer" for
     * long, "Daily" for short, and "" for all or any other value.
     */
    private void updateDuration(int type) {
        Log.d(TAG, "updateDuration: ");
        selectedDuration.set("");
        binding.tvBtnDurationAllOnFilterFragment.setSelected(type == ConstantManager.DURATION_ALL);
        binding.tvBtnDurationLongOnFilterFragment.setSelected(type == ConstantManager.DURATION_LONG);
        binding.tvBtnDurationShortOnFilterFragment.setSelected(type == ConstantManager.DURATION_SHORT);
        if (type == ConstantManager.DURATION_LONG) {
            selectedDuration.set("Longer");
        }
        if (type == ConstantManager.DURATION_SHORT) {
            selectedDuration.set("Daily");
        }
    }

    /**
     * Toggles the button for type 0 to 4, so several rooms can be selected at once; for example,
     * pressing two while two is selected deselects it. A type of -1 clears all five first, and
     * then no later check matches. Any other value changes nothing. A count is requested every
     * time.
     */
    private void updateRoomSelection(int type) {

        if (type == -1) {
            for (TextView tv : new TextView[]{
                    binding.tvBtnRoomCountZeroOnFilterFragment,
                    binding.tvBtnRoomCountOneOnFilterFragment,
                    binding.tvBtnRoomCountTwoOnFilterFragment,
                    binding.tvBtnRoomCountThreeOnFilterFragment,
                    binding.tvBtnRoomCountFourOnFilterFragment}) {
                if (tv.isSelected()) {
                    tv.setSelected(false);
                }
            }
        }

        if (binding.tvBtnRoomCountZeroOnFilterFragment.isSelected() && type == 0) {
            binding.tvBtnRoomCountZeroOnFilterFragment.setSelected(false);
        } else if (type == 0) {
            binding.tvBtnRoomCountZeroOnFilterFragment.setSelected(true);
        }

        if (binding.tvBtnRoomCountOneOnFilterFragment.isSelected() && type == 1) {
            binding.tvBtnRoomCountOneOnFilterFragment.setSelected(false);
        } else if (type == 1) {
            binding.tvBtnRoomCountOneOnFilterFragment.setSelected(true);
        }

        if (binding.tvBtnRoomCountTwoOnFilterFragment.isSelected() && type == 2) {
            binding.tvBtnRoomCountTwoOnFilterFragment.setSelected(false);
        } else if (type == 2) {
            binding.tvBtnRoomCountTwoOnFilterFragment.setSelected(true);
        }

        if (binding.tvBtnRoomCountThreeOnFilterFragment.isSelected() && type == 3) {
            binding.tvBtnRoomCountThreeOnFilterFragment.setSelected(false);
        } else if (type == 3) {
            binding.tvBtnRoomCountThreeOnFilterFragment.setSelected(true);
        }

        if (binding.tvBtnRoomCountFourOnFilterFragment.isSelected() && type == 4) {
            binding.tvBtnRoomCountFourOnFilterFragment.setSelected(false);
        } else if (type == 4) {
            binding.tvBtnRoomCountFourOnFilterFragment.setSelected(true);
        }
        requestResultCount();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemSelected:text " + parent.getItemAtPosition(position).toString());
        Log.d(TAG, "onItemSelected:id " + parent.getItemIdAtPosition(position));
        // Selections made in code, such as restores and preselection, reach here too, so each
        // starts a count like a user choice.
        switch (parent.getId()) {
            case R.id.spinner_city_on_filter_fragment:
                selectedCityType.set(setSelectedCityType(parent.getItemAtPosition(position).toString()));
                // While params are held, a city change keeps the current districts, so the
                // district selection being restored is not replaced.
                if (!isHoldParam)
                    updateDistricts(binding.spinnerCityOnFilterFragment.getItemAtPosition(position).toString());
                break;
            case R.id.spinner_district_on_filter_fragment:
                selectedDistrictType.set(setSelectedDistrictType(parent.getItemAtPosition(position).toString()));
                break;
            case R.id.spinner_currency_type_on_filter_fragment:
                // ArrayAdapter item ids equal positions, so the first currency in the array has id
                // 0.
                selectedCurrentType.set(getCurrencyId((int) parent.getItemIdAtPosition(position)));
                break;
            case R.id.spinner_object_type_on_filter_fragment:
                String objectType = setSelectedObjectType((int) parent.getItemIdAtPosition(position), isRent.get());
                selectedObjectType.set(objectType);
                // Only "rentHouse" hides the room buttons here; the selection also refetches the
                // filters for the new object type.
                updateRoomsView(objectType.equalsIgnoreCase("rentHouse"));
                requestFilter();
                break;
        }
        requestResultCount();

        // The selection panel's height follows rent or sale, the object type and whether the
        // district row is shown. For example, a rent apartment gives 360 dp with districts and 310
        // dp without, and sale house, area or other always gives 260 dp.
        ViewGroup.LayoutParams params = binding.llSelectionOnFilterFragment.getLayoutParams();
        Log.d(TAG, "handleDistrictsResponse:isRent.get() " + isRent.get());
        if (isRent.get()) {

            if (selectedObjectType.get().equals("rentOther") ||
                    selectedObjectType.get().equals("rentArea") ||
                    selectedObjectType.get().equals("rentHouse")) {

                if (binding.spinnerDistrictOnFilterFragment.getItemIdAtPosition(position) >= 2) {
                    params.height = dpToPx(260);
                } else {
                    params.height = dpToPx(310);
                }

                binding.llBtnRoomCountOnFilterFragment.setVisibility(View.GONE);
            } else {
                binding.llBtnRoomCountOnFilterFragment.setVisibility(View.VISIBLE);
                if (!binding.llspinnerDistrictOnFilterFragment.isShown()) {
                    params.height = dpToPx(310);
                } else {
                    params.height = dpToPx(360);
                }
            }

            // The llThree block is shown for rent and hidden for sale.
            binding.llThree.setVisibility(View.VISIBLE);
        } else {
            if (selectedObjectType.get().equals("sellOther") ||
                    selectedObjectType.get().equals("sellArea") ||
                    selectedObjectType.get().equals("sellHouse")) {

                if (!binding.llspinnerDistrictOnFilterFragment.isShown()) {
                    params.height = dpToPx(260);
                } else {
                    params.height = dpToPx(260);
                }
                binding.llBtnRoomCountOnFilterFragment.setVisibility(View.GONE);
            } else {
                binding.llBtnRoomCountOnFilterFragment.setVisibility(View.VISIBLE);
                if (!binding.llspinnerDistrictOnFilterFragment.isShown()) {
                    params.height = dpToPx(260);
                } else {
                    params.height = dpToPx(310);
                }
            }
            binding.llThree.setVisibility(View.GONE);
        }
        binding.llSelectionOnFilterFragment.invalidate();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * True hides the room buttons and false shows them.
     */
    private void updateRoomsView(boolean state) {
        isRoomShow.set(!state);
    }

    private void updateDistricts(String selectedCity) {
        Log.d(TAG, "updateDistricts: ");

        // Passes the city's display name; requestDistrictsData turns it into an id through
        // getCityIdByName.
        requestDistrictsData(selectedCity);
    }

    /**
     * Asks the server for the districts of the named city in Russian; the response goes to
     * handleDistrictsResponse.
     */
    private synchronized void requestDistrictsData(String city) {
        Log.d(TAG, "loadData: ");
        CallAction callAction = new CallAction(getActivity(), new CallAction.DelegateList<DistrictDao>() {
            @Override
            public void onSuccess(List<DistrictDao> districts) {
                handleDistrictsResponse(districts);
            }

            @Override
            public void onFailure(Object o) {
                Log.e(TAG, "onFailure: " + o.toString());
            }
        });
        if (BaseActivity.isNetworkAvaible(getActivity())) {
            callAction.executeDistricts("ru", getCityIdByName(city));
        } else {
            showDialogErrorInternet(getActivity());
        }
    }

    private void handleDistrictsResponse(List<DistrictDao> districts) {
        Log.d(TAG, "handleDistrictsResponse: ");
        // With no districts, the district spinner is hidden, the district chosen in the previous
        // city is dropped and counted again without it, and, for rent only, the panel is set to
        // 310 dp. Sale keeps its current height.
        if (districts == null || districts.size() == 0) {
            binding.llspinnerDistrictOnFilterFragment.setVisibility(View.GONE);
            selectedDistrictType.set(0);
            requestResultCount();
            ViewGroup.LayoutParams params = binding.llSelectionOnFilterFragment.getLayoutParams();
            if (isRent.get()) {
                params.height = dpToPx(310);
            }
            binding.llSelectionOnFilterFragment.invalidate();
            return;
        }

        // A non-empty response replaces the cached district table: all rows are deleted, and then
        // each district is written on the UI thread with its id and text only.
        binding.llspinnerDistrictOnFilterFragment.setVisibility(View.VISIBLE);

        IRepository repository = new Repository<>();
        repository.getDeleteAll(DistrictDao.class);

        getActivity().runOnUiThread(() -> {
            for (DistrictDao district : districts) {
                // A Realm instance is opened and closed for each district, and a failed insert
                // skips only that district.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();
                    realm.insertOrUpdate(new DistrictDao(district.getId(), district.getText()));
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!realm.isClosed()) {
                        realm.close();
                    }
                }
            }
            try {
                // The spinner is rebuilt from Realm with a placeholder of id 0 that is not stored.
                // A text lookup for it finds no row unless a stored district has the same text, so
                // it maps to district 0.
                int textItem = binding.spinnerCityOnFilterFragment.getSelectedItemPosition() > 1 ? R.string.title_select_city : R.string.title_select_raion;
                setSpinnerParamsFromRealm(binding.spinnerDistrictOnFilterFragment, loadEntities(DistrictDao.class, new DistrictDao(0, getString(textItem))));
                binding.spinnerDistrictOnFilterFragment.setOnItemSelectedListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Finds the first CityDao whose text equals the displayed string and returns its text item id,
     * not its row id. It returns 0 when nothing matches or the query throws, and the Realm
     * instance is closed in every case.
     */
    private int setSelectedCityType(String text) {
        Log.d(TAG, "setSelectedCityType: ");
        Realm realm = Realm.getDefaultInstance();
        try {
            CityDao cityDao = realm.where(CityDao.class).equalTo("text", text).findFirst();
            if (cityDao == null) {
                return 0;
            }
            return cityDao.getTextItemId();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Same lookup for districts: first text match, its text item id, 0 on no match or error, and
     * the Realm instance is closed afterwards.
     */
    private int setSelectedDistrictType(String text) {
        Log.d(TAG, "setSelectedObjectType: ");
        Realm realm = Realm.getDefaultInstance();
        try {
            DistrictDao districtDao = realm.where(DistrictDao.class).equalTo("text", text).findFirst();
            if (districtDao == null) {
                return 0;
            }
            return districtDao.getTextItemId();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }
    }

    /**
     * Chooses rent or sale styling, object-type array and height rules; init reads it, so it must
     * be set before the view is created.
     */
    public void setIsRent(boolean isRent) {
        Log.d(TAG, "setIsRent: " + isRent);
        this.isRent.set(isRent);
    }

    public void setIsCommerce(boolean isCommerce) {
        this.isCommerce.set(isCommerce);
    }

    /**
     * Only logs; bool, enum and range clicks have their own callbacks.
     */
    @Override
    public void onClickOnFilter(FilterType filterType) {
        Log.d(TAG, "onClickOnFilter: " + filterType.getItemType());
    }

    @Override
    public void onClickOnBoolFilter(FilterTypeBool filterType, boolean value) {
        Log.d(TAG, "onClickOnBoolFilter: " + filterType.getName());
        Log.d(TAG, "onClickOnBoolFilter: " + value);
        // The key is present only while the filter is on, and then holds Boolean true; switching
        // it off removes the key.
        params.remove(filterType.getKey());
        if (value) params.put(filterType.getKey(), value);
        requestResultCount();
    }

    @Override
    public void onClickOnEnumFilter(FilterTypeEnum filterType, int position) {
        // Position 0 removes the key, and any other position stores the key of the enum value at
        // that position.
        params.remove(filterType.getKey());
        if (position != 0)
            params.put(filterType.getKey(), filterType.getEnumValues().get(position).getKey());
        requestResultCount();
    }

    /**
     * Writes the current UI state into the shared params map and returns that same map. It runs on
     * the count worker thread started by requestResultCount, and in onSaveClick, both under the
     * fragment's lock.
     */
    private Map<String, Object> getRequestParam() {
        // Always written, so an unmatched city is sent as "0".
        params.put("cityId", String.valueOf(selectedCityType.get()));
        if (selectedDistrictType.get() == 0) {
            params.remove("districtId");
        }
        if (selectedDistrictType.get() != 0) {
            params.put("districtId", String.valueOf(selectedDistrictType.get()));
        }
        if (selectedDuration.get().isEmpty()) {
            params.remove("durationRent");
        }
        if (!selectedDuration.get().isEmpty()) {
            params.put("durationRent", selectedDuration.get());
        }

        // Collects the indexes of selected room buttons in order; for example, zero and four
        // selected give {0, 4}, and none selected removes roomCount.
        List<Integer> roomsIndex = new ArrayList<>();
        int index = 0;
        for (TextView tv : new TextView[]{
                binding.tvBtnRoomCountZeroOnFilterFragment,
                binding.tvBtnRoomCountOneOnFilterFragment,
                binding.tvBtnRoomCountTwoOnFilterFragment,
                binding.tvBtnRoomCountThreeOnFilterFragment,
                binding.tvBtnRoomCountFourOnFilterFragment}) {
            if (tv.isSelected()) {
                roomsIndex.add(index);
            }
            index++;
        }
        roomCount = new int[roomsIndex.size()];
        index = 0;
        for (int room : roomsIndex) {
            roomCount[index] = room;
            index++;
        }
        if (roomCount != null && roomCount.length > 0) {
            params.put("roomCount", roomCount);
        } else {
            params.remove("roomCount");
        }

        // from and to must be non-null here, which init ensures by setting both to "".
        if (from.get().isEmpty()) {
            params.remove("priceFrom");
        }
        if (from.get() != null && !from.get().isEmpty()) {
            params.put("priceFrom", from.get());
        }
        if (to.get().isEmpty()) {
            params.remove("priceTo");
        }
        if (to.get() != null && !to.get().isEmpty()) {
            params.put("priceTo", to.get());
        }
        if (!selectedCurrentType.get().isEmpty()) {
            params.put("currency", selectedCurrentType.get());
        }
        // Every count carries "true"; onSaveClick overrides it with "false" in its own copy.
        params.put("justCount", "true");
        params.put("commerce", String.valueOf(isCommerce.get()));
        // Both flags go as the strings "true" or "false". Keys written by the small filters and
        // range dialogs are left untouched by this method.
        params.put("isRent", String.valueOf(isRent.get()));

        return params;
    }

    @Override
    public void onClickOnIntFilter(FilterTypeInt fti, int position) {
        Log.d(TAG, "onClickOnIntFilter: " + fti.getName());

        // Opens the range dialog for the tapped entry; the adapter position is kept so the dialog
        // can update that entry.
        showDialogForFilterTypeInt(fti.getName(),
                fti.getFilterFrom(), fti.getFilterTo(), position);
    }

    /**
     * On the positive button, both range keys are removed, and then only the bounds that were
     * filled are stored. The total text shown by the entry at position is set to match, that row
     * is redrawn and a count starts. For example, from "2" and an empty to store only the from key
     * and show "2"; both empty store nothing and show "".
     */
    private void showDialogForFilterTypeInt(String title, RangeFilterFromToModel fromModel, RangeFilterFromToModel toModel, int position) {
        View container = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_for_filter_type_int, null);
        TextInputLayout tilFrom = container.findViewById(R.id.let_from_on_dialog_for_filter_type_int);
        TextInputLayout tilTo = container.findViewById(R.id.let_to_on_dialog_for_filter_type_int);
        FROM = "";
        TO = "";
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());

        dialog
                .autoDismiss(true)
                .customView(container, true)
                .title(title)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getContext().getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getContext().getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getActivity().getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onNegative((di, which) -> {
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                })
                .onPositive((d, a) -> {
                    FROM = "";
                    TO = "";
                    if (tilFrom.getEditText().getText().toString().length() > 0) {
                        FROM = tilFrom.getEditText().getText().toString();
                    }
                    if (tilTo.getEditText().getText().toString().length() > 0) {
                        TO = tilTo.getEditText().getText().toString();
                    }
                    params.remove(fromModel.getKey());
                    params.remove(toModel.getKey());
                    // The entry at position must be a FilterTypeInt for the cast to succeed.
                    FilterTypeInt filter = (FilterTypeInt) adapter.get(position);
                    if (FROM.isEmpty() && TO.isEmpty()) {
                        filter.setTotal("");
                    } else if (FROM.isEmpty()) {
                        params.put(toModel.getKey(), TO);
                        filter.setTotal(TO);
                    } else if (TO.isEmpty()) {
                        filter.setTotal(FROM);
                        params.put(fromModel.getKey(), FROM);
                    } else {
                        // set params to total
                        params.put(toModel.getKey(), TO);
                        params.put(fromModel.getKey(), FROM);
                        filter.setTotal(FROM + " - " + TO);
                    }
                    adapter.notifyItemChanged(position);
                    requestResultCount();
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(tilFrom.getWindowToken(), 0);

                }).show();
        // When the lower field loses focus, the input method is asked to keep the soft keyboard
        // shown.
        tilFrom.setOnFocusChangeListener((v, hasFocus) -> {
            Log.e(TAG, "showDialogForFloor: hasFocus " + hasFocus);
            if (!hasFocus) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInputFromInputMethod(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
            }
        });
        // Focuses the lower field and forces the keyboard up, so typing can start as soon as the
        // dialog opens.
        tilFrom.requestFocus();
        tilFrom.getEditText().requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // FROM and TO were emptied before the dialog was built, so both fields start empty.
        tilFrom.getEditText().setText(FROM);
        tilTo.getEditText().setText(TO);
    }

    public String getAdertHoldType() {
        return adertHoldType;
    }

    public void setAdertHoldType(String adertHoldType) {
        Log.d(TAG, "setAdertHoldType: " + adertHoldType);
        this.adertHoldType = adertHoldType;
    }

    /**
     * Keeps the caller's map object itself, so this screen's later writes go into that map until
     * clearFilter replaces it; it also marks params as held.
     */
    public void setParams(Map<String, Object> params) {
        this.isHoldParam = true;
        this.params = params;
    }
}
