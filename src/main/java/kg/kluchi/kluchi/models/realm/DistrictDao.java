package kg.kluchi.kluchi.models.realm;

import androidx.annotation.NonNull;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import kg.kluchi.kluchi.interfaces.ITextItem;
import lombok.Getter;

/**
 * A district, as sent by the server and stored in Realm. Spinners show toString(), the text.
 */
public class DistrictDao extends RealmObject implements ITextItem {

    /**
     * Realm needs this public no-argument constructor.
     */
    public DistrictDao() {
    }

    public DistrictDao(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @PrimaryKey
    @Getter
    private int id;

    @Getter
    private String text;

    @Override
    public int getTextItemId() {
        return id;
    }

    @Override
    public String getTextItemName() {
        return text;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
