/*
 * Shows the number of rent and sale adverts for one city, in either individual or commercial mode,
 * and lets the user open advert lists or start adding an advert. setCount first shows the counts
 * cached in Realm, then starts a thread that asks the server for fresh counts through CallAction.
 * A successful response is written to Realm on the UI thread, and advertsLoadListener then reads
 * the row back and displays it. cityId and isCommerce are shared fields, set through getInstance
 * or the setters, and they decide which Realm row and which pair of counts is used. Add buttons
 * require a Firebase sign-in, and onResume deletes every stored PointRealm record.
 */
package kg.kluchi.kluchi.views.fragments.nav_menu_containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;
import io.realm.RealmResults;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.OnTextItemClickListener;
import kg.kluchi.kluchi.models.realm.AdvertCountDao;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.PointRealm;
import kg.kluchi.kluchi.models.rest.AdvertCountResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.utils.IBaseFragment;
import kg.kluchi.kluchi.views.activities.AddAdvertActivity;
import kg.kluchi.kluchi.views.activities.AdvertsListActivity;
import kg.kluchi.kluchi.views.activities.LoginActivity;

public class HomeFragment extends BaseFragment implements IBaseFragment, View.OnClickListener, OnTextItemClickListener<CityDao> {
    private static final int LAYOUT = R.layout.fragment_home;
    /**
     * Bundle keys under which onSaveInstanceState stores the displayed count text and
     * onViewStateRestored reads it back.
     */
    public static final String RENT_COUNT_KEY = "rentCount";
    public static final String SALE_COUNT_KEY = "saleCount";
    private static final String TAG = "HomeFragment";
    private static long backPressed;
    /**
     * Primary key of the AdvertCountDao row to read and write, and the city id sent to the server
     * as a string.
     */
    private int cityId = 0;
    private boolean isCommerce = false;
    /**
     * Overwritten by the add handlers just before each add-advert Intent is built.
     */
    private boolean isRent = false;
    private TextView tvRentCount;
    private TextView tvSaleCount;
    private View view;
    private Context context;
    private ProgressBar progressSale;
    private ProgressBar progressRent;
    private Button btnAddProperty;
    private RelativeLayout btnSelectRents, btnSelectSales, btnAddRent, btnAddSales;
    /**
     * Replaced by a new Thread on every setCount call, so each call starts its own refresh.
     */
    private Thread updateAdvertCount;
    private TextView tvRentLogoBottom, tvSaleLogoBottom;

    /**
     * Each Thread created in setCount runs this, which calls the synchronized network refresh.
     */
    @NonNull
    private Runnable doBackgroundUpdateCountProcessing = this::backgroundUpdateCountProcessing;

