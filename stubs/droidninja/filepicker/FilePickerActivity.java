// Stand-in for the droidninja file picker's screen: lists the image and/or video files found on the
// device's external storage, newest first, with the earlier choice ticked, lets up to the maximum
// count be ticked and returns their paths under "SELECTED_PHOTOS" in the order they were ticked.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the screen from a platform ListView and Button. The chosen list keeps the order in which
 * items were ticked, since the ListView's checked positions record no order.
 */
public class FilePickerActivity extends Activity {
    static final String SELECTED = "SELECTED_PHOTOS";
    static final String THEME = "theme";
    static final String IMAGES = "images";
    static final String VIDEOS = "videos";
    static final String GIFS = "gifs";
    static final String MAX_COUNT = "maxCount";
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "webm", "mkv");

    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent options = getIntent();
        if (options.hasExtra(THEME)) setTheme(options.getIntExtra(THEME, 0));
        super.onCreate(savedInstanceState);
        boolean images = options.getBooleanExtra(IMAGES, true);
        boolean videos = options.getBooleanExtra(VIDEOS, false);
        boolean gifs = options.getBooleanExtra(GIFS, true);
        int maxCount = options.getIntExtra(MAX_COUNT, 9);
        collect(Environment.getExternalStorageDirectory(), images, videos, gifs);
        files.sort(Comparator.comparingLong(File::lastModified).reversed());

        setTitle(videos && !images ? "Выберите видео" : "Выберите фото");
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(maxCount == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, maxCount == 1 ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        // The paths go back in the order they were ticked, after the earlier choice still ticked.
        ArrayList<String> chosen = new ArrayList<>();
        List<String> selected = options.getStringArrayListExtra(SELECTED);
        for (int i = 0; i < files.size(); i++) {
            if (selected != null && selected.contains(files.get(i).getPath())) {
                list.setItemChecked(i, true);
                chosen.add(files.get(i).getPath());
            }
        }
        // With maxCount 3 and three paths already chosen, a fourth tick is undone and a toast is
        // shown. Unticking only removes the path.
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = files.get(position).getPath();
            if (maxCount == 1) chosen.clear();
            chosen.remove(path);
            if (list.isItemChecked(position) && chosen.size() < maxCount) {
                chosen.add(path);
            } else if (list.isItemChecked(position)) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "Можно выбрать не больше " + maxCount, Toast.LENGTH_SHORT).show();
            }
        });
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("Готово");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECTED, chosen));
            finish();
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(screen);
    }

    private void collect(File dir, boolean images, boolean videos, boolean gifs) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File file : children) {
            String name = file.getName().toLowerCase();
            // A name with no dot gives the whole name as its type, which matches no listed
            // extension, so the file is skipped.
            String type = name.substring(name.lastIndexOf('.') + 1);
            if (file.isDirectory()) {
                collect(file, images, videos, gifs);
            } else if (images && IMAGE_TYPES.contains(type) && (gifs || !type.equals("gif"))
                    || videos && VIDEO_TYPES.contains(type)) {
                files.add(file);
            }
        }
    }
}
