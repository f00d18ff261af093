/*
 * Shows a screen of property adverts. It puts either a map or a list fragment into the content
 * container, and for commerce listings it runs a bottom-sheet filter whose choices are turned into
 * a request map. getInstance sets the fields, onCreateView inflates the layout, and init wires the
 * toolbar view model, builds the sheet and shows the first child. Each filter change (price text,
 * spinner, duration button, price range) starts a daemon thread that asks the server for a match
 * count and writes the number onto the fetch button. Choosing a city fetches its districts, stores
 * them in Realm and refills the district spinner, and Save replaces this screen with a new
 * instance carrying the built map.
 */
package kg.kluchi.kluchi.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.databinding.BottomSheetCommerceFilterBinding;
import kg.kluchi.kluchi.databinding.FragmentAdvertsBinding;
import kg.kluchi.kluchi.interfaces.OnFilterStateChangeListener;
import kg.kluchi.kluchi.interfaces.OnTabClickListener;
import kg.kluchi.kluchi.models.filters.AllFiltersModel;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.DistrictDao;
import kg.kluchi.kluchi.models.rest.AdvertsListResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.repositories.Repository;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.utils.CurrencyTextWatcher;
import kg.kluchi.kluchi.views.adapters.SpinnerImageAdapter;
import kg.kluchi.kluchi.views.fragments.advertList.AdvertListFragment;
import kg.kluchi.kluchi.vm.AdvertListVM;
import kg.kluchi.kluchi.vm.FilterVM;

/**
 * Implements OnTabClickListener so the toolbar view model can pass tab clicks here through
 * setOnTabClickListener. Implements OnItemSelectedListener for the three spinners of the filter
 * sheet, which are told apart by the spinner's view id.
 */
public class AdvertsFragment extends BaseFragment implements OnTabClickListener, AdapterView.OnItemSelectedListener {
    public static final int LAYOUT = R.layout.fragment_adverts;
    private static final String TAG = "AdvertsFragment";
    private FragmentAdvertsBinding binding;
    /**
     * City the screen opened for. init copies it into the view model, and both kinds of child
     * fragment receive it; 0 when no setter was called.
     */
    private int cityId = 0;
    /**
     * Filter map handed to the child fragments and to FilterFragment. It is null until setParams
     * runs or getRequestParam builds a map, and getRequestParam replaces it each time it runs.
     */
    private Map<String, Object> params = null;
    private String toolbarTitle = "";
    private boolean isRent = false;
    private boolean commerce = false;
    /**
     * True while the map child is shown. tabClick keeps it current, so a FilterFragment opened
     * later and the instance built by Save keep the same view.
     */
    private boolean isShowMap = false;
    private Context context = null;
    private AdvertListVM advertListVM = null;
    /**
     * The sheet and its binding are created once per view in initBottomFilter; showBottomFilter,
     * onSaveClick and onBack all use this same dialog.
     */
    private BottomSheetDialog dialog = null;
    private String advertHoldType = "";

    private BottomSheetCommerceFilterBinding filterBindind = null;
    /**
     * Filter state read by getRequestParam. The object type is "rent" or "sell", the duration is
     * "", "Longer" or "Daily", prices hold no spaces, and city and district are ids, with 0
     * meaning none.
     */
    public ObservableField<String> selectedObjectType = new ObservableField<>();
    public ObservableField<String> selectedDuration = new ObservableField<>();
    public ObservableField<String> from = new ObservableField<>();
    public ObservableField<String> to = new ObservableField<>();
    public ObservableField<String> selectedCurrentType = new ObservableField<>();
    public ObservableField<Integer> selectedCityType = new ObservableField<>();
    public ObservableField<Integer> selectedDistrictType = new ObservableField<>();
    private FilterVM filterVM = new FilterVM(new AllFiltersModel());
    /**
     * Work that each count thread started by requestResultCount runs.
     */
    private Runnable doBackgroundThreadProcessingCount = () -> requestGetCount();


