/*
 * Robolectric tests that seed adverts into a local backend through AppDriver, open the rent list
 * from a home page tile, and drive the list, search, filter screen, commerce filter sheet and map
 * through their views. setUp starts a backend and logs in before each test, and advert() creates
 * adverts with that session, so adverts have to exist before openRentList, which waits for the
 * first page. Some tests hold the backend's or the filter fragment's monitor to delay a reply and
 * so force an order between a request and a user action. Failures are simulated by pointing the
 * kluchi.api.url property at an HttpServer that answers 500, or by clearing the shadow's active
 * network.
 */
package kg.kluchi.kluchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import kg.kluchi.kluchi.views.activities.AdvertActivity;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.fragments.FilterFragment;
import kg.kluchi.kluchi.views.fragments.MapAdvertListFragment;
import kg.kluchi.kluchi.views.fragments.advertList.AdvertListFragment;

/** The adverts list, search, filters and the map, from a home tile on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdvertListsTest {
    /**
     * Replaced in the district test by a backend started from edited reference data; advert() and
     * the synchronized blocks use whichever backend the field holds at the time.
     */
    private Backend backend;
    /**
     * Prefix for the image urls stored on adverts; each row's photo adapter counts one item per
     * url.
     */
    private String media;
    /**
     * Token from logging in as "owner"; advert() passes it, so it is renewed whenever the backend
     * is replaced.
     */
    private String session;

    @Before
    public void setUp() {
        // Runs before every test, so each test gets a backend of its own from AppDriver.
        backend = AppDriver.startBackend();
        media = backend.baseUrl() + "media/";
        session = AppDriver.login("owner");
    }

    /** An advert in Bishkek; fields are key, value pairs over the defaults. */
    private int advert(String type, Object... fields) {
        // Map.of is immutable, so it is copied into a HashMap that the pairs can overwrite.
        // "commerce" is the string "true" only when the type ends in "Other": "rentOther" gives
        // "true", "rentApartment" gives "false", matching the commerce and private lists the tests
        // open.
        Map<String, Object> f = new HashMap<>(Map.of("cityId", "1", "price", "25,000", "currency", "Som",
                "durationRent", "Longer", "roomCount", 2, "totalArea", "54", "commerce", String.valueOf(type.endsWith("Other"))));
        // Even indexes are names and odd ones values, so a pair such as "price", "10" replaces the
        // default; an odd-length array throws ArrayIndexOutOfBoundsException on its last name.
        for (int i = 0; i < fields.length; i += 2) f.put((String) fields[i], fields[i + 1]);
        // Returns the new advert's id, which tests compare with the id extra of the opened
        // AdvertActivity.
        return AppDriver.createAdvert(session, type, f);
    }

    /** Taps the rent tile of the private (page 0) or commerce (page 1) home page and waits for the first rows. */
    private static FragmentActivity openRentList(boolean commerce) {
        MainActivity main = AppDriver.launch(MainActivity.class);
        ViewPager pages = main.findViewById(R.id.view_pager_on_main);
        // Child 1 is tapped for commerce and child 0 for private; the tap starts the list activity
        // that AppDriver.next returns.
        pages.getChildAt(commerce ? 1 : 0).findViewById(R.id.rl_btn_select_rents).performClick();
        FragmentActivity list = (FragmentActivity) AppDriver.next(main);
        // The wait also ends on the empty view, so tests that create no adverts get the activity
        // back too.
        AppDriver.waitFor(() -> rows(list) > 0 || list.findViewById(R.id.ll_is_empty_on_adverts).isShown());
        return list;
    }

    private static RecyclerView list(FragmentActivity activity) {
        return activity.findViewById(R.id.recyclerview_adverts);
    }

    private static int rows(FragmentActivity activity) {
        RecyclerView rv = list(activity);
        // A missing RecyclerView or adapter counts as 0 rows, so waits may poll before the list is
        // built.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view of the adapter position, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Running the looper for 100 ms lets the RecyclerView lay out and bind the scrolled-to
        // row; without it the holder lookup can be null and itemView throws NullPointerException.
        AppDriver.run(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The id extra of the AdvertActivity started last. */
    private static int openedAdvertId() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start;
        // two taps need two calls.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvertActivity.class.getName(), intent.getComponent().getClassName());
        // Yields 0 when the intent has no id extra.
        return intent.getIntExtra("id", 0);
    }

    private static String texts(View view) {
        // Replaces no-break and narrow no-break spaces with plain spaces, so formatted numbers
        // match patterns written as "25 000".
        return String.join(" | ", AppDriver.visibleTexts(view)).replaceAll("[\u00a0\u202f]", " ");
    }

    private static void cutNetwork(Context context) {
        // A null active network lasts until a test sets it back, as the search test does with the
        // saved NetworkInfo.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static boolean showsNoNetworkDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // True only while the latest dialog is still showing and its texts contain the no-network
        // message.
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("Нет подключения к интернету");
    }

    @Test
    public void rentListShowsRowsLoadsTheNextPageAtTheEndAndOpensTheTappedAdvert() {
        // Adverts are created oldest first, so ids[24] is the newest and ids[0] the oldest; each
        // has two images.
        int[] ids = new int[25];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = advert("rentApartment", "images", List.of(media + "a.jpg", media + "b.jpg"));
        }
        FragmentActivity activity = openRentList(false);
        // The first page holds 20 of the 25 adverts.
        assertEquals(20, rows(activity));
        View first = row(list(activity), 0);
        // The row shows price per month, rooms and area, a freely matched middle part, the views
        // label and a count of 0; the default "25,000" Som is shown as "25 000 сом".
        assertTrue(texts(first), texts(first).matches("25 000 сом / месяц \\| 2 комн. квартира, 54 м/2 \\| .+ \\| Просмотры: *\\| 0"));
        RecyclerView photos = first.findViewById(R.id.recyclerview_on_item_advert_list);
        assertEquals(2, photos.getAdapter().getItemCount());

        first.performClick();
        // The newest advert is row 0; a tap on its first photo opens the same advert.
        assertEquals(ids[24], openedAdvertId());
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_in_image_list).performClick();
        assertEquals(ids[24], openedAdvertId());

        // the next page skips the 20 rows shown: the last row is the oldest advert
        row(list(activity), 19);
        // Binding row 19, the last of the first page, has to bring the remaining 5; waitFor
        // returns false if the count never reaches 25.
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 25));
        row(list(activity), 24).performClick();
        assertEquals(ids[0], openedAdvertId());
    }

    @Test
    public void dollarPricesKeepTheirThousandsAndRowsBoundAgainDrawOneIndicatorOnlyOverPhotos() {
        // One 10-dollar advert at latitude 42.87 and eight 1,000-dollar ones at 42.88; subList(0,
        // 1 + i % 2) gives one image for even i and two for odd i.
        advert("rentApartment", "price", "10", "currency", "Dollar", "point", Map.of("lat", 42.87, "lng", 74.59));
        for (int i = 0; i < 8; i++) {
            advert("rentApartment", "price", "1,000", "currency", "Dollar", "point", Map.of("lat", 42.88, "lng", 74.61),
                    "images", List.of(media + "a.jpg", media + "b.jpg").subList(0, 1 + i % 2));
        }
        FragmentActivity activity = openRentList(false);
        RecyclerView rv = list(activity);
        // The newest advert (i = 7) is a 1,000-dollar one, shown with a comma separator and two
        // decimals.
        assertTrue(texts(row(rv, 0)), texts(row(rv, 0)).startsWith("US$ 1,000.00 / месяц"));
        // Binding rows 1 to 8 and walking back from 8 to 0 makes holders get bound again; a photo
        // strip of two images must carry exactly one decoration and a single-image strip none.
        for (int i = 1; i < 9; i++) row(rv, i);
        for (int i = 8; i >= 0; i--) {
            RecyclerView photos = row(rv, i).findViewById(R.id.recyclerview_on_item_advert_list);
            assertEquals(photos.getAdapter().getItemCount() > 1 ? 1 : 0, photos.getItemDecorationCount());
        }

        // the map labels each marker with its price: "US$ 1,000.00" is wider than "US$ 10.00"
        activity.findViewById(R.id.show_map_advert_list_on_adverts).performClick();
        AppDriver.run(300);
        // The content container holds the map list fragment, whose child fragment manager holds
        // the SupportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_container).getChildFragmentManager().findFragmentById(R.id.map_view_point_list);
        // A one-element array lets the async callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        assertTrue(AppDriver.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 9));
        Map<Double, Integer> widths = new HashMap<>();
        // Keyed by latitude, so the eight 1,000-dollar markers at 42.88 collapse into one entry
        // beside the single 42.87 one.
        for (Marker m : map[0].getMarkers()) widths.put(m.getPosition().latitude, m.getIcon().getBitmap().getWidth());
        assertTrue(widths.toString(), widths.get(42.88) > widths.get(42.87));
    }

    @Test
    public void emptyResultShowsTheEmptyView() {
        FragmentActivity activity = openRentList(false);
        // With no adverts, openRentList returned on the empty view, and the list itself must stay
        // hidden.
        assertTrue(activity.findViewById(R.id.ll_is_empty_on_adverts).isShown());
        assertFalse(list(activity).isShown());
    }

    @Test
    public void commerceSearchShowsTheMatchingAdvertsFromTheFirst() {
        int[] ids = new int[25];
        // Search "Офис 7" matches only i = 7: "Офис 17" has a "1" between the space and the "7".
        for (int i = 0; i < ids.length; i++) ids[i] = advert("rentOther", "description", "Офис " + i);
        FragmentActivity activity = openRentList(true);
        assertEquals(20, rows(activity));

        ((EditText) activity.findViewById(R.id.et_search_on_advert_list)).setText("Офис 7");
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
        row(list(activity), 0).performClick();
        assertEquals(ids[7], openedAdvertId());
    }

    @Test
    public void commerceSearchTypedOnWhileAPageIsOnItsWayShowsTheLastTextsMatches() {
        for (int i = 0; i < 25; i++) advert("rentOther", "description", "Офис " + i);
        FragmentActivity activity = openRentList(true);
        EditText search = activity.findViewById(R.id.et_search_on_advert_list);
        // the backend stand-in holds the page of "Офис" until the search reads "Офис 7"
        synchronized (backend) {
            search.setText("Офис");
            AppDriver.run(300);
            // Both texts are set while the first search's page is held, so its reply arrives after
            // the second search started.
            search.setText("Офис 7");
        }
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
        // Running 300 ms more checks that the late reply for the broader text does not replace the
        // single match.
        AppDriver.run(300);
        assertEquals(1, rows(activity));
    }

    /** A server that answers every request with 500. */
    private static HttpServer failingServer() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress().
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        return failing;
    }

    @Test
    public void commerceSearchLoadsAgainAfterAServerErrorAndAfterNoNetwork() throws Exception {
        for (int i = 0; i < 3; i++) advert("rentOther", "description", "Офис " + i);
        FragmentActivity activity = openRentList(true);
        EditText search = activity.findViewById(R.id.et_search_on_advert_list);
        HttpServer failing = failingServer();
        // The finally block resets the property to the backend url even if the search throws.
        System.setProperty("kluchi.api.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            search.setText("Офис");
            AppDriver.run(500);
        } finally {
            failing.stop(0);
            System.setProperty("kluchi.api.url", backend.baseUrl());
        }
        // The three rows shown before the search are gone after the failed search.
        assertEquals(0, rows(activity));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored once the offline search has shown its toast.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        cutNetwork(activity);
        search.setText("Офис 1");
        assertTrue(AppDriver.waitFor(() -> "Нет подключения к интернету".equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // "Офис 2" matches one of the three adverts.
        search.setText("Офис 2");
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
    }

    @Test
    public void switchTogglesListAndMapAlsoAfterAFilterSavedOnTheMap() {
        advert("rentApartment");
        FragmentActivity activity = openRentList(false);
        View toggle = activity.findViewById(R.id.show_map_advert_list_on_adverts);
        // The label names the view the toggle switches to: "Карта" while the list shows, "Список"
        // while the map shows.
        assertEquals("Карта", texts(toggle));
        toggle.performClick();
        AppDriver.run(300);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof MapAdvertListFragment);
        assertEquals("Список", texts(activity.findViewById(R.id.show_map_advert_list_on_adverts)));

        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        AppDriver.run(1000);
        // Saving the filter opened from the map must return to the map fragment, not the list.
        activity.findViewById(R.id.btn_fetch_on_filter_fragment).performClick();
        AppDriver.run(300);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof MapAdvertListFragment);
        toggle = activity.findViewById(R.id.show_map_advert_list_on_adverts);
        assertEquals("Список", texts(toggle));
        toggle.performClick();
        AppDriver.run(300);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof AdvertListFragment);
        assertEquals("Карта", texts(toggle));
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheListShowsItsRowsSwitchesToTheMapAndTheSheetSaves() {
        // The landscape qualifier on this test lays out the commerce list and its sheet for that
        // orientation.
        advert("rentOther", "price", "10,000");
        advert("rentOther", "price", "30,000");
        FragmentActivity activity = openRentList(true);
        assertEquals(2, rows(activity));
        activity.findViewById(R.id.show_map_advert_list_on_adverts).performClick();
        AppDriver.run(300);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof MapAdvertListFragment);
        activity.findViewById(R.id.show_map_advert_list_on_adverts).performClick();
        AppDriver.run(300);

        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        // The commerce filter opens as a dialog sheet, taken from the shadow as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView show = sheet.findViewById(R.id.btn_fetch_on_big_filter);
        ((EditText) sheet.findViewById(R.id.et_price_from_on_big_filter)).setText("20000");
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (1)")));
        AppDriver.run(500);
        show.performClick();
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
    }

    @Test
    public void mapPlacesTheAdvertsAtTheirPointsMovesToTheDeviceAndOpensTheTappedOne() {
        // Granted permissions and a last known network location at 42.85, 74.6 let the map move
        // its camera there, as checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(42.85);
        here.setLongitude(74.6);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // The marker of this advert is later found by its latitude 42.87 and tapped.
        int near = advert("rentApartment", "point", Map.of("lat", 42.87, "lng", 74.59));
        advert("rentApartment", "point", Map.of("lat", 42.88, "lng", 74.61));
        FragmentActivity activity = openRentList(false);
        activity.findViewById(R.id.show_map_advert_list_on_adverts).performClick();
        AppDriver.run(300);

        SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_container).getChildFragmentManager().findFragmentById(R.id.map_view_point_list);
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        assertTrue(AppDriver.waitFor(() -> map[0] != null && map[0].getMarkers().size() == 2));
        assertEquals(42.85, map[0].getCameraPosition().target.latitude, 1e-9);
        Marker marker = map[0].getMarkers().stream().filter(m -> m.getPosition().latitude == 42.87).findFirst().get();
        assertNotNull(marker.getIcon());
        assertTrue(map[0].performMarkerClick(marker));
        assertEquals(near, openedAdvertId());
    }

    @Test
    public void mapHidesItsProgressWhenTheServerFails() throws Exception {
        FragmentActivity activity = openRentList(false);
        HttpServer failing = failingServer();
        System.setProperty("kluchi.api.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            activity.findViewById(R.id.show_map_advert_list_on_adverts).performClick();
            AppDriver.run(300);
            View progress = activity.findViewById(R.id.fl_progress_layout);
            // The progress layout has to hide after the 500 reply instead of staying on screen.
            assertTrue(AppDriver.waitFor(() -> !progress.isShown()));
        } finally {
            failing.stop(0);
        }
    }

    /** The filter row of the given name, scrolled into view. */
    private static View filterRow(RecyclerView rows, String name) {
        // Every row is scrolled into view in turn; the first whose texts contain the name is
        // returned, otherwise the AssertionError fails the test.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            if (texts(row).contains(name)) return row;
        }
        throw new AssertionError("no filter row " + name);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void filterCountsTheChoicesSavesThemAndRestoresThemWhenReopened() {
        // Rooms default to 2: the first two adverts match a two-room filter, and of those only the
        // first has an elevator, giving counts 3, 2, then 1.
        advert("rentApartment", "isElevator", true);
        advert("rentApartment");
        advert("rentApartment", "roomCount", 1, "isElevator", true);
        FragmentActivity activity = openRentList(false);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        AppDriver.run(300);
        TextView show = activity.findViewById(R.id.btn_fetch_on_filter_fragment);
        RecyclerView filters = activity.findViewById(R.id.recyclerview_on_filter_fragment);
        // the apartment filters: enums, bools and ranges
        assertTrue(AppDriver.waitFor(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() > 1));
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (3)")));
        AppDriver.run(500);
        // The house-type row starts on its unset choice, and the area range row must be present.
        assertTrue(texts(filterRow(filters, "Тип дома")).contains("Не указано"));
        filterRow(filters, "Общая площадь, м²");

        activity.findViewById(R.id.tv_btn_room_count_two_on_filter_fragment).performClick();
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (2)")));
        filterRow(filters, "Лифт").findViewById(R.id.switcher_type).performClick();
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (1)")));
        AppDriver.run(500);
        show.performClick();
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
        assertEquals("Аренда квартир", ((TextView) activity.findViewById(R.id.toolbar_title_on_adverts)).getText().toString());

        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        AppDriver.run(1000);
        // Reopening the filter restores the saved two-room choice; clearing sets the count back to
        // 3 and deselects it.
        assertTrue(activity.findViewById(R.id.tv_btn_room_count_two_on_filter_fragment).isSelected());
        activity.findViewById(R.id.tv_btn_clear_filret_on_filter_fragment).performClick();
        TextView reopened = activity.findViewById(R.id.btn_fetch_on_filter_fragment);
        assertTrue(AppDriver.waitFor(() -> reopened.getText().toString().equals("Показать (3)")));
        assertFalse(activity.findViewById(R.id.tv_btn_room_count_two_on_filter_fragment).isSelected());
    }

    /** Makes the edit, then leaves the filter while the backend stand-in holds the edit's count, whose reply so comes after. */
    private void leaveBeforeTheCountReplies(Runnable edit, Runnable leave) {
        synchronized (backend) {
            // The runs inside the lock let the edit's request go out and the leave action take
            // effect; the count reply comes only after the block exits.
            edit.run();
            AppDriver.run(300);
            leave.run();
            AppDriver.run(300);
        }
    }

    @Test
    public void filterLeftBeforeItsCountRepliesShowsTheListAgain() {
        // One advert of 2 rooms and one of 1: leaving by Back before the two-room count replies
        // must show both rows again, unfiltered.
        advert("rentApartment");
        advert("rentApartment", "roomCount", 1);
        FragmentActivity activity = openRentList(false);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        AppDriver.run(1000);
        // Save keeps the filter screen on the back stack, attached; Back removes it
        leaveBeforeTheCountReplies(() -> activity.findViewById(R.id.tv_btn_room_count_two_on_filter_fragment).performClick(),
                activity::onBackPressed);
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 2));
        AppDriver.run(500);
    }

    @Test
    public void filterSavedBeforeTheEditsCountRunsShowsTheFilteredList() {
        advert("rentApartment");
        advert("rentApartment", "roomCount", 1);
        FragmentActivity activity = openRentList(false);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        AppDriver.run(1000);
        // The filter screen sits in advets_list_container, and its monitor is what the count
        // request waits on.
        FilterFragment filter = (FilterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.advets_list_container);
        // the count the room button starts waits for the filter screen's lock, so it runs after Save
        synchronized (filter) {
            activity.findViewById(R.id.tv_btn_room_count_two_on_filter_fragment).performClick();
            activity.findViewById(R.id.btn_fetch_on_filter_fragment).performClick();
        }
        // After Save with the two-room choice, only the default two-room advert remains.
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
    }

    @Test
    public void filterCountWithoutNetworkShowsTheErrorDialog() {
        FragmentActivity activity = openRentList(false);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        AppDriver.run(1000);
        // Confirms the filter screen is open before the network is cut, so the count runs offline.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.advets_list_container) instanceof FilterFragment);
        cutNetwork(activity);
        activity.findViewById(R.id.tv_btn_room_count_two_on_filter_fragment).performClick();
        assertTrue(AppDriver.waitFor(AdvertListsTest::showsNoNetworkDialog));
    }

    @Test
    public void commerceSheetCountsThePriceAndSavesTheFilter() {
        advert("rentOther", "price", "10,000");
        advert("rentOther", "price", "30,000");
        FragmentActivity activity = openRentList(true);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView show = sheet.findViewById(R.id.btn_fetch_on_big_filter);
        // With no price set both commerce adverts count; a price from 20000 leaves the 30,000 one.
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (2)")));
        AppDriver.run(500);

        ((EditText) sheet.findViewById(R.id.et_price_from_on_big_filter)).setText("20000");
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (1)")));
        AppDriver.run(500);
        show.performClick();
        // Saving closes the sheet before the list reloads.
        assertFalse(sheet.isShowing());
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
        assertTrue(texts(row(list(activity), 0)).startsWith("30 000 сом / месяц"));
    }

    @Test
    public void commerceSheetSavedBeforeItsCountRepliesShowsTheFilteredList() {
        advert("rentOther", "price", "10,000");
        advert("rentOther", "price", "30,000");
        FragmentActivity activity = openRentList(true);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.run(1000);
        // Save is tapped while the price count is still held, so the filtered list has to appear
        // even though the count replies late.
        leaveBeforeTheCountReplies(() -> ((EditText) sheet.findViewById(R.id.et_price_from_on_big_filter)).setText("20000"),
                sheet.findViewById(R.id.btn_fetch_on_big_filter)::performClick);
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 1));
        AppDriver.run(500);
    }

    @Test
    public void commerceSheetDropsTheDistrictWhenTheNextCityHasNone() throws Exception {
        // reference data where Талас (8) has no districts
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/reference-data.json"))).getAsJsonObject();
        data.getAsJsonObject("districts").add("8", new JsonArray());
        File file = File.createTempFile("reference-data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data.toString());
        // A new backend reads the edited file; the session is renewed because advert() must log in
        // against it.
        backend = AppDriver.startBackend(file.getPath());
        session = AppDriver.login("owner");
        // Two adverts in default city 1 with districts 11 and 12, two in city 8 with none.
        advert("rentOther", "districtId", "11");
        advert("rentOther", "districtId", "12");
        advert("rentOther", "cityId", "8");
        advert("rentOther", "cityId", "8");
        FragmentActivity activity = openRentList(true);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView show = sheet.findViewById(R.id.btn_fetch_on_big_filter);
        Spinner districts = sheet.findViewById(R.id.spinner_district_on_big_filter);
        // More than one spinner entry means the districts of city 1 have loaded.
        assertTrue(AppDriver.waitFor(() -> districts.getCount() > 1 && show.getText().toString().equals("Показать (2)")));
        AppDriver.run(500);
        // Position 1 picks one district, leaving one of the two city-1 adverts.
        districts.setSelection(1);
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (1)")));
        AppDriver.run(500);

        Spinner cities = sheet.findViewById(R.id.spinner_city_on_big_filter);
        assertEquals("Талас", cities.getItemAtPosition(7).toString());
        // Selecting Талас must drop the chosen district, since it has none, so both city-8 adverts
        // count.
        cities.setSelection(7);
        assertTrue(AppDriver.waitFor(() -> show.getText().toString().equals("Показать (2)")));
        AppDriver.run(500);
        show.performClick();
        assertTrue(AppDriver.waitFor(() -> rows(activity) == 2));
    }

    @Test
    public void commerceSheetSavedWithoutNetworkOpensTheListWithItsToast() {
        FragmentActivity activity = openRentList(true);
        // The network is cut before the sheet opens, so its count and its save both run offline;
        // saving still closes the sheet and the list shows the toast.
        cutNetwork(activity);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.run(300);
        sheet.findViewById(R.id.btn_fetch_on_big_filter).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(AppDriver.waitFor(() -> "Нет подключения к интернету".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void commerceListWithoutNetworkToastsOnSearchAndShowsTheErrorDialogOnACount() {
        advert("rentOther");
        FragmentActivity activity = openRentList(true);
        activity.findViewById(R.id.ll_open_filter_on_adverts).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.run(1000);
        // With the sheet open offline, editing the price starts a count that shows the error
        // dialog, while a list search shows a toast.
        cutNetwork(activity);
        ((EditText) sheet.findViewById(R.id.et_price_from_on_big_filter)).setText("5");
        assertTrue(AppDriver.waitFor(AdvertListsTest::showsNoNetworkDialog));

        ((EditText) activity.findViewById(R.id.et_search_on_advert_list)).setText("Офис");
        assertTrue(AppDriver.waitFor(() -> "Нет подключения к интернету".equals(ShadowToast.getTextOfLatestToast())));
    }
}
