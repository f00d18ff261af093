/*
 * Shows two pages of HomeFragment in a ViewPager, private at index 0 and commerce at index 1,
 * under a city spinner and two tab images. Once the view exists, start() wires the click handler,
 * asks the network for cities and districts, fills the spinner from cities already in Realm,
 * builds the pager, then paints the tab images and listens for page changes. The city reply saves
 * cities into Realm and rebuilds the spinner. Picking a city passes its id to both pages, which
 * are found by index. Tabs, swipes and the spinner all rely on that fixed page order.
 */
package kg.kluchi.kluchi.views.fragments.nav_menu_containers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.databinding.FragmentMainBinding;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.DistrictDao;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.adapters.SpinnerImageAdapter;
import kg.kluchi.kluchi.views.adapters.ViewPagerAdapter;

public class MainFragment extends BaseFragment {
    private static final String TAG = "MainFragment";
    public static final int LAYOUT = R.layout.fragment_main;
    private FragmentMainBinding binding = null;
    private ViewPagerAdapter viewPagerAdapter = null;

    private Context context;

    /**
     * Index of the last page the listener reported: 0 is private and 1 is commerce.
     */
    private int currentPosition = 0;
    /**
     * Starts at 0 and is updated by the spinner. init passes the value it holds at that moment to
     * both pages, so on a first start they get 0.
     */
    private int cityId = 0;
    private ArrayList<CityDao> cities;

    private HomeFragment fragmentPrivate;
    private HomeFragment fragmentCommerce;

    private boolean isCommerce;

    private SpinnerImageAdapter customAdapter;
    /**
     * Kept so onResume can restore the chosen city. The default of 0 means nothing needs
     * restoring.
     */
    private int spinnerPosition = 0;

    @SuppressLint("LongLogTag")
    public static MainFragment getInstance(Context context, boolean isCommerce) {
        MainFragment fragment = new MainFragment();
        Log.d(TAG, "getInstance: ");
        fragment.setContext(context);
        fragment.setCommerce(isCommerce);
        return fragment;
    }

    /**
     * init must run first, because setState and the page listener use the binding and pager
     * adapter that it sets up. onViewCreated calls this after onCreateView has inflated the
     * binding.
     */
    public void start() {
        init();
        setState(isCommerce);
        initPageChangeListener();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception from setup is only printed, so a failed start leaves the inflated layout
        // with whatever parts were already wired.
        try {
            start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false);
        return binding.getRoot();
    }

    @SuppressLint("LongLogTag")
    private void init() {
        Log.d(TAG, "init: ");
        binding.setHandler(new Handler());
        // Both requests are asynchronous, so initSpinner right after them shows only cities that
        // Realm held from earlier runs.
        requestCityesData();
        requestDistrictsData();
        initSpinner();
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the activity.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of these two calls fixes page 0 as private (false) and page 1 as commerce
        // (true). Both pages get the same title.
        viewPagerAdapter.addFragments(HomeFragment.getInstance(context, false, cityId), getActivity().getString(R.string.title_home));
        viewPagerAdapter.addFragments(HomeFragment.getInstance(context, true, cityId), getActivity().getString(R.string.title_home));
        binding.viewPagerOnMain.setAdapter(viewPagerAdapter);
    }

    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Hides the keyboard each time the fragment starts. A failure here is printed and
            // ignored.
            MainActivity.hideKeyboard(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the remembered city after a return to the fragment. Position 0 is skipped
        // because the spinner already starts there.
        if(customAdapter != null && spinnerPosition > 0) {
            binding.spinnerCitiesOnMain.setSelection(spinnerPosition);
        }
    }

    /**
     * Data-binding target for the two tab images. Each click moves the pager and repaints both
     * images.
     */
    public class Handler {
        private static final String TAG = "Handler";

        @SuppressLint("LongLogTag")
        public void onPrivateClick(@NonNull View view) {
            Log.d(TAG, "onPrivateClick: ");
            binding.viewPagerOnMain.setCurrentItem(0);
            viewPagerAdapter.getItem(0);
            // setState is called directly because ViewPager does not fire onPageSelected when it
            // is already on the requested page.
            setState(false);
        }

        @SuppressLint("LongLogTag")
        public void onCommerceClick(@NonNull View view) {
            Log.d(TAG, "onPrivateClick: ");
            binding.viewPagerOnMain.setCurrentItem(1);
            viewPagerAdapter.getItem(1);
            setState(true);
        }
    }

