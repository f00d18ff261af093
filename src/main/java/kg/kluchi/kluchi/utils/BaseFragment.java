/*
 * Fragment base whose static helpers translate object-type keys, city keys and numeric ids into
 * labels, ids and keys. It also reads a city id from Realm, shows the no-internet dialog and
 * replaces fragments through the host activity. Most helpers are static and need only a Context or
 * plain values. dpToPx alone uses the fragment's own resources, so the fragment must be attached
 * when it is called. The String switches throw NullPointerException on a null key.
 */
package kg.kluchi.kluchi.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.realm.CityDao;

public class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";

    /**
     * Same dialog as BaseActivity's version, except the positive handler does nothing. autoDismiss
     * alone closes the dialog on either button.
     */
    public static void showDialogErrorInternet(Context context) {
        Log.d(TAG, "showDialogErrorInternet: ");
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_for_err_internet, null);
        new MaterialDialog.Builder(context)
                .autoDismiss(true)
                .customView(dialogView, true)
                .title(R.string.error)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(context.getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(context.getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(context.getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog, which) -> {
                })
                .show();
    }

    /**
     * Unlike BaseActivity.getToolbarTitle, the plain "rent" and "sell" keys use R.string.rent and
     * R.string.sale. Every other key maps the same way, and unknown keys give "".
     */
    public static String getToolbarTitle(String holdObjectType, Context context) {
        String objectType = "";
        switch (holdObjectType) {
            case "rent":
                objectType = context.getString(R.string.rent);
                break;
            case "sell":
                objectType = context.getString(R.string.sale);
                break;
            case "sellApartment":
                objectType = context.getString(R.string.title_toolbar_sale_apartment);
                break;
            case "sellRoom":
                objectType = context.getString(R.string.title_toolbar_sale_room);
                break;
            case "sellHouse":
                objectType = context.getString(R.string.title_toolbar_sale_house);
                break;
            case "sellArea":
                objectType = context.getString(R.string.title_toolbar_sale_area);
                break;
            case "sellOther":
                objectType = context.getString(R.string.title_toolbar_sale_other);
                break;
            case "rentApartment":
                objectType = context.getString(R.string.title_toolbar_rent_apartment);
                break;
            case "rentRoom":
                objectType = context.getString(R.string.title_toolbar_rent_room);
                break;
            case "rentHouse":
                objectType = context.getString(R.string.title_toolbar_rent_house);
                break;
            case "rentArea":
                objectType = context.getString(R.string.title_toolbar_rent_area);
                break;
            case "rentOther":
                objectType = context.getString(R.string.title_toolbar_rent_other);
                break;
        }
        return objectType;
    }

    /**
     * Finds the first CityDao whose "text" field equals name and returns its id. It returns 0 when
     * no city matches.
     */
    public static int getCityIdByName(String name) {
        Log.d(TAG, "getCityIdByName: ");
        int result = 0;
        Realm mRealm = Realm.getDefaultInstance();

        CityDao cityDao = mRealm.where(CityDao.class).equalTo("text",name).findFirst();
        if (cityDao != null) {
            result = cityDao.getId();
        }
        mRealm.close();
        return result;
    }

    /**
     * Unknown keys and "narin", "jalal-abad", "batken" and "bishkek" all give 1. For example,
     * "osh" gives 3 and "suburbOfBishkek" gives 4.
     */
    public static int getCityId(String city){
        int result = 1;
        switch (city){
            case "narin":
            case "jalal-abad":
                result = 1;
                break;
            case "isik-kyl":
                result = 2;
                break;
            case "batken":
                result = 1;
                break;
            case "bishkek":
                result = 1;
                break;
            case "talas":
                result = 5;
                break;
            case "osh":
                result = 3;
                break;
            case "suburbOfBishkek":
                result = 4;
                break;
        }
        return result;
    }

    /**
     * Rent and sell variants of the same kind share one label, so "rentRoom" and "sellRoom" both
     * give R.string.room. "rent", "sell" and any unknown key give R.string.all.
     */
    public static String getHoldObjectType(Context context, String holdObjectType){
        String objectType = context.getString(R.string.all);
        switch (holdObjectType){
            case "rentApartment":
            case "sellApartment":
                objectType = context.getString(R.string.apartment);
                break;
            case "sellHouse":
            case "rentHouse":
                objectType = context.getString(R.string.house);
                break;
            case "rentRoom":
            case "sellRoom":
                objectType = context.getString(R.string.room);
                break;
            case "sellOther":
            case "rentOther":
                objectType = context.getString(R.string.other);
                break;
            case "rentArea":
            case "sellArea":
                objectType = context.getString(R.string.area);
                break;
            case "rent":
            case "sell":
                objectType = context.getString(R.string.all);
                break;
        }
        return objectType;
    }

    /**
     * Uses fr's host activity's fragment manager. fr must be attached, or getActivity() returns
     * null and this throws.
     */
    public static void doFragmentTransaction(Fragment f, String fragmentName, boolean addToBackStack, int container, Fragment fr) {
        FragmentManager fragmentManager = fr.getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(container, f, fragmentName);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentName);
        }
        fragmentTransaction.commit();
    }

    /**
     * Rounds dp times the screen density. For example, 10 dp at density 2.75 gives 27.5, which
     * becomes 28.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);

    }

    /**
     * Only 0 and 1 are mapped, and any other id gives "". The "Dollar" text is what
     * MapItemClusterManagerRenderer.getPrice checks to pick US formatting.
     */
    public static String getCurrencyId(int id) {
        String currency = "";
        switch (id) {
            case 0:
                currency = "Som";
                break;
            case 1:
                currency = "Dollar";
                break;
        }
        return currency;
    }

    /**
     * Rent and sell use different id tables. Id 2 gives "rentRoom" when renting but "sellHouse"
     * when selling. Ids outside the table fall back to "rent" or "sell".
     */
    public static String setSelectedObjectType(int id, boolean isForRent) {
        String result = "rent";
        if (isForRent) {
            switch (id) {
                case 1:
                    result = "rentApartment";
                    break;
                case 2:
                    result = "rentRoom";
                    break;
                case 3:
                    result = "rentHouse";
                    break;
                case 4:
                    result = "rentArea";
                    break;
                case 5:
                    result = "rentOther";
                    break;
            }
        } else {
            result = "sell";
            switch (id) {
                case 1:
                    result = "sellApartment";
                    break;
                case 2:
                    result = "sellHouse";
                    break;
                case 3:
                    result = "sellArea";
                    break;
                case 4:
                    result = "sellOther";
                    break;
            }
        }
        return result;
    }
}
