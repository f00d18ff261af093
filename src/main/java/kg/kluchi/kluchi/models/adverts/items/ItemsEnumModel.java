package kg.kluchi.kluchi.models.adverts.items;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * One choice of an enum item: the key sent to the server and the name shown in the spinner.
 */
public class ItemsEnumModel implements Serializable {

    private String key;
    private String name;

    public ItemsEnumModel(String key, String name) {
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
