/*
 * Robolectric tests that fill in the add-advert form as a signed-in user, save it, and read the
 * result back from the backend through AppDriver.post. The add activity is built from the intent
 * MainActivity started, and its controller is kept, so a test can pause and restart it around the
 * map screen. Helpers type into fields, choose spinner entries by text, find form rows by label,
 * drive the file picker, drag tiles in the photo list and get a GoogleMap from a MapView. Media
 * files are written to external storage, and videos are registered with ShadowMediaPlayer so their
 * duration is known.
 */
package kg.kluchi.kluchi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.config.Permissions;
import kg.kluchi.kluchi.views.activities.AddAdvertActivity;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.activities.SelectMapsActivity;

/** Posting an advert with photos, a video and a map point, saved on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddAdvertTest {
    /**
     * Kept so the map test can stop and restart the add screen, as happens while another activity
     * is on top of it.
     */
    private ActivityController<AddAdvertActivity> controller;
    private AddAdvertActivity add;
    private MainActivity main;

    @Before
    public void freshBackend() {
        AppDriver.startBackend();
    }

    /** Signs in and opens the add screen from the current home page's rent or sale tile. */
    private void openAddAdvert(boolean isRent) {
        main = AppDriver.signIn("+996555123456");
        ViewPager pager = main.findViewById(R.id.view_pager_on_main);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(isRent ? R.id.rl_btn_add_rents : R.id.rl_btn_add_sales).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The add screen is built from the intent MainActivity queued, rather than from a plain
        // intent.
        controller = Robolectric.buildActivity(AddAdvertActivity.class, started).setup();
        add = controller.get();
        RecyclerView items = add.findViewById(R.id.recyclerview_on_add_advert);
        // The form rows load asynchronously, so tests start only once at least one row is laid
        // out.
        assertTrue(AppDriver.waitFor(() -> items.getChildCount() > 0));
    }

    private void type(int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    private void choose(int id, String entry) {
        choose((Spinner) add.findViewById(id), entry);
    }

    private static void choose(Spinner spinner, String entry) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Entries are matched on toString, so the text must equal what each spinner item
            // prints. The run afterwards lets the app react to the new selection.
            if (spinner.getItemAtPosition(i).toString().equals(entry)) {
                spinner.setSelection(i);
                AppDriver.run(200);
                return;
            }
        }
        // An entry missing from the spinner fails the test at once.
        throw new AssertionError("no entry " + entry);
    }

    /** The form item row with the given label. */
    private View item(String label) {
        RecyclerView items = add.findViewById(R.id.recyclerview_on_add_advert);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Only rows that are laid out are searched, so a label not yet laid out is not found.
            if (AppDriver.visibleTexts(items.getChildAt(i)).contains(label)) return items.getChildAt(i);
        }
        throw new AssertionError("no item " + label);
    }

    private void save() {
        add.findViewById(R.id.btn_fetch_on_add_advert).performClick();
        // Saving counts as done only once the activity finishes.
        assertTrue(AppDriver.waitFor(add::isFinishing));
    }

    private static JsonObject advert(int id) {
        // Fetches the saved advert by id from the backend. The tests read id 1 as the advert they
        // just saved.
        return AppDriver.post("api/Advert/GetAdverts/ru", "[\"" + id + "\"]").getAsJsonArray("adverts").get(0).getAsJsonObject();
    }

    private static int advertCount() {
        // Counts rent adverts with an empty search, which shows whether a save reached the
        // backend.
        return AppDriver.post("api/Advert/Search/ru/rent", "{}").get("foundAdverts").getAsInt();
    }

    /** A file on the device's external storage, where the file picker looks. */
    private static File media(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are created first, so a path like DCIM/Camera can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static File video(String path, int durationMs) throws IOException {
        File file = media(path, "video " + path);
        // Registers the file's duration with ShadowMediaPlayer so the app's length check sees it.
        // The content written is what the uploaded video is later compared with.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }

    private static String download(String url) throws IOException {
        // Downloads an uploaded file so its bytes can be compared with what was written.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Ticks the named files on the picker screen the app opened, and hands the choice back. */
    private void pick(String... names) {
        Activity picker = AppDriver.next(add);
        ListView list = picker.findViewById(android.R.id.list);
        for (String name : names) {
            int position = 0;
            while (!list.getItemAtPosition(position).equals(name)) position++;
            // performItemClick needs the child view, whose index is the position minus the first
            // visible position.
            list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        }
        picker.findViewById(android.R.id.button1).performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        // button1 confirms the choice, and the result the picker set is then delivered to the add
        // screen for the request it started.
        shadowOf(add).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The names of the photo files the tiles on screen show, in order. */
    private static List<String> tiles(RecyclerView photos) {
        // Waits until adapter updates, layout and item animations have all settled, so the
        // children show the final order.
        assertTrue(AppDriver.waitFor(() -> !photos.hasPendingAdapterUpdates() && !photos.isLayoutRequested() && !photos.isAnimating()));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < photos.getChildCount(); i++) {
            ImageView image = photos.getChildAt(i).findViewById(R.id.iv_photo_on_vh_add_sale);
            if (image != null) {
                // Each tile's bitmap records the path it was decoded from, and that path gives the
                // file name.
                names.add(new File(shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromPath()).getName());
            }
        }
        return names;
    }

    /** Long-presses the tile at one position and drags it just past the tile at another. */
    private static void drag(RecyclerView list, int from, int to) {
        View tile = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        float x = tile.getX() + tile.getWidth() / 2f;
        float y = tile.getY() + tile.getHeight() / 2f;
        // The drag ends a quarter of a tile past the target's centre, in the direction of the
        // move. For a move from 0 to 1 it ends right of tile 1's centre, far enough to cross it.
        float endX = target.getX() + target.getWidth() / 2f + Math.signum(to - from) * target.getWidth() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for a second lets the long press start the drag before any move arrives.
        AppDriver.run(1000);
        for (int i = 1; i <= 10; i++) {
            // Ten move events, 50 ms apart, give a gradual drag rather than a single jump.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (endX - x) * i / 10, y, 0));
            AppDriver.run(50);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, endX, y, 0));
        AppDriver.run(500);
    }

    private static GoogleMap map(Activity activity, int id) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(id)).getMapAsync(m -> map[0] = m);
        AppDriver.waitFor(() -> map[0] != null);
        return map[0];
    }

    private static void assertAt(double lat, double lng, LatLng position) {
        assertEquals(lat, position.latitude, 1e-9);
        assertEquals(lng, position.longitude, 1e-9);
    }

    private static LocationManager locationWith(boolean enabled) {
        // Grants both location permissions and turns both providers on or off together.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
        return manager;
    }

    @Test
    public void savesWhatWasTypedAndChosenAsANewAdvert() {
        openAddAdvert(true);
        Spinner districts = add.findViewById(R.id.spinner_district_on_add_advert);
        // the first city's districts are in before another city is chosen (replies come in any order)
        assertTrue(AppDriver.waitFor(() -> districts.getCount() == 5));
        choose(R.id.spinner_city_on_add_advert, "Чуйская область");
        // Choosing the region reloads the districts. The count changing from 5 to 4 shows the new
        // list is in before a district is picked.
        assertTrue(AppDriver.waitFor(() -> districts.getCount() == 4));
        choose(districts, "Токмок");
        add.findViewById(R.id.tv_btn_duration_short_on_add_advert).performClick();
        type(R.id.et_price_on_add_advert, "1200000");
        choose(R.id.spinner_currency_type_on_add_advert, "$");
        type(R.id.et_description_on_add_advert, "Светлая квартира у парка");
        type(R.id.et_number_phone_on_add_advert, "(555) 12 34 56");
        choose((Spinner) item("Количество комнат").findViewById(R.id.spinner_type), "2");
        choose((Spinner) item("Тип дома").findViewById(R.id.spinner_type), "Панельный");
        ((EditText) item("Этаж").findViewById(R.id.int_type)).setText("5");
        ((CompoundButton) item("Лифт").findViewById(R.id.switcher_type)).setChecked(true);
        // The price field shows the typed digits grouped with commas, while the saved price is the
        // plain number.
        assertEquals("1,200,000", ((EditText) add.findViewById(R.id.et_price_on_add_advert)).getText().toString());
        save();

        JsonObject advert = advert(1);
        // The chosen entries arrive under the backend's names, such as Daily and Dollar, and the
        // typed phone keeps only its digits.
        assertEquals("rentApartment", advert.get("advertType").getAsString());
        assertEquals(2, advert.get("cityId").getAsInt());
        assertEquals(22, advert.get("districtId").getAsInt());
        assertEquals("Daily", advert.get("durationRent").getAsString());
        assertEquals(1200000, advert.get("price").getAsInt());
        assertEquals("Dollar", advert.get("currency").getAsString());
        assertEquals("Светлая квартира у парка", advert.get("description").getAsString());
        assertEquals("555123456", advert.get("phone").getAsString());
        assertEquals(2, advert.get("roomCount").getAsInt());
        assertEquals("Panel", advert.get("houseType").getAsString());
        assertEquals("5", advert.get("floor").getAsString());
        assertTrue(advert.get("isElevator").getAsBoolean());

        // The new advert must also show in the user's list on MainActivity, which is still alive
        // behind the finished add screen.
        main.findViewById(R.id.nav_bottom_my_post).performClick();
        AppDriver.run(300);
        RecyclerView mine = main.findViewById(R.id.recyclerview_on_my_post);
        assertTrue("the new advert shows in my adverts",
                AppDriver.waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1));
    }

    @Test
    public void anOtherObjectIsSavedUnderTheNameTyped() {
        openAddAdvert(false);
        choose(R.id.spinner_object_type_on_add_advert, "Другое");
        // Choosing this object type reveals ll_otherName. The typed name is then saved as
        // otherName, and the advert type as sellOther.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_otherName).getVisibility());
        type(R.id.et_otherName, "Гараж");
        type(R.id.et_number_phone_on_add_advert, "555123456");
        type(R.id.et_description_on_add_advert, "Гараж у дома");
        save();

        JsonObject advert = advert(1);
        assertEquals("sellOther", advert.get("advertType").getAsString());
        assertEquals("Гараж", advert.get("otherName").getAsString());
    }

    @Test
    public void saveWithoutAPhoneAsksForItAndSendsNothing() {
        openAddAdvert(true);
        type(R.id.et_description_on_add_advert, "Без телефона");
        add.findViewById(R.id.btn_fetch_on_add_advert).performClick();
        // The wait is long enough for a request to go out, so a count of zero shows none was sent.
        AppDriver.run(1000);
        assertEquals("Укажите номер телефона", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, advertCount());
    }

    @Test
    public void photosAndAVideoAreUploadedWithTheAdvert() throws IOException {
        media("DCIM/Camera/kitchen.jpg", "kitchen");
        media("DCIM/Camera/hall.jpg", "hall");
        media("Pictures/view.png", "view");
        video("Movies/tour.mp4", 20_000);
        openAddAdvert(true);
        type(R.id.et_number_phone_on_add_advert, "555123456");
        type(R.id.et_description_on_add_advert, "Кухня, зал и вид");
        add.findViewById(R.id.ll_btn_add_image_on_add_advert).performClick();
        pick("kitchen.jpg", "hall.jpg", "view.png");
        RecyclerView photos = add.findViewById(R.id.recyclerview_images_on_add_advert);
        // The three picked photos show in pick order.
        assertEquals(List.of("kitchen.jpg", "hall.jpg", "view.png"), tiles(photos));
        drag(photos, 0, 1);
        // Dragging the first tile past the second swaps them.
        assertEquals(List.of("hall.jpg", "kitchen.jpg", "view.png"), tiles(photos));
        photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete_photo_on_vh_add_sale).performClick();
        // Deleting the tile now at position 1 removes kitchen.jpg.
        assertEquals(List.of("hall.jpg", "view.png"), tiles(photos));
        add.findViewById(R.id.ll_btn_add_video_on_add_advert).performClick();
        pick("tour.mp4");
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_add_video_on_add_advert).getVisibility());
        save();

        JsonObject advert = advert(1);
        assertEquals(2, advert.getAsJsonArray("images").size());
        String first = advert.getAsJsonArray("images").get(0).getAsString();
        String second = advert.getAsJsonArray("images").get(1).getAsString();
        // The uploaded images come back in tile order and hold the contents that were written.
        assertArrayEquals(new String[]{"hall", "view"}, new String[]{download(first), download(second)});
        assertEquals("video Movies/tour.mp4", download(advert.getAsJsonObject("video").get("video").getAsString()));
    }

    @Test
    public void aVideoWithoutPhotosIsUploadedWithTheAdvert() throws IOException {
        video("Movies/tour.mp4", 20_000);
        openAddAdvert(true);
        type(R.id.et_number_phone_on_add_advert, "555123456");
        type(R.id.et_description_on_add_advert, "Видеообзор");
        add.findViewById(R.id.ll_btn_add_video_on_add_advert).performClick();
        pick("tour.mp4");
        save();

        assertEquals("video Movies/tour.mp4", download(advert(1).getAsJsonObject("video").get("video").getAsString()));
    }

    @Test
    public void aVideoOverThirtySecondsIsRefused() throws IOException {
        media("DCIM/Camera/kitchen.jpg", "kitchen");
        // 31 000 ms is just past the 30-second limit, so the video is refused with a toast and its
        // block stays hidden.
        video("Movies/long.mp4", 31_000);
        openAddAdvert(true);
        type(R.id.et_number_phone_on_add_advert, "555123456");
        type(R.id.et_description_on_add_advert, "Длинное видео");
        add.findViewById(R.id.ll_btn_add_image_on_add_advert).performClick();
        pick("kitchen.jpg");
        add.findViewById(R.id.ll_btn_add_video_on_add_advert).performClick();
        pick("long.mp4");
        assertEquals("Видео не должно быть длиннее 30 секунд", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, add.findViewById(R.id.ll_add_video_on_add_advert).getVisibility());
        save();

        // The advert is still saved, with its one photo and no video key.
        assertEquals(1, advert(1).getAsJsonArray("images").size());
        assertFalse(advert(1).has("video"));
    }

    @Test
    public void aFailedUploadLeavesTheScreenOpen() throws IOException {
        File photo = media("DCIM/Camera/kitchen.jpg", "kitchen");
        openAddAdvert(true);
        type(R.id.et_number_phone_on_add_advert, "555123456");
        type(R.id.et_description_on_add_advert, "Фото пропало");
        add.findViewById(R.id.ll_btn_add_image_on_add_advert).performClick();
        pick("kitchen.jpg");
        // Deleting the picked file before saving makes its upload fail after the advert itself has
        // been created.
        assertTrue(photo.delete());
        add.findViewById(R.id.btn_fetch_on_add_advert).performClick();
        assertTrue(AppDriver.waitFor(() -> advertCount() == 1));
        AppDriver.run(1000);
        assertFalse(add.isFinishing());
        // The advert exists with no images, the screen stays open, the saving dialog is dismissed
        // and an unknown-error toast is shown.
        assertEquals(0, advert(1).getAsJsonArray("images").size());
        assertFalse("the saving dialog is gone", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Неизвестная ошибка", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePointPickedOnTheMapIsSentWithTheAdvert() {
        LocationManager manager = locationWith(true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(42.87);
        here.setLongitude(74.59);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        openAddAdvert(true);
        type(R.id.et_number_phone_on_add_advert, "555123456");
        type(R.id.et_description_on_add_advert, "Точка на карте");
        add.findViewById(R.id.map_block).performClick();
        // The add screen is paused and stopped, as it would be under the map screen, and restarted
        // once that screen finishes.
        controller.pause().stop();
        SelectMapsActivity select = (SelectMapsActivity) AppDriver.next(add);
        GoogleMap map = map(select, R.id.map_on_select_maps);
        // The map opens on the last known network location, with one marker there.
        assertAt(42.87, 74.59, map.getMarkers().get(0).getPosition());
        map.performMapClick(new LatLng(42.84, 74.61));
        // A tap moves the single marker rather than adding a second one.
        assertEquals(1, map.getMarkers().size());
        assertAt(42.84, 74.61, map.getMarkers().get(0).getPosition());
        View saveButton = select.findViewById(R.id.btn_save_on_select_maps);
        assertEquals(View.VISIBLE, saveButton.getVisibility());
        saveButton.performClick();
        assertTrue(select.isFinishing());
        controller.restart().resume();
        AppDriver.run(500);
        // After the restart, the add screen's own map shows the point chosen on the map screen,
        // and that point is what gets saved.
        assertAt(42.84, 74.61, map(add, R.id.map_on_add_advert).getMarkers().get(0).getPosition());
        save();

        JsonObject point = advert(1).getAsJsonObject("point");
        assertEquals(42.84, point.get("lat").getAsDouble(), 1e-9);
        assertEquals(74.61, point.get("lng").getAsDouble(), 1e-9);
    }

    @Test
    public void theMapWaitsForTheLocationPermissionThenShowsTheFix() {
        LocationManager manager = locationWith(true);
        // Denying the permissions after locationWith granted them leaves the providers on but
        // access refused.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(42.87);
        here.setLongitude(74.59);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        openAddAdvert(true);
        add.findViewById(R.id.map_block).performClick();
        SelectMapsActivity select = (SelectMapsActivity) AppDriver.next(add);
        GoogleMap map = map(select, R.id.map_on_select_maps);
        View saveButton = select.findViewById(R.id.btn_save_on_select_maps);
        // Without the permission the save button stays hidden.
        assertEquals(View.GONE, saveButton.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.PERMISSIONS);
        // The permissions are granted first so the map can read the location, and then the
        // permission callback is called directly with the granted results.
        select.onRequestPermissionsResult(ConstantManager.LOCATION, Permissions.PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(map.isMyLocationEnabled());
        assertAt(42.87, 74.59, map.getMarkers().get(0).getPosition());
        assertEquals(View.VISIBLE, saveButton.getVisibility());
    }

    @Test
    public void withLocationOffTheMapAsksToTurnItOn() {
        // With both providers off, opening the map asks to turn location on, and the positive
        // button opens the location settings screen.
        locationWith(false);
        openAddAdvert(true);
        add.findViewById(R.id.map_block).performClick();
        AppDriver.next(add);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Включите геолокацию", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }
}