    /**
     * Default listener that re-reads the cached row for the current cityId and shows the rent and
     * sale pair chosen by the isCommerce field. If no row matches, the exception is caught and
     * logged, and the views keep what they showed.
     */
    @NonNull
    private OnCountAdvertsLoadListener advertsLoadListener = () -> {
        Log.d(TAG, "instance initializer: " + isCommerce);
        // Runs on the UI thread because showCount touches views. The Realm instance opened here
        // belongs to that thread and is closed in the finally block.
        getActivity().runOnUiThread(() -> {
            Realm realm;
            realm = Realm.getDefaultInstance();
            try {
                AdvertCountDao advertCountDao = realm.where(AdvertCountDao.class).equalTo("id", cityId).findFirst();
                showCount(isCommerce ? advertCountDao.getCommerceRent() : advertCountDao.getRent(),
                        isCommerce ? advertCountDao.getCommerceSell() : advertCountDao.getSell());

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "setCount:error " + e.getMessage());

            } finally {
                if (!realm.isClosed()) {
                    realm.close();
                }

            }

        });

    };

    /**
     * The context, commerce flag and city id are kept only in fields, not in an arguments Bundle.
     * A fragment the system recreates with the no-argument constructor therefore starts with
     * cityId 0 and isCommerce false.
     */
    public static HomeFragment getInstance(Context context, boolean isCommerce, int cityId) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setCityId(cityId);
        homeFragment.setContext(context);
        homeFragment.setCommerce(isCommerce);
        return homeFragment;
    }

    /**
     * The only call, from setViews, passes the current field, so the listener stays the same.
     */
    private void setAdvertsLoadListener(@NonNull OnCountAdvertsLoadListener advertsLoadListener) {
        this.advertsLoadListener = advertsLoadListener;
    }


    /**
     * Shares the fragment's lock with setCount. It builds the request with its success and failure
     * handlers first, and sends it only when the fragment has an activity and the network is
     * available. When it is not sent and nothing was cached, the progress bars stay visible.
     */
    private synchronized void backgroundUpdateCountProcessing() {
        Log.d(TAG, "thread backgroundUpdateRentCountProcessing:");
        CallAction action = new CallAction(context, new CallAction.DelegateItem<AdvertCountResponse>() {
            @Override
            public void onSuccess(AdvertCountResponse response) {
                Log.d(TAG, "onSuccess: " + response);
                try {
                    // The write runs on the UI thread. insertOrUpdate replaces the row keyed by
                    // cityId with all four counts from the response. The transaction is committed
                    // before the listener runs, so its fresh Realm instance sees the new values.
                    getActivity().runOnUiThread(() -> {
                        Log.d(TAG, "onDataChange: thread ");
                        Realm currentThreadRealm = Realm.getDefaultInstance();
                        currentThreadRealm.beginTransaction();
                        currentThreadRealm.insertOrUpdate(new AdvertCountDao(
                                cityId,
                                response.getRent(),
                                response.getSell(),
                                response.getCommerceRent(),
                                response.getCommerceSell()));
                        currentThreadRealm.commitTransaction();
                        currentThreadRealm.close();
                        advertsLoadListener.setAdvertCount();

                    });

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Object error) {
                // Failures are only logged; the cached counts or the progress bars stay as they
                // were.
                Log.e(TAG, "onFailure: " + error.toString());

            }

        });

        if (getActivity() != null && BaseActivity.isNetworkAvaible(context)) {
            action.executeAdvertCount(String.valueOf(cityId));

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be looked up before setState, which styles them.
        view = inflater.inflate(LAYOUT, container, false);
        setViews();
        // Only the styling happens here. Counts are loaded later through setCount, for example
        // when a city is picked in onTextItemClick.
        setState(isCommerce);
        return view;

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        // Shows the text saved in onSaveInstanceState, so a recreated view shows the previous
        // counts without waiting for the network. Any exception here, such as missing views, is
        // caught.
        if (savedInstanceState != null) {

            try {
                tvRentCount.setVisibility(View.VISIBLE);
                tvSaleCount.setVisibility(View.VISIBLE);

                tvRentCount.setText(savedInstanceState.getString(RENT_COUNT_KEY));
                tvSaleCount.setText(savedInstanceState.getString(SALE_COUNT_KEY));

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        super.onViewStateRestored(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores exactly what is displayed, including the "none" wording used for a zero count.
        outState.putString(RENT_COUNT_KEY, tvRentCount.getText().toString());
        outState.putString(SALE_COUNT_KEY, tvSaleCount.getText().toString());

        super.onSaveInstanceState(outState);

    }

    private void setViews() {
        tvRentCount = view.findViewById(R.id.tv_rent_post_count);
        tvSaleCount = view.findViewById(R.id.tv_sale_post_count);
        tvRentLogoBottom = view.findViewById(R.id.tv_rent_logo_bottom);
        tvSaleLogoBottom = view.findViewById(R.id.tv_sale_logo_bottom);

        btnAddProperty = view.findViewById(R.id.btn_add_new_iproperty);
        btnAddRent = view.findViewById(R.id.rl_btn_add_rents);
        btnAddSales = view.findViewById(R.id.rl_btn_add_sales);
        btnSelectRents = view.findViewById(R.id.rl_btn_select_rents);
        btnSelectSales = view.findViewById(R.id.rl_btn_select_sales);
        progressSale = view.findViewById(R.id.progressBarSale);
        progressRent = view.findViewById(R.id.progressBarRent);

        // Assigns the current listener field to itself.
        setAdvertsLoadListener(advertsLoadListener);

        try {
            // hideKeyboard needs the activity. The call is wrapped in a try block, so an exception
            // here, such as a null activity, is caught and does not stop the click listeners being
            // set.
            hideKeyboard(getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
        setActions();

    }

    private static void hideKeyboard(@NonNull Activity activity) {
        Log.d(TAG, "hideKeyboard: ");
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // When no view has focus, a new unattached View is used; its window token is null, so the
        // hide request has no window to act on.
        if (currentFocus == null) {
            currentFocus = new View(activity);

        }

        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

    }

    private void setActions() {
        btnAddProperty.setOnClickListener(this);
        btnAddRent.setOnClickListener(this);
        btnAddSales.setOnClickListener(this);
        btnSelectRents.setOnClickListener(this);
        btnSelectSales.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            hideKeyboard(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // hide keyboard
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Every time the screen resumes, all PointRealm objects are deleted.
        clearPointFromRealm();

    }

    private void clearPointFromRealm() {
        Log.d(TAG, "clearPointFromRealm: ");
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PointRealm> pointRealmRealmResults = realm.where(PointRealm.class).findAll();
        // The delete runs inside a write transaction, which Realm requires; an empty result
        // deletes nothing.
        if (pointRealmRealmResults != null) {
            realm.beginTransaction();
            pointRealmRealmResults.deleteAllFromRealm();
            realm.commitTransaction();
        }
        realm.close();

    }

    @Override
    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Routes taps by view id. The two select buttons share one method and differ only in the
        // isRent flag: true for rents, false for sales.
        switch (view.getId()) {
            case R.id.rl_btn_add_rents:
                getAddRants(isCommerce);
                break;
            case R.id.rl_btn_add_sales:
                getAddSales(isCommerce);
                break;
            case R.id.btn_add_new_iproperty:
                getNewProperty(isCommerce);
                break;
            case R.id.rl_btn_select_rents:
                getListAdvertsActivity(isCommerce, true, cityId);
                break;
            case R.id.rl_btn_select_sales:
                getListAdvertsActivity(isCommerce, false, cityId);
                break;


        }
    }

    /**
     * Returns the stored field, set by getInstance and replaced in onAttach. The add-advert launch
     * and the dialog colours use this context.
     */
    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The list screen receives the city, the commerce flag and whether to show rents or sales as
     * extras.
     */
    private void getListAdvertsActivity(boolean isCommerce, boolean isRent, int cityId) {
        startActivity(
                new Intent(getActivity(), AdvertsListActivity.class)
                        .putExtra("cityId", cityId)
                        .putExtra("isCommerce", isCommerce)
                        .putExtra("isRent", isRent)
        );

    }

    /**
     * Sets isRent to false before building the Intent. If the user is signed in, the add screen
     * opens; otherwise the login prompt is shown. FLAG_ACTIVITY_NEW_TASK is added because the
     * activity is started from the stored Context rather than from the fragment.
     */
    private void getAddSales(boolean isCommerce) {
        Log.e(TAG, "getAddSales: " + isCommerce);

        isRent = false;

        if (isSignIn()) {
            getContext().startActivity(
                    new Intent(getActivity(), AddAdvertActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("isCommerce", isCommerce)
                            .putExtra("isRent", isRent)
            );
        } else {
            showDialogGetAuth();
        }

    }

    /**
     * Same flow as getAddSales, but with isRent set to true, so the add screen opens in rent mode.
     */
    private void getAddRants(boolean isCommerce) {
        Log.e(TAG, "getAddRants: " + isCommerce);
        isRent = true;
        if (isSignIn()) {
            getContext().startActivity(
                    new Intent(getActivity(), AddAdvertActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("isCommerce", isCommerce)
                            .putExtra("isRent", isRent)
            );
        } else {
            showDialogGetAuth();

        }

    }

    private void getNewProperty(boolean isCommerce) {
    }

    /**
     * The dialog cannot be cancelled by back or by touching outside, so only its buttons close it.
     * The positive button opens LoginActivity; the negative button just dismisses it through
     * autoDismiss.
     */
    private void showDialogGetAuth() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_for_get_auth, null);
        new MaterialDialog.Builder(getActivity())
                .autoDismiss(true)
                .customView(view, true)
                .title(R.string.title_you_are_not_auth)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getContext().getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getContext().getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getActivity().getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> startActivity(new Intent(getActivity(), LoginActivity.class)))
                .show();

    }

    /**
     * Signed in means FirebaseAuth currently has a non-null user.
     */
    private boolean isSignIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /**
     * Swaps drawables and text colours for the two modes: dark text on individual backgrounds,
     * white text on commercial ones. It needs the views found in setViews, so it must not run
     * before onCreateView.
     */
    public void setState(boolean isCommerce) {

        if (!isCommerce) {
            btnAddProperty.setBackground(getActivity().getResources().getDrawable(R.drawable.individual_bg_new_property));
            btnAddRent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rent_not_comm));
            btnAddSales.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sale_not_comm));
            btnSelectRents.setBackground(getActivity().getResources().getDrawable(R.drawable.individual_rent_bg));
            btnSelectSales.setBackground(getActivity().getResources().getDrawable(R.drawable.individual_sale_bg));
            tvSaleCount.setBackground(getResources().getDrawable(R.drawable.bg_text_sale_count));
            tvRentCount.setBackground(getResources().getDrawable(R.drawable.bg_text_rent_count));
            tvSaleCount.setTextColor(getResources().getColor(R.color.text_dark));
            tvRentCount.setTextColor(getResources().getColor(R.color.text_dark));
            tvSaleLogoBottom.setBackground(getResources().getDrawable(R.drawable.bg_text_sale_count));
            tvRentLogoBottom.setBackground(getResources().getDrawable(R.drawable.bg_text_rent_count));
            tvSaleLogoBottom.setTextColor(getResources().getColor(R.color.text_dark));
            tvRentLogoBottom.setTextColor(getResources().getColor(R.color.text_dark));

        } else {
            btnAddProperty.setBackground(getActivity().getResources().getDrawable(R.drawable.commerce_button_bg));
            btnAddRent.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rent_comm));
            btnAddSales.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_sale_comm));
            btnSelectRents.setBackground(getActivity().getResources().getDrawable(R.drawable.commerce_rent_bg));
            btnSelectSales.setBackground(getActivity().getResources().getDrawable(R.drawable.commerce_sale_bg));
            tvSaleCount.setBackground(getResources().getDrawable(R.drawable.bg_text_sale_count_commerce));
            tvRentCount.setBackground(getResources().getDrawable(R.drawable.bg_text_rent_count_commerce));
            tvSaleCount.setTextColor(getResources().getColor(R.color.white));
            tvRentCount.setTextColor(getResources().getColor(R.color.white));
            tvSaleLogoBottom.setTextColor(getResources().getColor(R.color.white));
            tvRentLogoBottom.setTextColor(getResources().getColor(R.color.white));
            tvSaleLogoBottom.setBackground(getResources().getDrawable(R.drawable.bg_text_sale_count_commerce));
            tvRentLogoBottom.setBackground(getResources().getDrawable(R.drawable.bg_text_rent_count_commerce));

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any context given to getInstance with the one the fragment is attached to.
        setContext(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Hides the counts, shows both progress bars and reads the cached row for cityId, then always
     * starts a background refresh. Example: isCommerce is true and the cached row has commerceRent
     * 5 and commerceSell 0, so the display becomes "5" plus the adverts title and the "none"
     * string plus the title. The parameter picks the pair here, while the listener later uses the
     * field.
     */
    public synchronized void setCount(boolean isCommerce) {
        Log.d(TAG, "setCount: ");
        Realm realm;

        try {
            // Wrapped in a try block, so a call before the views exist fails quietly instead of
            // stopping the refresh.
            tvRentCount.setVisibility(View.INVISIBLE);
            tvSaleCount.setVisibility(View.INVISIBLE);
            progressSale.setVisibility(View.VISIBLE);
            progressRent.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();

        }

        realm = Realm.getDefaultInstance();
        try {
            AdvertCountDao advertCountDao = realm
                    .where(AdvertCountDao.class)
                    .equalTo("id", cityId)
                    .findFirst();
            // The thread is created before the null check, so a refresh runs whether or not a
            // cached row exists.
            updateAdvertCount = new Thread(doBackgroundUpdateCountProcessing);
            if (advertCountDao != null) {
                showCount(isCommerce ? advertCountDao.getCommerceRent() : advertCountDao.getRent(),
                        isCommerce ? advertCountDao.getCommerceSell() : advertCountDao.getSell());

            }
            updateAdvertCount.start();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setCount:error " + e.getMessage());

        } finally {
            // The Realm instance is closed after the synchronous read, including on failure; the
            // background thread opens its own instance later on the UI thread.
            if (!realm.isClosed()) {
                realm.close();

            }

        }

    }

    /**
     * A zero count is shown as the "none" string and any other value as the number; %s formats
     * both the String and the boxed int. By the end, both progress bars are hidden, since each
     * block hides one of them.
     */
    private void showCount(int rentCount, int saleCount) {
        Log.d(TAG, "showCount: rent " + rentCount);
        Log.d(TAG, "showCount: sale " + saleCount);

        try {
            tvRentCount.setVisibility(View.VISIBLE);
            progressSale.setVisibility(View.INVISIBLE);
            tvRentCount.setText(String.format("%s %s", rentCount == 0 ? getString(R.string.is_not) : rentCount, getString(R.string.title_adverts)));

            tvSaleCount.setVisibility(View.VISIBLE);
            progressRent.setVisibility(View.INVISIBLE);
            tvSaleCount.setText(String.format("%s %s", saleCount == 0 ? getString(R.string.is_not) : saleCount, getString(R.string.title_adverts)));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    public boolean isCommerce() {
        return isCommerce;
    }

    public void setCommerce(boolean commerce) {
        isCommerce = commerce;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Picking a city switches cityId and reloads the counts for the current mode. A null item is
     * ignored.
     */
    @Override
    public void onTextItemClick(CityDao item) {
        Log.d(TAG, "onTextItemClick: " + item);

        if (item != null) {
            setCityId(item.getId());
            setCount(isCommerce);

        }

    }

    /**
     * Callback fired after fresh counts have been committed to Realm, so the display can be
     * refreshed.
     */
    public interface OnCountAdvertsLoadListener {
        void setAdvertCount();

    }

}