    /**
     * Sets state through setters rather than an arguments Bundle. A null params or _hold leaves
     * the defaults, null and "", in place. Save calls this with the sheet's object type in the
     * toolbarTitle slot.
     */
    public static AdvertsFragment getInstance(Context context, int id, boolean isRent, boolean isCommerce, String toolbarTitle, Map<String, Object> params, boolean isShowMap, String _hold) {
        AdvertsFragment fragment = new AdvertsFragment();
        fragment.setCityId(id);
        fragment.setIsCommerce(isCommerce);
        fragment.setIsRent(isRent);
        fragment.setContext(context);
        if (_hold != null)
            fragment.setAdvertHoldType(_hold);

        fragment.setIsShowMap(isShowMap);
        if (params != null)
            fragment.setParams(params);

        fragment.setToolbarTitle(toolbarTitle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again by the system through the empty constructor (after a rotation or a restart
        // of the process), it was handed no context: it takes its host's.
        if (context == null)
            context = super.getContext();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @NonNull ViewGroup container,
                             @NonNull Bundle savedInstanceState) {

        // The layout must exist before init runs, because init binds the view model to it and
        // reads the toolbar view from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adverts, container, false);
        init();
        return binding.getRoot();
    }


    private void init() {
        Log.d(TAG, "init: ");
        // A new AdvertListVM is built on each view creation. It gets this fragment's context, the
        // rent and commerce flags and the city, and is then bound to the layout.
        advertListVM = new AdvertListVM(getContext());
        advertListVM.init();
        advertListVM.setContext(getContext());
        advertListVM.isRent.set(getIsRent());
        advertListVM.setFragment(this);
        advertListVM.isCommerce.set(getIsCommerce());
        advertListVM.cityId.set(cityId);
        // The switch offers the view that is not shown, also when a saved filter opens the map.
        advertListVM.isShowMap.set(!isShowMap);
        // Commerce screens take their title from the rent or sale string; other screens get the
        // title that getToolbarTitle builds from toolbarTitle and the context.
        if (getIsCommerce())
            advertListVM.toolbarTitle.set(getString(isRent ? R.string.rent : R.string.sale));
        else
            advertListVM.toolbarTitle.set(getToolbarTitle(toolbarTitle, context));

        binding.setViewModel(advertListVM);
        advertListVM.setOnTabClickListener(this);
        // A toolbar click acts as Back and is handled by the host activity.
        binding.toolbarOnAdverts.setOnClickListener(v -> getActivity().onBackPressed());

        // Both steps share one try, so if building the sheet throws, showMainFragment is skipped
        // and the exception is only printed.
        try {
            initBottomFilter();
            showMainFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showMainFragment() {
        Log.d(TAG, "showMainFragment: " + params);
        // Picks the child by isShowMap, and both children receive params. In commerce mode the
        // list gets "rentOther" or "sellOther" as its title argument instead of toolbarTitle,
        // while the map always gets toolbarTitle.
        if (isShowMap) {
            doFragmentTransaction(MapAdvertListFragment.getInstance(getActivity(), getIsCommerce(), getIsRent(), cityId, toolbarTitle, params), "MapAdvertListFragment", false, ConstantManager.CONTENT_CONTAINER, this);
        } else {

            doFragmentTransaction(AdvertListFragment.getInstance(context, cityId, getIsRent(), getIsCommerce(), params,
                    getIsCommerce() ?
                            this.isRent ?
                                    "rentOther" : "sellOther" :
                            toolbarTitle), "AdvertListFragment", false, ConstantManager.CONTENT_CONTAINER, this);

        }
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean getIsRent() {
        return isRent;
    }

    public void setIsRent(boolean isRent) {
        this.isRent = isRent;
    }

    public boolean getIsCommerce() {
        return commerce;
    }

    public void setIsCommerce(boolean commerce) {
        this.commerce = commerce;
    }

    /**
     * Returns the context handed to getInstance, not the host's. Every getContext() call in this
     * class, including the ones in init and the network check, sees that object; when setContext
     * was never called (the system built the fragment), onCreate stores the host's.
     */
    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public String getToolbarTitle() {
        return toolbarTitle;
    }

    private void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public void tabClick(boolean isShowMap, boolean isCommerce, boolean isRent, int cityId) {
        Log.d(TAG, "tabClick: " + isShowMap);
        this.isShowMap = isShowMap;
        Log.d(TAG, "tabClick: " + this.isShowMap);
        if (isShowMap) {
            doFragmentTransaction(MapAdvertListFragment.getInstance(context, isCommerce, isRent, cityId, toolbarTitle, this.params), "MapAdvertListFragment", false, ConstantManager.CONTENT_CONTAINER, this);
        } else {
            doFragmentTransaction(AdvertListFragment.getInstance(context, cityId, isRent, isCommerce, null, toolbarTitle), "AdvertListFragment", false, ConstantManager.CONTENT_CONTAINER, this);

        }
    }


    @Override
    public void tabClick(boolean isCommerce, boolean isRent, int cityId) {
        Log.d(TAG, "tabClick: " + isShowMap);
        if (isCommerce)
            showBottomFilter();

        else
            doFragmentTransaction(
                    FilterFragment.getInstance(context, cityId, isRent, isCommerce, this.isShowMap, params, getAdvertHoldType()),
                    "FilterFragment",
                    true,
                    ConstantManager.ADVERTS_CONTAINER, this);

    }

    private void setParams(Map<String, Object> params) {
        Log.d(TAG, "setParams: ");
        this.params = params;
    }

    private void setIsShowMap(boolean isShowMap) {
        this.isShowMap = isShowMap;
    }

    private void initBottomFilter() {
        Log.d(TAG, "initBottomFilter: ");
        final Resources res = getResources();
        final int currentOrientation = res.getConfiguration().orientation;

        // This runs from onCreateView, before the view has a parent, so the block works on the
        // container the view goes into. Its layout params are cast to
        // CoordinatorLayout.LayoutParams, so in landscape the container must sit directly in a
        // CoordinatorLayout or the cast throws.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            View view = getActivity().findViewById(ConstantManager.ADVERTS_CONTAINER);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
        }

        // The sheet layout is inflated with no parent and becomes the dialog's content, and the
        // dialog window's background is set to transparent.
        filterBindind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_commerce_filter, null, false);
        dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(filterBindind.getRoot());
        dialog.getWindow().setBackgroundDrawable(res.getDrawable(android.R.color.transparent));


        // Resets the filter state each time the sheet is built. getRequestParam calls isEmpty on
        // the duration, price and currency strings, so they must start as "" rather than null.
        selectedObjectType.set(isRent ? "rent" : "sell");
        selectedDuration.set("");
        from.set("");
        to.set("");
        selectedCurrentType.set("");
        selectedCityType.set(0);
        selectedDistrictType.set(0);

        // CurrencyTextWatcher is added before the watchers from initTextView, which then strip the
        // spaces from whatever text the field holds.
        filterBindind.etPriceFromOnBigFilter.addTextChangedListener(new CurrencyTextWatcher(filterBindind.etPriceFromOnBigFilter));
        filterBindind.etPriceToOnBigFilter.addTextChangedListener(new CurrencyTextWatcher(filterBindind.etPriceToOnBigFilter));
        // Colours are set first, then the duration buttons, price watchers and spinners; last, the
        // view model and the Handler are bound.
        initStateParam();
        initBigFilters();
        requestFilter(this);
    }

    private void showBottomFilter() {
        Log.d(TAG, "showBottomFilter: ");
        // Each opening rebuilds the duration buttons, price watchers and spinners. The duration
        // goes back to All, and each spinner gets a fresh adapter read from Realm.
        initBigFilters();

        dialog.show();
    }

    private void initBigFilters() {
        Log.d(TAG, "initBigFilters: ");
        updateDuration(ConstantManager.DURATION_ALL);
        initTextView();
        initSpinners();
    }


    /**
     * Selects exactly one duration button and sets selectedDuration. For example, DURATION_SHORT
     * gives "Daily" and DURATION_LONG gives "Longer"; DURATION_ALL or any other value leaves "",
     * which getRequestParam leaves out of the map.
     */
    private void updateDuration(int type) {
        Log.d(TAG, "updateDuration: ");
        selectedDuration.set("");
        filterBindind.tvBtnDurationAllOnBigFilter.setSelected(type == ConstantManager.DURATION_ALL);
        filterBindind.tvBtnDurationLongOnBigFilter.setSelected(type == ConstantManager.DURATION_LONG);
        filterBindind.tvBtnDurationShortOnBigFilter.setSelected(type == ConstantManager.DURATION_SHORT);

        if (type == ConstantManager.DURATION_LONG)
            selectedDuration.set("Longer");
        if (type == ConstantManager.DURATION_SHORT)
            selectedDuration.set("Daily");
    }


    /**
     * Chooses the rent or the sale backgrounds for the fetch button and for the three duration
     * buttons, which have start, centre and end borders.
     */
    private void initStateParam() {
        Log.d(TAG, "initStateParam: ");
        if (isRent) {
            filterBindind.btnFetchOnBigFilter.setBackground(getResources().getDrawable(R.drawable.bg_rent_comm));
            filterBindind.tvBtnDurationAllOnBigFilter.setBackground(getResources().getDrawable(R.drawable.button_state_with_start_border_on_rent_commerce));
            filterBindind.tvBtnDurationLongOnBigFilter.setBackground(getResources().getDrawable(R.drawable.button_state_with_center_border_on_rent_commerce));
            filterBindind.tvBtnDurationShortOnBigFilter.setBackground(getResources().getDrawable(R.drawable.button_state_with_end_border_on_rent_commerce));
        } else {
            filterBindind.btnFetchOnBigFilter.setBackground(getResources().getDrawable(R.drawable.bg_sale_comm));
            filterBindind.tvBtnDurationAllOnBigFilter.setBackground(getResources().getDrawable(R.drawable.button_state_with_start_border_on_sale_commerce));
            filterBindind.tvBtnDurationLongOnBigFilter.setBackground(getResources().getDrawable(R.drawable.button_state_with_center_border_on_sale_commerce));
            filterBindind.tvBtnDurationShortOnBigFilter.setBackground(getResources().getDrawable(R.drawable.button_state_with_end_border_on_sale_commerce));
        }
    }


    private void initTextView() {
        Log.d(TAG, "initTextView: ");
        // Copies each price field into from or to and starts a new count. For example, "1 500 " is
        // trimmed to "1 500" and then loses its inner space, giving "1500".
        filterBindind.etPriceFromOnBigFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String _price = s.toString().trim();
                Log.d(TAG, "afterTextChanged:price " + _price.trim());
                from.set(_price.trim().replace(" ", ""));
                requestResultCount();

            }
        });

        filterBindind.etPriceToOnBigFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String _price = s.toString().trim();
                Log.d(TAG, "afterTextChanged:price " + _price.trim());
                to.set(_price.trim().replace(" ", ""));
                requestResultCount();
            }
        });
    }

    /**
     * Fills the three spinners, each in its own try so that a failure in one still lets the others
     * load. Cities come from Realm sorted by id, districts get a placeholder with id 0 at the top,
     * and currencies come from a string array.
     */
    private void initSpinners() {
        Log.d(TAG, "initSpinners: ");
        try {
            setSpinnerParamsFromRealm(filterBindind.spinnerCityOnBigFilter, loadEntities(CityDao.class, null));
            filterBindind.spinnerCityOnBigFilter.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            setSpinnerParamsFromRealm(filterBindind.spinnerDistrictOnBigFilter, loadEntities(DistrictDao.class, new DistrictDao(0, getString(R.string.title_select_raion))));
            filterBindind.spinnerDistrictOnBigFilter.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            setCenteredSpinnerParamsFromResources(filterBindind.spinnerCurrencyTypeOnBigFilter, getActivity().getResources().getStringArray(R.array.select_currency));
            filterBindind.spinnerCurrencyTypeOnBigFilter.setOnItemSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the Realm results into a new list, with itm at index 0 when it is given. Sorting by
     * "id" applies when clazz is CityDao or a supertype of it; other classes come back in Realm's
     * order. Example: a placeholder and two stored districts give [placeholder, d1, d2].
     */
    private <E extends RealmObject> ArrayList<E> loadEntities(Class<E> clazz, E itm) {
        final Repository<E> repository = new Repository<>();
        ArrayList<E> buffer = new ArrayList<>();
        if (itm != null)
            buffer.add(itm);

        List<E> list;
        if (clazz.isAssignableFrom(CityDao.class))
            list = repository.getAllWithSort(clazz, "id");
        else
            list = repository.getAll(clazz);

        for (E item : list) {
            buffer.add(item);
        }

        return buffer;
    }

    private <E extends RealmObject> void setSpinnerParamsFromRealm(AppCompatSpinner spinner, ArrayList<E> list) {
        spinner.setAdapter(new SpinnerImageAdapter(getActivity(), list));
    }

    private void setCenteredSpinnerParamsFromResources(AppCompatSpinner spinner, String[] list) {


        // Adapter whose views are centred TextViews, with 16 sp text in the closed spinner. The
        // casts hold because the root of simple_spinner_dropdown_item is a TextView.
        spinner.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, list) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                ((TextView) v).setTextSize(16);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        });
    }


    @SuppressLint("StringFormatMatches")
    private void showCountResult(final int count) {
        Log.d(TAG, "showCountResult: ");
        // Posted through the button because this can be reached from the count request started on
        // a worker thread, and the reply can arrive after Save has detached this fragment.
        filterBindind.btnFetchOnBigFilter.post(() -> filterBindind.btnFetchOnBigFilter.setText(filterBindind.btnFetchOnBigFilter.getContext().getString(R.string.btn_fetch_result, count)));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemSelected:text " + parent.getItemAtPosition(position).toString());
        Log.d(TAG, "onItemSelected:id " + parent.getItemIdAtPosition(position));

        // City: looks up the city's id and loads that city's districts. District: looks up the
        // district's id. Currency: an ArrayAdapter's item id equals its position, and
        // getCurrencyId turns that position into selectedCurrentType.
        switch (parent.getId()) {
            case R.id.spinner_city_on_big_filter:
                selectedCityType.set(setSelectedCityType(parent.getItemAtPosition(position).toString()));
                updateDistricts(filterBindind.spinnerCityOnBigFilter.getItemAtPosition(position).toString());
                break;
            case R.id.spinner_district_on_big_filter:
                selectedDistrictType.set(setSelectedDistrictType(parent.getItemAtPosition(position).toString()));

                break;
            case R.id.spinner_currency_type_on_big_filter:
                selectedCurrentType.set(getCurrencyId((int) parent.getItemIdAtPosition(position)));
                break;
        }
        // Counts again after every selection, including the one a spinner reports after it
        // receives an adapter.
        requestResultCount();

        // Every branch sets the selection row's height to dpToPx(310). The mode decides only
        // whether llThree shows: visible for rent, gone for sale.
        ViewGroup.LayoutParams params = filterBindind.llSelectionOnBigFilter.getLayoutParams();

        if (isRent) {

            if (selectedObjectType.get().equals("rentOther") || selectedObjectType.get().equals("rentArea")) {
                Log.d(TAG, "onItemSelected: ");
                if (filterBindind.spinnerDistrictOnBigFilter.getItemIdAtPosition(position) > 2) {

                    params.height = dpToPx(310);

                } else {

                    params.height = dpToPx(310);

                }

            } else {
                if (!filterBindind.llspinnerDistrictOnBigFilter.isShown()) {
                    params.height = dpToPx(310);
                } else {

                    params.height = dpToPx(310);

                }

            }

            filterBindind.llThree.setVisibility(View.VISIBLE);

        } else {
            if (selectedObjectType.get().equals("sellOther") || selectedObjectType.get().equals("sellArea")) {

                if (!filterBindind.llspinnerDistrictOnBigFilter.isShown()) {
                    params.height = dpToPx(310);
                } else {
                    params.height = dpToPx(310);
                }
            } else {

                if (!filterBindind.llspinnerDistrictOnBigFilter.isShown()) {
                    params.height = dpToPx(310);
                } else {

                    params.height = dpToPx(310);

                }
            }
            filterBindind.llThree.setVisibility(View.GONE);

        }
        filterBindind.llSelectionOnBigFilter.invalidate();


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Runs on a count thread. Being synchronized, it lets only one thread at a time build the map
     * (with justCount "true") and call executeSearchAdvertsList. When offline it posts the
     * internet dialog to the UI thread, since this is not that thread.
     */
    private synchronized void requestGetCount() {
        Log.d(TAG, "requestGetCount: ");
        CallAction action = new CallAction(getActivity(), new CallAction.DelegateItem<AdvertsListResponse>() {
            @Override
            public void onSuccess(AdvertsListResponse response) {
                // getFoundAdverts supplies the number shown on the fetch button.
                showCountResult(response.getFoundAdverts());
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: " + error.toString());
            }
        });

        if (BaseActivity.isNetworkAvaible(getContext()))
            action.executeSearchAdvertsList("ru", selectedObjectType.get(), getRequestParam());
        else
            getActivity().runOnUiThread(() -> showDialogErrorInternet(getContext()));
    }

    private synchronized void requestResultCount() {
        Log.d(TAG, "requestResultCount: ");
        // Each call starts a new daemon thread that runs requestGetCount, so a burst of typing
        // starts one count per change. The lock here covers only starting the thread.
        Thread mythread = new Thread(null, doBackgroundThreadProcessingCount, "Background");
        mythread.setDaemon(true);
        mythread.start();
    }

    private void updateDistricts(String s) {
        Log.d(TAG, "updateDistricts: ");
        requestDistrictsData(s);
    }

    /**
     * Called on the UI thread from onItemSelected. getCityIdByName turns the city name into the id
     * sent with the request; when offline, the internet dialog shows at once.
     */
    private synchronized void requestDistrictsData(String type) {
        Log.d(TAG, "loadData: ");
        CallAction action = new CallAction(getActivity(), new CallAction.DelegateList<DistrictDao>() {
            @Override
            public void onSuccess(List<DistrictDao> response) {
                handleDistrictsResponse(response);
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: " + error.toString());
            }
        });

        if (BaseActivity.isNetworkAvaible(getActivity()))
            action.executeDistricts("ru", getCityIdByName(type));
        else
            showDialogErrorInternet(getActivity());
    }

    /**
     * An empty or null reply hides the district row, drops the district chosen in the previous
     * city and counts again, and returns without touching Realm, so the previously stored
     * districts stay. Otherwise every stored DistrictDao is deleted, the reply is written one
     * transaction per row on the UI thread, and the spinner is rebuilt. Rebuilding it fires
     * onItemSelected again.
     */
    private void handleDistrictsResponse(List<DistrictDao> response) {
        Log.d(TAG, "handleDistrictsResponse: ");
        if (response == null || response.size() == 0) {
            filterBindind.llspinnerDistrictOnBigFilter.setVisibility(View.GONE);
            selectedDistrictType.set(0);
            requestResultCount();
            filterBindind.llSelectionOnBigFilter.getLayoutParams();
            filterBindind.llSelectionOnBigFilter.invalidate();


            return;
        }
        filterBindind.llspinnerDistrictOnBigFilter.setVisibility(View.VISIBLE);
        final Repository<DistrictDao> repository = new Repository<>();
        repository.getDeleteAll(DistrictDao.class);
        getActivity().runOnUiThread(() -> {
            for (final DistrictDao itm : response) {
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();
                    // Rows are copied by id and text into new DistrictDao objects rather than
                    // inserting the reply objects themselves.
                    realm.insertOrUpdate(new DistrictDao(itm.getId(), itm.getText()));
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!realm.isClosed())
                        realm.close();
                }
            }
            try {
                // The placeholder with id 0 goes back at the top of the rebuilt list.
                setSpinnerParamsFromRealm(filterBindind.spinnerDistrictOnBigFilter, loadEntities(DistrictDao.class, new DistrictDao(0, getString(R.string.title_select_raion))));
                filterBindind.spinnerDistrictOnBigFilter.setOnItemSelectedListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Matches the spinner item's toString() against the text field of the stored cities and
     * returns that city's getTextItemId. No match, or any error, gives 0, which goes out as cityId
     * "0". The Realm instance is closed in finally on every path.
     */
    private int setSelectedCityType(String text) {
        Log.d(TAG, "setSelectedCityType: ");
        Realm realm = Realm.getDefaultInstance();

        try {
            CityDao itm = realm.where(CityDao.class).equalTo("text", text).findFirst();
            if (itm != null)
                return itm.getTextItemId();
            else
                return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }

    }

    /**
     * Same lookup for districts. A text with no stored row, such as the placeholder's when only
     * the reply rows were stored, yields 0, which leaves districtId out of getRequestParam's map.
     */
    private int setSelectedDistrictType(String text) {
        Log.d(TAG, "setSelectedObjectType: ");
        Realm realm = Realm.getDefaultInstance();

        try {
            DistrictDao itm = realm.where(DistrictDao.class).equalTo("text", text).findFirst();

            if (itm != null)
                return itm.getTextItemId();
            else
                return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            realm.close();
        }

    }


    /**
     * Builds a new map and stores it in params; onSaveClick builds it once more and passes it on.
     * Callers hold the fragment's lock, so a count and Save do not fill the field's map together.
     * districtId is added only when it is non-zero. durationRent, priceFrom,
     * priceTo and currency are added only when non-empty. isRent goes in as a Boolean, and every
     * other value is a String. Example: city 3, no district, "Daily", from "1500", empty to and
     * currency gives {cityId:"3", durationRent:"Daily", priceFrom:"1500", justCount:"true",
     * commerce:"true", isRent:true}.
     */
    private Map<String, Object> getRequestParam() {
        params = new HashMap<>();
        params.put("cityId", String.valueOf(selectedCityType.get()));
        // Each remove acts on the map created just above, so only the puts change its contents.
        if (selectedDistrictType.get() == 0)
            params.remove("districtId");

        if (selectedDistrictType.get() != 0)
            params.put("districtId", String.valueOf(selectedDistrictType.get()));

        if (selectedDuration.get().isEmpty())
            params.remove("durationRent");

        if (!selectedDuration.get().isEmpty())
            params.put("durationRent", selectedDuration.get());

        if (from.get().isEmpty())
            params.remove("priceFrom");

        if (from.get() != null && !from.get().isEmpty())
            params.put("priceFrom", from.get());

        if (to.get().isEmpty())
            params.remove("priceTo");

        if (to.get() != null && !to.get().isEmpty())
            params.put("priceTo", to.get());

        if (!selectedCurrentType.get().isEmpty())
            params.put("currency", selectedCurrentType.get());
        params.put("justCount", "true");
        params.put("commerce", "true");
        params.put("isRent", isRent);

        return params;
    }

    public String getAdvertHoldType() {
        Log.d(TAG, "getAdvertHoldType: " + advertHoldType);
        return advertHoldType;
    }

    public void setAdvertHoldType(String advertHoldType) {
        Log.d(TAG, "setAdvertHoldType: " + advertHoldType);
        this.advertHoldType = advertHoldType;
    }

    /**
     * Click handler bound into the sheet layout by requestFilter. As an inner class it reads and
     * writes the enclosing fragment's filter state, and its fragment field is used only as the
     * last argument to doFragmentTransaction.
     */
    public class Handler extends BaseObservable {
        private AdvertsFragment fragment;

        public Handler(AdvertsFragment fragment) {
            this.fragment = fragment;
        }

        public void setFragment(AdvertsFragment fragment) {
            this.fragment = fragment;
        }

        public void onSaveClick(@NonNull View v) {
            Log.d(TAG, "onSaveClick: " + isShowMap);
            // Builds the map from the sheet's choices, also when no count has built it (e.g.
            // offline), with justCount switched to "false". Under the lock that the count worker
            // holds while it builds and sends its own map.
            synchronized (AdvertsFragment.this) {
                getRequestParam();
                params.remove("justCount");
                params.put("justCount", "false");
            }
            // The new instance gets the chosen city id, the object type in the title slot, the
            // built params and the current map flag; the sheet is then closed.
            doFragmentTransaction(getInstance(getActivity(), selectedCityType.get(), isRent, getIsCommerce(), selectedObjectType.get(), params, isShowMap, getAdvertHoldType()), "AdvertsFragment", false, ConstantManager.ADVERTS_CONTAINER, this.fragment);
            dialog.dismiss();
        }

        public void onBack(@NonNull View v) {
            Log.d(TAG, "onBack: ");
            // Closes the sheet without changing params or the child that is shown.
            dialog.dismiss();
        }

        public void onClickDuration(@NonNull View v) {
            Log.d(TAG, "onClickDuration: ");
            // Updates the duration buttons for the tapped view and then counts again. An unknown
            // view id leaves the duration as it was but still starts a count.
            switch (v.getId()) {
                case R.id.tv_btn_duration_all_on_big_filter:
                    updateDuration(ConstantManager.DURATION_ALL);
                    break;
                case R.id.tv_btn_duration_long_on_big_filter:
                    updateDuration(ConstantManager.DURATION_LONG);
                    break;
                case R.id.tv_btn_duration_short_on_big_filter:
                    updateDuration(ConstantManager.DURATION_SHORT);
                    break;
            }
            requestResultCount();

        }

    }


    /**
     * Creates a new FilterVM whose price-range callback starts a count; onStateChanged only logs.
     * Both the view model and a Handler for the given fragment are then bound into the sheet.
     */
    private void requestFilter(AdvertsFragment fragment) {
        Log.d(TAG, "requestFilter: ");
        filterVM = new FilterVM(new AllFiltersModel());
        filterVM.setOnFilterStateChangeListener(new OnFilterStateChangeListener() {

            @Override
            public void onStateChanged() {
                Log.d(TAG, "onStateChanged: ");
            }

            @Override
            public void onRangePriceChanged(String priceFrom, String priceTo) {
                Log.d(TAG, "onRangePriceChanged: ");
                Log.d(TAG, "onRangePriceChanged: " + priceFrom);
                Log.d(TAG, "onRangePriceChanged: " + priceTo);
                requestResultCount();
            }
        });
        filterBindind.setViewModel(filterVM);
        filterBindind.setHandler(new Handler(fragment));
    }


}
