/*
 * Tests the advert detail screen end to end in Robolectric, reaching it from the launcher through
 * the home screen's rent tile and the first row of the rent list. Each test seeds the server with
 * advert() and optionally uploads media with upload(), calls open() to navigate and wait for
 * loading, then checks views, started intents, toasts, dialogs or Realm rows. advert() must run
 * before open(), because rentList() asserts that the list has at least one row. The fields backend
 * and seller are set before each test, and main is cached so a second open() in the same test goes
 * back through the same home screen.
 */
package kg.kluchi.kluchi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.views.activities.AdvertActivity;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.activities.ShowFullScreenActivity;
import kg.kluchi.kluchi.views.activities.ShowOnMapActivity;

/** The advert screen, reached from the launcher through the home screen's rent tile and the list. */
@RunWith(RobolectricTestRunner.class)
public class AdvertScreenTest {
    /**
     * Its base URL builds the upload endpoint and the expected media URI of the video.
     */
    private Backend backend;
    /**
     * Session id of the seller who owns the seeded adverts, and also a path segment of the create,
     * edit and delete requests.
     */
    private String seller;
    /**
     * Null until the first open() or until a test launches the home screen itself; reused
     * afterwards so the launcher is not started twice in one test.
     */
    private MainActivity main;

    @Before
    public void seller() {
        // startBackend() stops any earlier server first, so each test starts with only the adverts
        // it creates, and the list's first row is the seeded one.
        backend = AppDriver.startBackend();
        seller = AppDriver.login("seller");
    }

    /** A two-room flat for rent in Bishkek with a phone and a map point, plus the given fields. */
    private int advert(Map<String, Object> fields) {
        // The defaults go in first and putAll() then overrides them: Map.of("price", 1000)
        // replaces 25000. A HashMap is used because callers may pass a null value, which Map.of()
        // rejects.
        Map<String, Object> f = new HashMap<>();
        f.put("cityId", 1);
        f.put("price", 25000);
        f.put("durationRent", "Monthly");
        f.put("roomCount", 2);
        f.put("totalArea", "54");
        f.put("phone", "+996555123456");
        // assertAt() and the route test check against these coordinates.
        f.put("point", Map.of("lat", 42.87, "lng", 74.59));
        f.putAll(fields);
        return AppDriver.createAdvert(seller, "rentApartment", f);
    }

    /** Opens the first row of the rent list, from the launcher or from the home screen reached before. */
    private AdvertActivity open() {
        // Later calls in the same test skip the launch and reuse the cached home screen.
        if (main == null) main = AppDriver.launch(MainActivity.class);
        Activity list = rentList();
        RecyclerView rows = list.findViewById(R.id.recyclerview_adverts);
        rows.getChildAt(0).performClick();
        AdvertActivity advert = (AdvertActivity) AppDriver.next(list);
        // The advert screen hides this progress bar once its data has loaded, so callers see a
        // filled-in screen.
        AppDriver.waitFor(() -> advert.findViewById(R.id.progress_bar_on_advert).getVisibility() == View.GONE);
        return advert;
    }

    private Activity rentList() {
        // Each call clicks the tile again and follows the newly started activity, so it returns a
        // freshly loaded list; the first test relies on this to read the updated view counter.
        main.findViewById(R.id.rl_btn_select_rents).performClick();
        Activity list = AppDriver.next(main);
        RecyclerView rows = list.findViewById(R.id.recyclerview_adverts);
        // Fails the test if no row appears within waitFor()'s 10 s limit.
        assertTrue(AppDriver.waitFor(() -> rows.getChildCount() > 0));
        return list;
    }

    private static List<String> texts(Activity activity) {
        // Reads from the decor view, so toolbar texts are included, in layout order.
        return AppDriver.visibleTexts(activity.getWindow().getDecorView());
    }

    private static GoogleMap map(Activity activity, int mapView) {
        // A one-element array holds the map because the lambda cannot assign a local variable. The
        // callback runs on the main looper, which waitFor() advances.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(mapView)).getMapAsync(m -> map[0] = m);
        AppDriver.waitFor(() -> map[0] != null);
        return map[0];
    }

