/*
 * Backs the view of one advert: click handlers call, share, open a route in a map app or toggle
 * favorite status, and static binding adapters format the date, price and room count. Favorite
 * toggling takes one of two paths, chosen by whether a UserDao row exists in the default Realm.
 * Signed in, it sends an add or remove request through CallAction with the stored session id;
 * otherwise it stores or deletes an AdvertDao copy locally. Both paths end in isFavorite, which
 * notifies the OnFavoriteClickListener and updates the advert's flag.
 */
package kg.kluchi.kluchi.vm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.interfaces.OnFavoriteClickListener;
import kg.kluchi.kluchi.interfaces.OnPhoneCallClickListener;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.models.rest.FavotireResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.views.activities.LoginActivity;

public class AdvertVM extends BaseObservable implements View.OnClickListener {
    private static final String TAG = "AdvertVM";

    /**
     * Each AdvertVM acts on its own context and advert. The static binding adapters below get no
     * advert from the binding, so they read boundAdvert, the advert of the most recently
     * constructed instance, which AdvertActivity binds right after constructing it.
     */
    private Context context;
    private AdvertListItem advert;
    private static AdvertListItem boundAdvert;
    private ObservableBoolean state = new ObservableBoolean();
    private OnFavoriteClickListener onFavoriteClickListener;
    private OnPhoneCallClickListener onPhoneCallClickListener;