    /**
     * false shows the private image as selected and commerce as unselected, and true does the
     * reverse. Only a missing drawable is caught here.
     */
    private void setState(boolean isCommerce) {
        try {
            if (!isCommerce) {
                binding.imgIndividualOnMain.setImageDrawable(getContext().getResources().getDrawable(R.drawable.group_individual));
                binding.imgCommerceOnMain.setImageDrawable(getContext().getResources().getDrawable(R.drawable.group_commerce_unselected));
            } else {
                binding.imgIndividualOnMain.setImageDrawable(getContext().getResources().getDrawable(R.drawable.group_individual_unselected));
                binding.imgCommerceOnMain.setImageDrawable(getContext().getResources().getDrawable(R.drawable.group_commerce));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isCommerce() {
        return isCommerce;
    }

    private void initPageChangeListener() {
        binding.viewPagerOnMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPageSelected(int i) {
                Log.d(TAG, "onPageSelected: " + i);
                currentPosition = i;
                // Page 1 maps to the commerce images and page 0 to the private ones, so swipes
                // keep the tabs in step.
                setState(i == 1 ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setCommerce(boolean commerce) {
        isCommerce = commerce;
    }

    @SuppressLint("LongLogTag")
    private synchronized void requestCityesData() {
        Log.d(TAG, "requestCityesData: ");
        CallAction action = new CallAction(getActivity(), new CallAction.DelegateList<CityDao>() {
            @Override
            public void onSuccess(List<CityDao> response) {
                for (CityDao dao : response) {
                    // Cities with a negative id are not stored. For example, id -1 is dropped
                    // while id 0 is kept.
                    if (dao.getId() >= 0) {
                        // Each city gets its own Realm instance and transaction, closed in
                        // finally. A city that fails is printed and the rest are still saved.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            realm.beginTransaction();
                            // Only id and text are copied into a new object before it is written.
                            realm.insertOrUpdate(new CityDao(dao.getId(), dao.getText()));
                            realm.commitTransaction();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (!realm.isClosed()) {
                                realm.close();
                            }
                        }
                    }
                }
                // Hands the stored cities on to the spinner, which was filled before they arrived.
                initSpinner();
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: " + error.toString());
            }
        });

        // When offline, a dialog is shown and no request is sent, so the spinner keeps the cities
        // stored earlier.
        if (BaseActivity.isNetworkAvaible(getActivity())) {
            action.executeCities("ru");
        } else {
            showDialogErrorInternet(getActivity());
        }
    }

    @SuppressLint("LongLogTag")
    private synchronized void requestDistrictsData() {
        Log.d(TAG, "requestDistrictsData: ");
        CallAction action = new CallAction(getActivity(), new CallAction.DelegateList<DistrictDao>() {
            @Override
            public void onSuccess(List<DistrictDao> response) {
                // Unlike cities, every district is stored whatever its id, and nothing on screen
                // is refreshed afterwards.
                for (DistrictDao dao : response) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.beginTransaction();
                        realm.insertOrUpdate(new DistrictDao(dao.getId(), dao.getText()));
                        realm.commitTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (!realm.isClosed()) {
                            realm.close();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: " + error.toString());
            }
        });

        if (BaseActivity.isNetworkAvaible(getActivity())) {
            action.executeDistricts("ru", 1);
        } else {
            showDialogErrorInternet(getActivity());
        }
    }

    /**
     * Runs from init and again from the city reply. Each run replaces the spinner's adapter and
     * its listener.
     */
    private void initSpinner() {
        try {
            // Custom Adapter
            customAdapter = new SpinnerImageAdapter(getActivity(), loadCities());
            binding.spinnerCitiesOnMain.setAdapter(customAdapter);

            binding.spinnerCitiesOnMain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @SuppressLint("LongLogTag")
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    Log.d(TAG, "onItemSelected: " + context);
                    // The id is looked up from the item's text, so the text of a spinner item must
                    // match a stored city name.
                    cityId = BaseFragment.getCityIdByName(binding.spinnerCitiesOnMain.getItemAtPosition(position).toString());
                    spinnerPosition = position;
                    // Both pages are fetched from the pager adapter by index and updated in place.
                    // This relies on init having created viewPagerAdapter before any selection
                    // arrives.
                    fragmentPrivate = (HomeFragment) viewPagerAdapter.getItem(0);
                    fragmentCommerce = (HomeFragment) viewPagerAdapter.getItem(1);
                    fragmentCommerce.setContext(context);
                    fragmentPrivate.setContext(context);
                    fragmentPrivate.setCityId(BaseFragment.getCityIdByName(binding.spinnerCitiesOnMain.getItemAtPosition(position).toString()));
                    fragmentCommerce.setCityId(BaseFragment.getCityIdByName(binding.spinnerCitiesOnMain.getItemAtPosition(position).toString()));
                    // The private page gets isCommerce and the commerce page gets its negation.
                    fragmentPrivate.setCount(isCommerce);
                    fragmentCommerce.setCount(!isCommerce);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every stored city sorted by ascending id, replaces the cities field with a new list
     * and returns it. An empty Realm gives an empty list and an empty spinner.
     */
    private ArrayList<CityDao> loadCities() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CityDao> citiesFromDB = realm.where(CityDao.class).findAll().sort("id");
        cities = new ArrayList<>();
        try {
            cities.addAll(citiesFromDB);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cities;
    }


}
