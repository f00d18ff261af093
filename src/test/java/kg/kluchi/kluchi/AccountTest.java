/*
 * Robolectric tests that drive the real activities through AppDriver, against a backend restarted
 * before each test. They check the user stored in Realm, Firebase's current user, toasts, dialogs
 * and tab views. Failure cases swap the API base URL in the kluchi.api.url system property for a
 * local HttpServer and restore it in finally, so later steps reach the normal backend again. The
 * helpers open a bottom tab and let the app run, count adapter rows, read the first row's texts,
 * create an advert for a session and confirm the latest MaterialDialog.
 */
package kg.kluchi.kluchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.views.activities.AdvertActivity;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.adapters.AdvertListAdapter;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment;

/** Sign in and out, the profile, the favourites and my-adverts tabs, and deleting an advert. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The phone number of the user who signs in to the app. AppDriver.login(PHONE) gives the
     * session the app is expected to store for it.
     */
    private static final String PHONE = "+996555123456";

    @Before
    public void freshBackend() {
        AppDriver.startBackend();
    }

    private static UserDao storedUser() {
        // Returns the first stored UserDao, or null when none is stored, which is what the
        // sign-out and failure tests expect.
        return Realm.getDefaultInstance().where(UserDao.class).findFirst();
    }

    private static boolean favouriteTabShown(MainActivity main) {
        BottomNavigationViewEx navigation = main.findViewById(R.id.navigation);
        return navigation.getMenu().findItem(R.id.nav_bottom_favorite).isVisible();
    }

    private static void openTab(MainActivity main, int item) {
        main.findViewById(item).performClick();
        // The click only starts the tab switch; AppDriver.run then gives the app 300 ms before the
        // test reads views.
        AppDriver.run(300);
    }

    private static int rows(RecyclerView list) {
        // A list whose adapter is not set yet counts as empty, so waitFor can poll before any data
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the list's first row (only the first is laid out on Robolectric's small screen). */
    private static String firstRow(RecyclerView list) {
        // Non-breaking spaces in the row text become plain spaces, so a prefix such as "4 500 000"
        // matches the app's digit grouping.
        return list.getChildCount() == 0 ? "" : String.join(" ", AppDriver.visibleTexts(list.getChildAt(0))).replace('\u00a0', ' ');
    }

    private static int advert(String session, int price) {
        // Creates an advert directly on the backend for the session. Every one is a sellApartment
        // in Som with cityId 1 and the same phone; only the price varies.
        return AppDriver.createAdvert(session, "sellApartment", Map.of("price", price, "currency", "Som", "cityId", 1, "phone", "+996700000001"));
    }

    private static void confirmDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void signInStoresTheSessionAndShowsTheFavouriteTab() {
        MainActivity main = AppDriver.signIn(PHONE);
        // The stored session must equal the one the backend issues for this phone.
        assertEquals(AppDriver.login(PHONE), storedUser().getSessionId());
        assertEquals(PHONE, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertTrue(favouriteTabShown(main));
    }

    @Test
    public void backOnTheSignInScreenCancels() {
        Activity login = AppDriver.openLogin();
        Activity screen = AppDriver.next(login);
        screen.onBackPressed();
        // The sign-in screen is backed out of, and AppDriver.returnResult hands its result back to
        // the login activity, which then shows the cancel toast and finishes.
        AppDriver.returnResult(screen, login);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sign_in_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertNull(storedUser());
    }

    @Test
    public void refusedLoginSignsOutWithUnknownError() throws IOException {
        // Port 0 lets the OS choose a free loopback port. Every path is answered with HTTP 200 and
        // a body of success false.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"success\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        Activity login = AppDriver.openLogin();
        String backend = System.getProperty("kluchi.api.url");
        // The refusing server is swapped in only after openLogin. The previous value is kept so
        // that finally can restore it whatever happens.
        System.setProperty("kluchi.api.url", "http://" + refusing.getAddress().getHostString() + ":" + refusing.getAddress().getPort() + "/");
        try {
            AppDriver.enterPhone(login, PHONE);
            // The refused reply is expected to make the login activity finish; the test waits for
            // that before restoring the URL.
            AppDriver.waitFor(login::isFinishing);
        } finally {
            System.setProperty("kluchi.api.url", backend);
            refusing.stop(0);
        }
        assertTrue(login.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(storedUser());
    }

    @Test
    public void signInWithoutNetworkSaysSo() {
        Activity login = AppDriver.openLogin();
        // Clearing the active network makes the device report no connection before the phone is
        // entered.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppDriver.enterPhone(login, PHONE);
        AppDriver.run(300);
        assertEquals(login.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void profileShowsThePhoneOfTheSignedInUser() {
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_my_profile);
        // The phone number must appear among the visible texts of the signed-in profile block, and
        // the not-signed-in block must be gone.
        assertTrue(AppDriver.visibleTexts(main.findViewById(R.id.rl_auth_container_on_my_prifile)).contains(PHONE));
        assertEquals(View.GONE, main.findViewById(R.id.ll_not_auth_container_on_my_prifile).getVisibility());
    }

    @Test
    public void signOutFromTheProfile() {
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_my_profile);
        main.findViewById(R.id.iv_btn_logout_on_my_profile).performClick();
        confirmDialog();
        // Signing out starts a new MainActivity, and the remaining checks run on that one.
        MainActivity after = (MainActivity) AppDriver.next(main);
        assertNull(storedUser());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(favouriteTabShown(after));
        openTab(after, R.id.nav_bottom_my_profile);
        assertEquals(View.VISIBLE, after.findViewById(R.id.ll_not_auth_container_on_my_prifile).getVisibility());
    }

    @Test
    public void favouritesTabListsTheFavouritesAndOpensOne() {
        // The favourite is set up on the backend beforehand: an advert by another session is added
        // to this user's favourites before the app signs in.
        int id = advert(AppDriver.login("seller"), 4500000);
        AppDriver.post("api/user/AddToFavorites/" + AppDriver.login(PHONE) + "/" + id, "");
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_favorite);
        RecyclerView list = main.findViewById(R.id.recyclerview_favorite_list);
        // Waits for exactly one row whose price text starts with the grouped 4 500 000.
        assertTrue(AppDriver.waitFor(() -> rows(list) == 1 && firstRow(list).startsWith("4 500 000")));
        // marked favourite: the adapter holds its id in the favourite list
        assertEquals(id, (int) ((AdvertListAdapter) list.getAdapter()).getLastItemId());
        // Tapping the row must open AdvertActivity with the advert's id in the "id" extra.
        list.getChildAt(0).performClick();
        Activity opened = AppDriver.next(main);
        assertTrue(opened instanceof AdvertActivity);
        assertEquals(id, opened.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void favouritesThatCannotLoadSaySoAndStopThePlaceholder() throws IOException {
        MainActivity main = AppDriver.signIn(PHONE);
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // Answers every request with status 500 and no body, since a length of -1 means no
            // response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String backend = System.getProperty("kluchi.api.url");
        System.setProperty("kluchi.api.url", "http://" + failing.getAddress().getHostString() + ":" + failing.getAddress().getPort() + "/");
        try {
            openTab(main, R.id.nav_bottom_favorite);
            // The unknown-error toast must appear while the failing server is still in place.
            assertTrue(AppDriver.waitFor(() -> main.getString(R.string.fui_error_unknown).equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            System.setProperty("kluchi.api.url", backend);
            failing.stop(0);
        }
        // After the failure the shimmer placeholder must be hidden rather than left running.
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_on_favorite_container).getVisibility());

        openTab(main, R.id.nav_bottom_my_profile);
        // Leaving the tab, dropping the network and opening the tab again must also end with the
        // placeholder hidden.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openTab(main, R.id.nav_bottom_favorite);
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_on_favorite_container).getVisibility());
    }

    @Test
    public void favouritesShownAfterSignOutStopThePlaceholder() {
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_favorite);
        openTab(main, R.id.nav_bottom_my_profile);
        main.findViewById(R.id.iv_btn_logout_on_my_profile).performClick();
        confirmDialog();
        AppDriver.next(main);
        // Back on the screen left behind returns to the favourites, now signed out.
        main.onBackPressed();
        AppDriver.run(300);
        // Once signed out, the favourites show their empty block and no placeholder.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_is_empty_on_favorite_list).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_on_favorite_container).getVisibility());
    }

    @Test
    public void emptyListsShowTheirPlaceholders() {
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_favorite);
        // A new user has no favourites and no adverts, so each tab must reach its empty block.
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.ll_is_empty_on_favorite_list).getVisibility() == View.VISIBLE));
        openTab(main, R.id.nav_bottom_my_post);
        assertTrue(AppDriver.waitFor(() -> main.findViewById(R.id.ll_is_empty_on_my_post).getVisibility() == View.VISIBLE));
    }

    @Test
    public void listsWithoutNetworkSaySo() {
        MainActivity main = AppDriver.signIn(PHONE);
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openTab(main, R.id.nav_bottom_favorite);
        // Without a network the favourites tab shows the generic unknown-error toast right after
        // the switch. The my-adverts tab shows the no-connection text, which may come later, so
        // that check polls.
        assertEquals(main.getString(R.string.fui_error_unknown), ShadowToast.getTextOfLatestToast());
        openTab(main, R.id.nav_bottom_my_post);
        assertTrue(AppDriver.waitFor(() -> main.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void myAdvertsTabListsNewestFirstAndRefreshes() {
        String session = AppDriver.login(PHONE);
        advert(session, 1000000);
        advert(session, 2000000);
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_my_post);
        RecyclerView list = main.findViewById(R.id.recyclerview_on_my_post);
        // The list is newest first: the 2 000 000 advert, created second, heads it.
        assertTrue(AppDriver.waitFor(() -> rows(list) == 2 && firstRow(list).startsWith("2 000 000")));
        advert(session, 3000000);
        // The refresh_user_posts local broadcast makes the open tab reload, so the third advert
        // appears without reopening the tab.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("refresh_user_posts"));
        assertTrue(AppDriver.waitFor(() -> rows(list) == 3 && firstRow(list).startsWith("3 000 000")));
    }

    @Test
    public void leavingMyAdvertsBeforeTheirIdsArrive() throws InterruptedException {
        MainActivity main = AppDriver.signIn(PHONE);
        main.findViewById(R.id.nav_bottom_my_post).performClick();
        // The click is made without openTab, so the looper does not run on its own.
        // executePendingTransactions attaches the fragment, which starts fetching the ids.
        main.getSupportFragmentManager().executePendingTransactions();
        // The ids are fetched on another thread; their reply waits on the main looper, which is not run here.
        Thread.sleep(1000);
        // Backs out while the reply is still queued. After the looper runs, main_container must
        // hold MainFragment.
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        AppDriver.run(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MainFragment);
    }

    @Test
    public void deleteFromMyAdverts() {
        String session = AppDriver.login(PHONE);
        advert(session, 1000000);
        advert(session, 2000000);
        MainActivity main = AppDriver.signIn(PHONE);
        openTab(main, R.id.nav_bottom_my_post);
        RecyclerView list = main.findViewById(R.id.recyclerview_on_my_post);
        assertTrue(AppDriver.waitFor(() -> rows(list) == 2));
        list.getChildAt(0).performClick();
        AdvertActivity advert = (AdvertActivity) AppDriver.next(main);
        TextView button = advert.findViewById(R.id.btn_call_on_advert_item);
        // On the user's own advert the call button reads as the delete text.
        assertEquals(advert.getString(R.string.delete_advert), button.getText().toString());
        button.performClick();
        confirmDialog();
        // After confirming, the advert screen finishes, and the list drops to the remaining 1 000
        // 000 advert.
        assertTrue(AppDriver.waitFor(advert::isFinishing));
        assertTrue(AppDriver.waitFor(() -> rows(list) == 1 && firstRow(list).startsWith("1 000 000")));
    }
}
