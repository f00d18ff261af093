package kg.kluchi.kluchi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.activities.SplashActivity;

/** Drives the app in Robolectric the way Android does: from the manifest's launcher on. */
public class AppDriver {
    private static Backend backend;
    /** Told of each screen reached (the launcher prints them). */
    public static Consumer<Activity> onScreen = activity -> { };

    static {
        // Retrofit hands replies to the main thread, as on a device, only where the VM is "Dalvik"; under
        // Robolectric it would call back on OkHttp's threads. Its platform is chosen once, here.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppDriver.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts a fresh backend stand-in on a loopback port and points the app's ApiClient at it. */
    public static Backend startBackend() {
        return startBackend("stubs/backend/reference-data.json");
    }

    /** As startBackend(), with the given reference data (cities, districts, filters). */
    public static Backend startBackend(String referenceData) {
        if (backend != null) backend.stop();
        try {
            backend = Backend.start(0, referenceData);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("kluchi.api.url", backend.baseUrl());
        return backend;
    }

    /**
     * Runs the main looper with its clock following real time, as on a device, until the condition
     * holds or 10 s pass.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return condition.getAsBoolean();
    }

    /** Lets the app run for the given time. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Posts a body to the backend stand-in, as the app's client does, and returns its JSON reply. */
    public static JsonObject post(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Signs a user in on the backend stand-in and returns the session id. */
    public static String login(String user) {
        return post("api/user/Login", user).get("sessionId").getAsString();
    }

    /** Creates an advert of the given type (rentApartment, sellOther ...) and returns its id. */
    public static int createAdvert(String sessionId, String type, Map<String, Object> fields) {
        return post("api/Advert/Create/" + sessionId + "/" + type, new Gson().toJson(fields)).get("advertId").getAsInt();
    }

    /** Starts the launcher and follows the next activity it starts, up to the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Class<T> until) {
        if (backend == null) startBackend();
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        onScreen.accept(current);
        while (!until.isInstance(current)) {
            current = next(current);
        }
        return (T) current;
    }

    /** Waits for the activity to start another one, then creates and resumes that one. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        if (!waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, started[0]).setup();
        // lets delayed start-up work (MainActivity re-selects its first tab after 700 ms) run
        run(1000);
        onScreen.accept(controller.get());
        return controller.get();
    }

    /** Hands the result an activity finished with back to the activity that started it, as Android does. */
    public static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** From the launcher: the profile tab's sign-in card opens LoginActivity, which opens the sign-in stand-in screen. */
    public static Activity openLogin() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.nav_bottom_my_profile).performClick();
        run(100);
        main.findViewById(R.id.ll_not_auth_container_on_my_prifile).performClick();
        return next(main);
    }

    /** Gives the phone number on the sign-in stand-in screen that login started and hands its result back. */
    public static void enterPhone(Activity login, String phone) {
        Activity screen = next(login);
        ((EditText) screen.findViewById(android.R.id.edit)).setText(phone);
        screen.findViewById(android.R.id.button1).performClick();
        returnResult(screen, login);
    }

    /** Signs the phone number in from the launcher and returns the MainActivity that LoginActivity then starts. */
    public static MainActivity signIn(String phone) {
        Activity login = openLogin();
        enterPhone(login, phone);
        return (MainActivity) next(login);
    }

    /** The texts shown on screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
