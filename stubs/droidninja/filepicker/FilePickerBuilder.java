// Stand-in for droidninja.filepicker.FilePickerBuilder: the chainable builder only; no picker screen
// exists, so pickPhoto opens nothing and no result comes back.
package droidninja.filepicker;

import android.app.Activity;

import java.util.ArrayList;

public class FilePickerBuilder {

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> files) {
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        return this;
    }

    public FilePickerBuilder setMaxCount(int count) {
        return this;
    }

    public void pickPhoto(Activity activity, int requestCode) {
    }
}