    /** One marker, at the seeded advert's point. */
    private static void assertAt(List<Marker> markers) {
        assertEquals(1, markers.size());
        // 1e-9 tolerance: the marker must sit at the seeded point, not merely near it.
        assertEquals(42.87, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(74.59, markers.get(0).getPosition().longitude, 1e-9);
    }

    private static int favouriteIcon(Activity advert) {
        ImageView icon = advert.findViewById(R.id.fbtn_add_favorite_on_advert_item);
        // getCreatedFromResId() gives the drawable resource the icon was inflated from, so it can
        // be compared with R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static int localFavourites() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Counts every AdvertDao row, which is where a signed-out favourite is stored, so 1
            // means exactly one saved advert.
            return realm.where(AdvertDao.class).findAll().size();
        } finally {
            realm.close();
        }
    }

    @Test
    public void detailsFillTheScreenAndTheViewIsCountedInTheList() {
        advert(Map.of("description", "Светлая квартира у парка", "address", "ул. Киевская 1"));
        AdvertActivity advert = open();
        AppDriver.waitFor(() -> ((RecyclerView) advert.findViewById(R.id.recyclerview_items_on_advert)).getChildCount() > 0);
        // Texts are joined with | so their order can be matched as one string. Non-breaking spaces
        // become plain spaces because the thousands in a price such as 25 000 may be grouped with
        // them.
        String shown = String.join("|", texts(advert)).replace('\u00a0', ' ');
        // Passing the joined texts as the message prints the whole screen when the prefix does not
        // match.
        assertTrue(shown, shown.startsWith("Аренда|25 000 сом / месяц|2 комн. квартира, 54 м/2|"));
        // The advert was created during this test, so its date is today in the default locale's
        // long month format.
        String today = new SimpleDateFormat("dd MMMM yyyy").format(new Date());
        assertEquals(today, ((TextView) advert.findViewById(R.id.tv_date_on_advert_item)).getText().toString());
        assertTrue(shown, shown.contains("Описание|Светлая квартира у парка|Адрес|ул. Киевская 1|Количество комнат|2|"));

        advert.finish();
        // After the detail screen closes, a fresh list shows a count of 1, proving that opening
        // the advert was counted.
        TextView views = rentList().findViewById(R.id.tv_views_item_count_on_item_advert_list);
        assertEquals("1", views.getText().toString());
    }

    @Test
    public void aDollarPriceKeepsItsThousands() {
        advert(Map.of("price", 1000, "currency", "Dollar"));
        TextView price = open().findViewById(R.id.tv_price_in_advert_item);
        assertEquals("US$ 1,000.00 / месяц", price.getText().toString().replace('\u00a0', ' '));
    }

    @Test
    public void photoAndVideoSlideOpenTheFullScreenViewerThatPlaysTheVideo() throws IOException {
        // With one image and one video uploaded, the slider holds 2 items, and the video sits at
        // position 0: the full-screen viewer plays it from its first slide.
        int id = advert(Map.of());
        upload(id, "images", "photo.png", png());
        upload(id, "video", "clip.mp4", new byte[]{0, 0, 0, 24});
        AdvertActivity advert = open();
        RecyclerView slider = advert.findViewById(R.id.recyclerview_slider_on_advert_item);
        assertEquals(2, slider.getAdapter().getItemCount());
        TextView label = advert.findViewById(R.id.tv_toolbar_lable_on_advert_item);
        slider.smoothScrollToPosition(1);
        assertTrue(AppDriver.waitFor(() -> {
            RecyclerView.ViewHolder photo = slider.findViewHolderForAdapterPosition(1);
            // 40 is png()'s width, so this waits until the uploaded photo has been decoded into
            // the slide.
            return photo != null && ((BitmapDrawable) ((ImageView) photo.itemView).getDrawable()).getBitmap().getWidth() == 40;
        }));
        int tint = label.getCurrentTextColor();
        // Only checks that the toolbar label took one of the two plain tints once the photo
        // showed.
        assertTrue(tint == Color.WHITE || tint == Color.BLACK);

        slider.smoothScrollToPosition(0);
        // A single child means a full-width page is settled at position 0 and its preview is
        // loaded.
        assertTrue(AppDriver.waitFor(() -> slider.getChildCount() == 1 && ((BitmapDrawable) ((ImageView) slider.getChildAt(0)
                .findViewById(R.id.item_image)).getDrawable()).getBitmap().getWidth() == 40));
        slider.getChildAt(0).findViewById(R.id.item_image).performClick();
        Activity full = AppDriver.next(advert);
        assertTrue(full instanceof ShowFullScreenActivity);
        RecyclerView slides = full.findViewById(R.id.recyclerview_on_full_screen);
        assertTrue(AppDriver.waitFor(() -> slides.getChildCount() > 0));
        // Clicking the preview of the video slide starts playback in the full-screen viewer.
        slides.getChildAt(0).findViewById(R.id.item_image).performClick();
        VideoView video = slides.getChildAt(0).findViewById(R.id.item_video);
        assertTrue(video.isPlaying());
        assertEquals(View.VISIBLE, video.getVisibility());
        // Expects the video to stream from the server's media folder for this advert id.
        assertTrue(shadowOf(video).getVideoURIString().startsWith(backend.baseUrl() + "media/" + id + "/"));
    }

