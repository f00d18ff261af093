/*
 * Exercises the home screen end to end: AppDriver.startBackend runs before every test, tests that
 * need adverts log in a seller and create them before launching, then launch() opens MainActivity
 * and blocks until the city spinner has entries. All the private view helpers read the shared main
 * field, so they are usable only after a launch has set it. The assertions cover the
 * bottom-navigation tabs, the Realm tables filled from the backend, the advert counts each
 * HomeFragment page shows as text, and what happens with no network or with a server that answers
 * 500.
 */
package kg.kluchi.kluchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;
import kg.kluchi.kluchi.models.realm.CityDao;
import kg.kluchi.kluchi.models.realm.DistrictDao;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.HomeFragment;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MyProfileFragment;

/** The home screen's jobs, each run from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set by launch() or directly by a test; spinner(), pager(), page(), count() and shown() all
     * dereference it.
     */
    private MainActivity main;

    @Before
    public void freshBackend() {
        // Tests that seed adverts do so after this call and before their own launch, so the counts
        // they expect already include those adverts.
        AppDriver.startBackend();
    }

    private MainActivity launch() {
        main = AppDriver.launch(MainActivity.class);
        // An entry in the city spinner is the sign that cities have arrived, so every test using
        // launch() reads pages and counts only after the city list is in.
        AppDriver.waitFor(() -> spinner().getCount() > 0);
        return main;
    }

    private Spinner spinner() {
        return main.findViewById(R.id.spinner_cities_on_main);
    }

    private ViewPager pager() {
        return main.findViewById(R.id.view_pager_on_main);
    }

    /**
     * Casts the adapter's item to HomeFragment; the tests treat position 0 as the page the
     * individual header button opens and 1 as the commerce page.
     */
    private HomeFragment page(int position) {
        return (HomeFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager().getAdapter()).getItem(position);
    }

    /**
     * Returns label text such as "2 объявлений" or "Нет объявлений"; Fragment.getView is null
     * until the page has a view, so callers use it only after launch.
     */
    private String count(int page, int id) {
        return ((TextView) page(page).getView().findViewById(id)).getText().toString();
    }

    /**
     * The fragment currently in main_container, which tells which bottom tab is shown.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void tabsFollowTheMenuOrderAndBackReturnsHome() {
        launch();
        BottomNavigationViewEx navigation = main.findViewById(R.id.navigation);
        assertEquals(R.id.nav_bottom_home, navigation.getMenu().getItem(0).getItemId());
        assertEquals(R.id.nav_bottom_favorite, navigation.getMenu().getItem(1).getItemId());
        assertEquals(R.id.nav_bottom_my_profile, navigation.getMenu().getItem(2).getItemId());
        assertEquals(R.id.nav_bottom_my_post, navigation.getMenu().getItem(3).getItemId());
        assertFalse("favourites are hidden while signed out", navigation.getMenu().getItem(1).isVisible());

        // Each check follows AppDriver.run(300), so the fragment switch started by the click is
        // not required to happen synchronously.
        navigation.findViewById(R.id.nav_bottom_my_profile).performClick();
        AppDriver.run(300);
        assertTrue(shown() instanceof MyProfileFragment);

        // Back from the profile tab returns to MainFragment and re-checks the home item instead of
        // leaving the activity.
        main.onBackPressed();
        AppDriver.run(300);
        assertTrue(shown() instanceof MainFragment);
        assertTrue(navigation.getMenu().findItem(R.id.nav_bottom_home).isChecked());
    }

    @Test
    public void citiesAndDistrictsAreFetchedIntoRealm() {
        launch();
        // Districts are waited for separately, because a filled spinner only shows that cities
        // arrived.
        AppDriver.waitFor(() -> rows(DistrictDao.class) > 0);
        Realm realm = Realm.getDefaultInstance();
        // Both values depend on the backend's city data: 8 cities, with id 1 named Бишкек.
        assertEquals(8, realm.where(CityDao.class).findAll().size());
        assertEquals("Бишкек", realm.where(CityDao.class).equalTo("id", 1).findFirst().getText());
        assertTrue(realm.where(DistrictDao.class).findAll().size() > 0);
        // Every Realm.getDefaultInstance here is paired with close, since Realm counts open
        // instances per thread.
        realm.close();
    }

    /**
     * Opens and closes its own Realm on each call, so it can be polled inside waitFor without
     * leaving instances open.
     */
    private static int rows(Class<? extends io.realm.RealmObject> type) {
        Realm realm = Realm.getDefaultInstance();
        int n = realm.where(type).findAll().size();
        realm.close();
        return n;
    }

    @Test
    public void theChosenCityIsUsedByBothPages() {
        String seller = AppDriver.login("seller");
        AppDriver.createAdvert(seller, "rentApartment", Map.of("cityId", 3, "price", 100));
        launch();
        // Selects by label instead of by position, so the test does not depend on the order of
        // entries from the backend.
        for (int i = 0; i < spinner().getCount(); i++) {
            if (spinner().getItemAtPosition(i).toString().equals("Иссык-Куль")) spinner().setSelection(i);
        }
        // The advert is in city 3, so "1 " on page 0 appears only once the spinner choice has been
        // applied.
        AppDriver.waitFor(() -> count(0, R.id.tv_rent_post_count).startsWith("1 "));
        // Only the spinner was changed, yet both pages report city 3, so the choice is shared by
        // both pages.
        assertEquals(3, page(0).getCityId());
        assertEquals(3, page(1).getCityId());
        assertEquals("1 объявлений", count(0, R.id.tv_rent_post_count));
    }

    @Test
    public void aCityPickedFromACityListIsCounted() {
        String seller = AppDriver.login("seller");
        AppDriver.createAdvert(seller, "rentApartment", Map.of("cityId", 3, "price", 100));
        launch();
        // Waiting first for "Нет" in the default city ensures the later "1 " can come only from
        // the click below.
        AppDriver.waitFor(() -> count(0, R.id.tv_rent_post_count).startsWith("Нет"));
        // Calls the page's city-list click handler directly with city 3, bypassing the spinner.
        page(0).onTextItemClick(new CityDao(3, "Иссык-Куль"));
        AppDriver.waitFor(() -> count(0, R.id.tv_rent_post_count).startsWith("1 "));
        assertEquals(3, page(0).getCityId());
        assertEquals("1 объявлений", count(0, R.id.tv_rent_post_count));
    }

    @Test
    public void headerButtonsAndSwipeSwitchThePages() {
        launch();
        // The commerce header button moves the pager to 1, the individual one back to 0, and
        // setCurrentItem(1) takes the place of a swipe.
        main.findViewById(R.id.img_btn_commerce_on_main).performClick();
        AppDriver.run(300);
        assertEquals(1, pager().getCurrentItem());

        main.findViewById(R.id.img_btn_individual_on_main).performClick();
        AppDriver.run(300);
        assertEquals(0, pager().getCurrentItem());

        pager().setCurrentItem(1);
        AppDriver.run(300);
        assertEquals(1, pager().getCurrentItem());
    }

    @Test
    public void eachPageShowsItsOwnCounts() {
        // All three adverts are in city 1: two rent adverts without the commerce flag and one sale
        // advert with it.
        String seller = AppDriver.login("seller");
        AppDriver.createAdvert(seller, "rentApartment", Map.of("cityId", 1, "price", 100));
        AppDriver.createAdvert(seller, "rentRoom", Map.of("cityId", 1, "price", 100));
        AppDriver.createAdvert(seller, "sellOther", Map.of("cityId", 1, "price", 100, "commerce", true));
        launch();
        // Page 1's sale label is the last expected to change; afterwards page 0 counts only the
        // two non-commerce rent adverts and page 1 only the commerce sale.
        AppDriver.waitFor(() -> count(1, R.id.tv_sale_post_count).startsWith("1 "));
        assertEquals("2 объявлений", count(0, R.id.tv_rent_post_count));
        assertEquals("Нет объявлений", count(0, R.id.tv_sale_post_count));
        assertEquals("Нет объявлений", count(1, R.id.tv_rent_post_count));
        assertEquals("1 объявлений", count(1, R.id.tv_sale_post_count));
    }

    @Test
    public void withoutNetworkTheErrorDialogShows() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity shows a MaterialDialog titled Ошибка and loads no
        // cities, so launch() is not used: its wait for spinner entries would not be met.
        shadowOf(cm).setActiveNetworkInfo(null);
        main = AppDriver.launch(MainActivity.class);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Ошибка", dialog.getTitleView().getText().toString());
        assertEquals(0, spinner().getCount());
    }

    @Test
    public void aFailingServerLeavesTheStoredCitiesAndCounts() throws Exception {
        String seller = AppDriver.login("seller");
        AppDriver.createAdvert(seller, "rentApartment", Map.of("cityId", 1, "price", 100));
        // The first run stores 8 cities and a count of 1 for city 1; main.finish then ends that
        // activity before the second launch.
        launch();
        AppDriver.waitFor(() -> count(0, R.id.tv_rent_post_count).startsWith("1 "));
        main.finish();

        // Port 0 picks a free port; every path is answered with status 500 and, through length -1,
        // no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The server's URL is put in kluchi.api.url before the second launch reads it.
        System.setProperty("kluchi.api.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            launch();
            AppDriver.run(1000);
            // The expected values are those from the first run, not from the failing server.
            assertEquals(8, spinner().getCount());
            assertEquals("1 объявлений", count(0, R.id.tv_rent_post_count));
            assertEquals(View.VISIBLE, page(0).getView().findViewById(R.id.tv_rent_post_count).getVisibility());
        } finally {
            // In finally, so a failed assertion still frees the port; 0 means stop without waiting
            // for open exchanges.
            failing.stop(0);
        }
    }
}
