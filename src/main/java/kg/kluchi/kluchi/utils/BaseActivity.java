/*
 * Abstract activity base that inflates each subclass's layout in onCreate and then calls the
 * setView hook, so subclasses supply a layout id and bind views in setView. The rest are shared
 * helpers: reading the stored session id from Realm, a no-internet dialog, toasts, a double-tap
 * exit check, a network test, fragment replacement, toolbar titles and dp-to-pixel conversion. The
 * only shared state is the static backPressed timestamp. It is common to every subclass instance,
 * so the exit check spans activities.
 */
package kg.kluchi.kluchi.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.realm.UserDao;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Time in milliseconds of the last toCloseApp call. It starts at 0, so the first call always
     * falls outside the 2500 ms window and only shows the toast.
     */
    private static long backPressed;

    /**
     * FLAG_FULLSCREEN hides the status bar for this window only. It is set as both value and mask,
     * so no other window flags change.
     */
    public void hideStatusBar() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setView runs, so that subclass code in setView can find
        // its views.
        setContentView(getLayoutId());
        setView();
    }

    /**
     * Empty by default. Subclasses override it to bind views, and it runs once per onCreate, after
     * the content view exists.
     */
    public void setView() {
    }

    /**
     * Returns the layout resource that onCreate inflates. It must be a valid layout id, or
     * setContentView fails.
     */
    protected abstract int getLayoutId();

    /**
     * Returns the session id of the first stored UserDao, or "" when none is stored or the query
     * throws. Each call opens and closes its own default Realm instance.
     */
    public String getSessionId() {
        String result = "";
        Realm mRealm = Realm.getDefaultInstance();
        try {
            UserDao userDao = mRealm.where(UserDao.class).findFirst();
            if (userDao != null) {
                result = userDao.getSessionId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the Realm instance even after a failed query.
            if (!mRealm.isClosed()) mRealm.close();
        }
        return result;
    }

    /**
     * The dialog cannot be dismissed by touching outside it or by pressing back. The positive
     * button runs this activity's onBackPressed, even when context is a different object.
     * autoDismiss closes the dialog on either button.
     */
    public void showDialogErrorInternet(Context context) {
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
                    onBackPressed();
                })
                .show();
    }

    public void showMessageToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void toCloseApp(Activity activity) {
        // Double-tap exit. With backPressed = 10000 and a call at 11000, 10000 + 2500 > 11000, so
        // the activity finishes. A call at 13000 shows the toast instead.
        if (backPressed + 2500 > System.currentTimeMillis()) {
            activity.finish();
        } else {
            showMessageToast(getApplicationContext().getResources().getString(R.string.message_tap_again_for_close_app));
        }
        // The timestamp is updated on every call, so each press opens a new 2500 ms window.
        backPressed = System.currentTimeMillis();
    }

    /**
     * Returns false when there is no active network, and true only when it is connected or
     * connecting.
     */
    public static boolean isNetworkAvaible(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Replaces whatever is in the container with f, tagged fragmentName. The back stack entry,
     * when requested, uses the same name, so it can be popped by that name.
     */
    public void doFragmentTransaction(Fragment f, String fragmentName, boolean addToBackStack, int container) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(container, f, fragmentName);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragmentName);
        }
        fragmentTransaction.commit();
    }

    /**
     * Maps an object-type key to its toolbar title string. An unknown key returns "", and a null
     * key throws NullPointerException from the String switch.
     */
    public static String getToolbarTitle(String holdObjectType, Context context) {
        String objectType = "";
        switch (holdObjectType) {
            case "rent":
                objectType = context.getString(R.string.title_toolbar_rent);
                break;
            case "sell":
                objectType = context.getString(R.string.title_toolbar_sell);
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
        }
        return objectType;
    }

    /**
     * For example, 16 dp at density 2.0 gives 32 px, and 3 dp at density 1.5 gives 4.5, which
     * Math.round turns into 5.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);

    }
}