    @Test
    public void aPlayedVideoSlidAwayAndBackShowsItsPreviewAgain() throws IOException {
        int id = advert(Map.of());
        upload(id, "video", "clip.mp4", new byte[]{0, 0, 0, 24});
        // Video plus 4 photos gives 5 slides, positions 0 to 4.
        for (int i = 0; i < 4; i++) upload(id, "images", "photo" + i + ".png", png());
        AdvertActivity advert = open();
        RecyclerView slider = advert.findViewById(R.id.recyclerview_slider_on_advert_item);
        assertTrue(AppDriver.waitFor(() -> slider.getChildCount() > 0));
        slider.getChildAt(0).findViewById(R.id.item_image).performClick();
        RecyclerView slides = AppDriver.next(advert).findViewById(R.id.recyclerview_on_full_screen);
        assertTrue(AppDriver.waitFor(() -> slides.getChildCount() > 0));
        slides.getChildAt(0).findViewById(R.id.item_image).performClick();
        // Scrolls the played video off screen through every photo and back to 0, with 100 ms
        // between steps so each slide can bind, making the video's holder get rebound.
        for (int position : new int[]{1, 2, 3, 4, 0}) {
            slides.scrollToPosition(position);
            AppDriver.run(100);
        }
        // Not null here because the last scroll returned to position 0.
        View video = slides.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, video.findViewById(R.id.item_image).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play_state).getVisibility());
    }

    @Test
    public void aVideoWithoutAnImageListIsShownFullScreen() {
        int id = advert(Map.of());
        upload(id, "video", "clip.mp4", new byte[]{0, 0, 0, 24});
        // Clears the image list after the upload, so the advert has a video but no images.
        AppDriver.post("api/Advert/Edit/" + seller + "/rentApartment/" + id, "{\"images\": null}");
        AdvertActivity advert = open();
        RecyclerView slider = advert.findViewById(R.id.recyclerview_slider_on_advert_item);
        assertTrue(AppDriver.waitFor(() -> slider.getChildCount() == 1));
        slider.getChildAt(0).findViewById(R.id.item_image).performClick();
        Activity full = AppDriver.next(advert);
        RecyclerView slides = full.findViewById(R.id.recyclerview_on_full_screen);
        assertTrue(AppDriver.waitFor(() -> slides.getChildCount() == 1));
        assertEquals(View.VISIBLE, slides.getVisibility());
    }

    @Test
    public void theFullScreenViewerOfADeletedAdvertSaysSo() throws IOException {
        int id = advert(Map.of());
        upload(id, "images", "photo.png", png());
        AdvertActivity advert = open();
        // Deleted after the detail screen loaded, so its slider still has the photo while the
        // viewer's own request fails.
        AppDriver.post("api/Advert/Delete/" + seller + "/rentApartment/" + id, "");
        RecyclerView slider = advert.findViewById(R.id.recyclerview_slider_on_advert_item);
        assertTrue(AppDriver.waitFor(() -> slider.getChildCount() == 1));
        slider.getChildAt(0).findViewById(R.id.item_image).performClick();
        Activity full = AppDriver.next(advert);
        assertEquals(View.GONE, full.findViewById(R.id.progress_bar_on_full_screen).getVisibility());
        // The viewer reports the failure with a toast and hides its progress bar.
        assertEquals("Неизвестная ошибка", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapPreviewAndShowOnMapMarkThePoint() {
        advert(Map.of());
        AdvertActivity advert = open();
        assertEquals(View.VISIBLE, advert.findViewById(R.id.map_container_on_advert_item).getVisibility());
        assertAt(map(advert, R.id.map_view_on_advert_item).getMarkers());

        // Tapping the map preview opens the full map screen, which must show the same single
        // marker.
        advert.findViewById(R.id.map_block).performClick();
        Activity shown = AppDriver.next(advert);
        assertTrue(shown instanceof ShowOnMapActivity);
        assertAt(map(shown, R.id.maps_show_on_map).getMarkers());
    }

    @Test
    public void advertWithoutPointHidesTheMap() {
        // A 0,0 point counts as having no location, so the map block is hidden.
        advert(Map.of("point", Map.of("lat", 0, "lng", 0)));
        AdvertActivity advert = open();
        assertEquals(View.GONE, advert.findViewById(R.id.map_container_on_advert_item).getVisibility());
    }

    @Test
    public void routeOpens2GisOrItsStorePage() {
        advert(Map.of());
        AdvertActivity advert = open();
        advert.findViewById(R.id.btn_open_geo_on_advert_item).performClick();
        // With no app handling the route intent, the click opens the store page.
        // getNextStartedActivity() removes the intent, so the next check sees only the second
        // click.
        assertEquals("market://details?id=ru.dublgis.dgismobile", shadowOf(advert).getNextStartedActivity().getDataString());

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("dgis");
        ComponentName twoGis = new ComponentName("ru.dublgis.dgismobile", "ru.dublgis.dgismobile.Main");
        // Registering an activity with a filter for the URI scheme makes the package manager
        // resolve the route intent, so the second click takes the other branch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(twoGis);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(twoGis, filter);
        advert.findViewById(R.id.btn_open_geo_on_advert_item).performClick();
        Intent route = shadowOf(advert).getNextStartedActivity();
        assertEquals("ru.dublgis.dgismobile", route.getPackage());
        // The route URI lists longitude before latitude: 74.59,42.87 for the seeded point.
        assertEquals("dgis://2gis.ru/routeSearch/rsType/car/to/74.59,42.87", route.getDataString());
    }

    @Test
    public void shareOffersTheAdvertLink() {
        int id = advert(Map.of());
        AdvertActivity advert = open();
        advert.findViewById(R.id.fbtn_share_on_advert_item).performClick();
        Intent chooser = shadowOf(advert).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the tail is checked: the shared text must end in the advert id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/" + id));
    }

    @Test
    public void callAsksForThePermissionConfirmsAndDialsTheSeller() {
        advert(Map.of());
        AdvertActivity advert = open();
        advert.findViewById(R.id.btn_call_on_advert_item).performClick();
        // The first click only requests the permission; no call intent is started yet.
        assertEquals(List.of(Manifest.permission.CALL_PHONE), List.of(shadowOf(advert).getLastRequestedPermission().requestedPermissions));
        // The permission is granted before the dialog is confirmed, so the positive button can
        // place the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = shadowOf(advert).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+996555123456", call.getDataString());
    }

    @Test
    public void callWithoutPhoneShowsItsToast() {
        Map<String, Object> noPhone = new HashMap<>();
        // A null phone overrides the default number.
        noPhone.put("phone", null);
        advert(noPhone);
        AdvertActivity advert = open();
        advert.findViewById(R.id.btn_call_on_advert_item).performClick();
        assertEquals("Неверный номер телефона", ShadowToast.getTextOfLatestToast());
        // With no valid number, the confirmation dialog is never built.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void favouriteSignedOutIsKeptInRealmAlsoOnTheNextOpening() {
        advert(Map.of());
        AdvertActivity advert = open();
        advert.findViewById(R.id.fbtn_add_favorite_on_advert_item).performClick();
        // Gives the signed-out path time to update the icon and write the Realm row.
        AppDriver.run(100);
        assertEquals(R.drawable.ic_favorite, favouriteIcon(advert));
        assertEquals(1, localFavourites());

        advert.finish();
        // The second open() must read the favourite state back from Realm, not from the closed
        // screen.
        AdvertActivity again = open();
        assertEquals(R.drawable.ic_favorite, favouriteIcon(again));
        again.findViewById(R.id.fbtn_add_favorite_on_advert_item).performClick();
        AppDriver.run(100);
        assertEquals(R.drawable.ic_favorite_add_false, favouriteIcon(again));
        // A second tap toggles the favourite off and removes the row, leaving none.
        assertEquals(0, localFavourites());
    }

    @Test
    public void favouriteSignedInGoesToTheBackend() {
        advert(Map.of());
        // AdvertVM counts a stored UserDao row as signed in; its session goes with the favourite requests.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(new UserDao(ConstantManager.USER_ID, AppDriver.login("buyer")));
        realm.commitTransaction();
        realm.close();
        AdvertActivity advert = open();
        advert.findViewById(R.id.fbtn_add_favorite_on_advert_item).performClick();
        // waitFor() because the signed-in toggle waits for the server's reply before the icon
        // changes.
        assertTrue(AppDriver.waitFor(() -> favouriteIcon(advert) == R.drawable.ic_favorite));

        advert.finish();
        AdvertActivity again = open();
        assertEquals(R.drawable.ic_favorite, favouriteIcon(again));
        // No Realm row: while signed in, favourites are kept only on the server.
        assertEquals(0, localFavourites());
        again.findViewById(R.id.fbtn_add_favorite_on_advert_item).performClick();
        assertTrue(AppDriver.waitFor(() -> favouriteIcon(again) == R.drawable.ic_favorite_add_false));
    }

    @Test
    public void anAdvertGoneFromTheServerSaysSo() {
        int id = advert(Map.of());
        // Launched here instead of through open(), so the advert can be deleted after the list has
        // loaded but before its row is clicked.
        main = AppDriver.launch(MainActivity.class);
        Activity list = rentList();
        AppDriver.post("api/Advert/Delete/" + seller + "/rentApartment/" + id, "");
        ((RecyclerView) list.findViewById(R.id.recyclerview_adverts)).getChildAt(0).performClick();
        AdvertActivity advert = (AdvertActivity) AppDriver.next(list);
        // next() has already run the app for 1 s, so the failed load has finished.
        assertEquals(View.GONE, advert.findViewById(R.id.progress_bar_on_advert).getVisibility());
        assertEquals("Неизвестная ошибка", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkTheAdvertShowsTheErrorDialog() {
        advert(Map.of());
        main = AppDriver.launch(MainActivity.class);
        Activity list = rentList();
        ConnectivityManager connectivity = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Cutting the network only after the list loaded means the advert screen alone sees no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((RecyclerView) list.findViewById(R.id.recyclerview_adverts)).getChildAt(0).performClick();
        AdvertActivity advert = (AdvertActivity) AppDriver.next(list);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ошибка", dialog.getTitleView().getText().toString());
        // The progress bar stays visible because loading never ran; only the error dialog appears.
        assertEquals(View.VISIBLE, advert.findViewById(R.id.progress_bar_on_advert).getVisibility());
    }

    private static byte[] png() throws IOException {
        // A 40×30 image whose width the slider tests check after decoding.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Uploads one file to the advert through the backend's upload endpoint, as the add-advert screen does. */
    private void upload(int advertId, String part, String name, byte[] data) {
        // The boundary separates the multipart parts.
        String boundary = "advert-media";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "api/upload/folder/").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = c.getOutputStream()) {
                // The first part carries the advert id; the second carries the file under the part
                // name the server expects ("images" or "video").
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"id\"\r\n\r\n" + advertId
                        + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part + "\"; filename=\""
                        + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(data);
                // The closing boundary ends with -- to mark the end of the body.
                out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            // Opening the input stream throws on an error status, so a failed upload ends as the
            // UncheckedIOException below.
            try (InputStream in = c.getInputStream()) {
                assertEquals(200, c.getResponseCode());
            }
        } catch (IOException e) {
            // Wrapped unchecked so test methods without a throws clause can call this.
            throw new UncheckedIOException(e);
        }
    }
}
