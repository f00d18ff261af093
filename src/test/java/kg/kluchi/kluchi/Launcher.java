/*
 * Starts the backend and prints its base URL, installs an onScreen hook that prints an activity's
 * class name and visible texts, launches MainActivity, calls AppDriver.run(1000) and prints the
 * screen it has reached.
 */
package kg.kluchi.kluchi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kg.kluchi.kluchi.views.activities.MainActivity;

/**
 * Runs the app from its launcher in Robolectric, against the backend stand-in, and prints each screen
 * reached; with -Drobolectric.graphicsMode=NATIVE it also saves the last screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void run() throws IOException {
        System.out.println("== backend stand-in at " + AppDriver.startBackend().baseUrl());
        AppDriver.onScreen = activity -> System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + AppDriver.visibleTexts(activity.getWindow().getDecorView()));
        MainActivity main = AppDriver.launch(MainActivity.class);
        AppDriver.run(1000);
        // The hook is called once more by hand so the screen left after run(1000) is printed as
        // well.
        AppDriver.onScreen.accept(main);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View screen = main.getWindow().getDecorView();
            // The bitmap takes the decor view's current width and height, and drawing is done only
            // in NATIVE graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/last-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so Android ignores the quality value 100 for this format; the
                // path is relative to the working directory.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved " + png.getAbsolutePath());
        }
    }
}
