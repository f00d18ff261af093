// Stand-in for droidninja.filepicker.FilePickerBuilder: collects the picker's options and opens the
// stand-in picker screen (FilePickerActivity) for a result; the chosen paths come back under
// "SELECTED_PHOTOS". There is no camera here, so enableCameraSupport changes nothing.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {
    private final Intent options = new Intent();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> files) {
        options.putStringArrayListExtra(FilePickerActivity.SELECTED, files);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        options.putExtra(FilePickerActivity.THEME, theme);
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        options.putExtra(FilePickerActivity.IMAGES, enable);
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        options.putExtra(FilePickerActivity.VIDEOS, enable);
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        options.putExtra(FilePickerActivity.GIFS, show);
        return this;
    }

    public FilePickerBuilder setMaxCount(int count) {
        options.putExtra(FilePickerActivity.MAX_COUNT, count);
        return this;
    }

    public void pickPhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(options).setClass(activity, FilePickerActivity.class), requestCode);
    }
}
