package kg.kluchi.kluchi.models.filters;

import androidx.annotation.NonNull;

/**
 * One choice of an enum filter: the key sent to the server and the name shown in the spinner.
 */
public class FiltersEnumModel {

    private String key;
    private String name;

    public FiltersEnumModel(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