    public AdvertVM(AdvertListItem advert, Context context) {
        this.context = context;
        this.advert = advert;
        boundAdvert = advert;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * A null phone only shows a toast. Otherwise the listener is told to call; no number is
     * passed, so the listener must get it elsewhere.
     */
    public void onCallClick(@NonNull View view) {
        Log.d(TAG, "onCallClick: ");
        if (advert.getPhone() == null) {
            Toast.makeText(context, context.getString(R.string.fui_invalid_phone_number), Toast.LENGTH_SHORT).show();
            return;
        }
        if (onPhoneCallClickListener != null) onPhoneCallClickListener.onCallPhone();


    }

    public void onFavoriteClick(@NonNull View view) {
        Log.d(TAG, "onFavoriteClick: ");
        // signed-in users sync favorites with the server, others keep them locally
        if (isUserSignIn()) {
            Log.d(TAG, "onFavoriteClick: advert.isFavorite()" + advert.isFavorite());
            if (advert.isFavorite()) {
                requestRemoveFromFavorite();
            } else {
                requestAddFavorite();
            }
        } else {
            saveOrDeleteOnLocal();

        }
    }

    private void getLoginPage() {
        Log.d(TAG, "getLoginPage: ");
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The shared text is a fixed base link with the advert id appended. The subject is the app
     * name, and a chooser lets the user pick the target app.
     */
    public void onShareClick(@NonNull View view) {
        Log.d(TAG, "onShareClick: ");
        String shareBody = String.format("%s%s", "https://www.listings.example/", advert.getId());
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.title_share_with)));
    }

    /**
     * Builds a car route-search URI with longitude before latitude and restricts the intent to the
     * map app's package.
     */
    public void onMapClick(@NonNull View view) {
        Log.d(TAG, "onMapClick: ");
        Intent intent;
        Uri gmmIntentUri = Uri.parse("dgis://2gis.ru/routeSearch/rsType/car/to/" + advert.getPoint().getLng() + "," + advert.getPoint().getLat());


        intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        intent.setPackage("ru.dublgis.dgismobile");
        // Asking the package manager for activities that can handle the intent tells whether the
        // map app is present, without starting anything.
        boolean isAppInstalled = context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
        // open the store page when 2GIS is not installed
        if (!isAppInstalled) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=ru.dublgis.dgismobile"));
        }
        context.startActivity(intent);
    }


    @BindingAdapter({"setDate"})
    public static void getCreatedAt(TextView textView, String date) {

        String convertedDate = "";
        if (date == null || date.isEmpty()) return;

        try {

            // Read up to the seconds; the server's six fraction digits are left unread.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dateChange = sdf.parse(date);

            // The same formatter is reused with a new pattern, so the output is the day, the full
            // month name in the default locale, and the year.
            sdf.applyPattern("dd MMMM yyyy");
            convertedDate = sdf.format(dateChange);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        textView.setText(convertedDate);
    }

    @BindingAdapter({"setPrice"})
    public static void getPrice(TextView price, double priceValue) {
        if (priceValue == 0) {
            price.setText(price.getContext().getString(R.string.title_contract_price));
            return;
        }
        if (boundAdvert != null) {

            Locale locale;


            if (boundAdvert.getCurrency().equalsIgnoreCase("Dollar")) {
                locale = new Locale("us", "US");
            } else {
                locale = new Locale("ru", "KG");
            }

            String duration = "";
            // Only rent adverts get a suffix: daily text when the duration is "Daily" (case
            // ignored), the longer-term text for any other value. Sale adverts get an empty
            // suffix.
            if (boundAdvert.getRent())
                if (boundAdvert.getDurationRent().equalsIgnoreCase("Daily"))
                    duration = price.getContext().getString(R.string.title_duration_type_dayly);
                else
                    duration = price.getContext().getString(R.string.title_duration_type_longer);


            // The currency format is taken from the chosen locale. A trailing ",00" that no digit
            // follows is cut, so "1500,00" becomes "1500" while "1500,50" stays.
            String formatValue = NumberFormat.getCurrencyInstance(locale).format(priceValue).replaceAll(",00(?!\\d)", "") + " "+duration;
            price.setText(formatValue);
        }
    }

    @BindingAdapter({"setRoomCount"})
    public static void getRoomCount(TextView roomCount, int roomCountValue) {
        if (boundAdvert != null) {
            String roomsText = "";
            switch (roomCountValue) {
                case ConstantManager.ROOM_TYPE_STUDIO:
                    roomsText = roomCount.getContext().getString(R.string.btn_studio);
                    break;
                case ConstantManager.ROOM_TYPE_FOUR:
                    roomsText = roomCount.getContext().getString(R.string.btn_four_plus);
                    break;
                default:
                    roomsText = String.valueOf(roomCountValue);
            }
            roomsText += " комнт. ";
            roomCount.setText(String.format("%s %s", roomsText, boundAdvert.getTotalArea() != null ? boundAdvert.getTotalArea().replaceAll("\\.0(?!\\d)", "") + "м." : ""));
        }

    }

    /**
     * Returns the session id of the first stored user, or "" when there is no user or the query
     * throws.
     */
    private String getSessionId() {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserDao userDao = realm.where(UserDao.class).findFirst();
            return userDao != null ? userDao.getSessionId() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (!realm.isClosed()) realm.close();
        }
    }

    /**
     * A user counts as signed in when any UserDao row exists; a query error counts as signed out.
     */
    private boolean isUserSignIn() {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserDao userDao = realm.where(UserDao.class).findFirst();
            return userDao != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (!realm.isClosed()) realm.close();
        }
    }


    private void requestAddFavorite() {
        Log.d(TAG, "requestAddFavorite: ");
        CallAction callAction = new CallAction(context, new CallAction.DelegateItem<FavotireResponse>() {
            @Override
            public void onSuccess(FavotireResponse result) {
                Log.d(TAG, "onSuccess: " + result);
                if (result.isSuccess()) {
                    // Reached only when the server reports success, so the advert is marked
                    // favorite.
                    isFavorite(result.isSuccess());
                }
            }

            @Override
            public void onFailure(Object message) {
                Log.e(TAG, "onFailure: " + message.toString());
            }
        });
        // Network and sign-in are checked again before each request. Either failing shows the
        // error dialog instead of sending.
        if (BaseActivity.isNetworkAvaible(context) && isUserSignIn()) {
            callAction.executeAddFavorite(getSessionId(), String.valueOf(advert.getId()));
        } else {
            showDialogErrorInternet();
        }
    }

    private void requestRemoveFromFavorite() {
        Log.d(TAG, "requestRemoveFromFavorite: ");
        CallAction callAction = new CallAction(context, new CallAction.DelegateItem<FavotireResponse>() {
            @Override
            public void onSuccess(FavotireResponse result) {
                Log.d(TAG, "onSuccess: " + result);
                if (result.isSuccess()) {
                    isFavorite(false);
                }
            }

            @Override
            public void onFailure(Object message) {
                Log.e(TAG, "onFailure: " + message.toString());
            }
        });
        if (BaseActivity.isNetworkAvaible(context) && isUserSignIn()) {
            callAction.executeRemoveFromFavorite(getSessionId(), String.valueOf(advert.getId()));
        } else {
            showDialogErrorInternet();
        }

    }

    /**
     * The listener hears the new state before the advert's own flag is updated.
     */
    private void isFavorite(boolean state) {
        Log.d(TAG, "isFavorite:state " + state);
        if (onFavoriteClickListener != null) onFavoriteClickListener.onFavoriteClick(state);
        advert.setFavorite(state);

    }

    public void setOnFavoriteClickListener(OnFavoriteClickListener onFavoriteClickListener) {
        this.onFavoriteClickListener = onFavoriteClickListener;
    }

    public void setOnPhoneCallClickListener(OnPhoneCallClickListener onPhoneCallClickListener) {
        this.onPhoneCallClickListener = onPhoneCallClickListener;
    }


    /**
     * The dialog cannot be dismissed by back or an outside touch, only by its buttons. The
     * positive action does nothing beyond closing.
     */
    private void showDialogErrorInternet() {
        Log.d(TAG, "showDialogErrorInternet: ");
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_for_err_internet, null);
        new MaterialDialog.Builder(context)
                .autoDismiss(true)
                .customView(view, true)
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
     * Opens the default Realm and begins a transaction before checking the favorite flag, so each
     * branch commits and closes the Realm it uses. On an exception the error is logged, the
     * favorite flag is not changed, and the Realm is still closed.
     */
    private void saveOrDeleteOnLocal() {
        Log.d(TAG, "saveLocal: ");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        if (advert.isFavorite()) {

            if (advert != null) {
                Log.d(TAG, "addOrDeleteFavorite: != null");
                try {
                    // Deletes every stored AdvertDao row with this id, so duplicate rows are
                    // removed too.
                    realm.where(AdvertDao.class).equalTo("id", advert.getId()).findAll().deleteAllFromRealm();

                    realm.commitTransaction();
                    isFavorite(false);
                    advert.setFavorite(false);
                    Log.d(TAG, "addOrDeleteFavorite: commitTransaction");

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "addOrDeleteFavorite:Exception " + e.getMessage());
                } finally {
                    realm.close();
                }
                return;
            }

        } else {
            if (advert != null) {
                Log.d(TAG, "addOrDeleteFavorite: != null");
                try {
                    // insertOrUpdate replaces an existing row with the same id instead of adding a
                    // second one.
                    realm.insertOrUpdate(new AdvertDao(advert));
                    realm.commitTransaction();
                    advert.setFavorite(true);
                    isFavorite(true);
                    Log.d(TAG, "addOrDeleteFavorite: commitTransaction");

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "addOrDeleteFavorite:Exception " + e.getMessage());
                } finally {
                    realm.close();
                }
                return;
            }

        }


    }

    /**
     * Compares every locally stored favorite id with this advert's id and reports true on each
     * match. Nothing reports false, so a non-matching advert leaves the listener untouched.
     */
    public void checkLocalFavorites() {
        Log.d(TAG, "checkLocalFavorites: ");
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AdvertDao> adverts = realm.where(AdvertDao.class).findAll();
        try {
            if (adverts != null & adverts.size() > 0) {
                for (AdvertDao item : adverts) {
                    if (item.getId() == advert.getId())
                        onFavoriteClickListener.onFavoriteClick(true);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }
}
