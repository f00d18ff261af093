package kg.kluchi.kluchi.models.adverts.items;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * One choice of a numValues item: the id sent to the server and the name shown in the spinner.
 */
public class ItemsEnumValueModel implements Serializable {

    private int id;
    private String name;

    public ItemsEnumValueModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
