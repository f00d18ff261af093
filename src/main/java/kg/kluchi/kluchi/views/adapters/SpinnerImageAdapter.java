package kg.kluchi.kluchi.views.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import io.realm.RealmObject;

/**
 * Spinner rows for Realm objects; each row shows the object's toString(), and getItem returns the
 * object itself.
 */
public class SpinnerImageAdapter<T extends RealmObject> extends ArrayAdapter<T> {

    public SpinnerImageAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }
}
