package kg.kluchi.kluchi;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kg.kluchi.kluchi.views.activities.MainActivity;

/** Runs the app from its launcher in Robolectric, against the backend stand-in, and prints each screen reached. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        System.out.println("== backend stand-in at " + AppDriver.startBackend().baseUrl());
        Activity main = AppDriver.launch(MainActivity.class);
        AppDriver.run(1000);
        System.out.println("== " + main.getClass().getSimpleName() + ": "
                + AppDriver.visibleTexts(main.getWindow().getDecorView()));
    }
}
