package kg.kluchi.kluchi;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kg.kluchi.kluchi.views.activities.MainActivity;

/** Runs the app from its launcher in Robolectric and prints each screen reached (README: "Run"). */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() {
        Activity main = AppDriver.launch(MainActivity.class);
        System.out.println("== " + main.getClass().getSimpleName() + ": "
                + AppDriver.visibleTexts(main.getWindow().getDecorView()));
    }
}
