/*
 * Holds one text input, starting empty, for an items view and relays clicks and text edits to an
 * OnItemsStateChangeListener. That listener must be set before either handler runs.
 */
package kg.kluchi.kluchi.vm;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import kg.kluchi.kluchi.interfaces.OnItemsStateChangeListener;
import kg.kluchi.kluchi.models.adverts.items.ItemResponse;

public class ItemsVM extends BaseObservable {
    private static final String TAG = "FilterVM";
    public ObservableField<String> input = new ObservableField<>();
    private OnItemsStateChangeListener onItemsStateChangeListener;
    private ItemResponse items;

    public ItemsVM(ItemResponse items) {
        this.items = items;
        input.set("");
    }

    public void setOnItemsStateChangeListener(OnItemsStateChangeListener onItemsStateChangeListener) {
        this.onItemsStateChangeListener = onItemsStateChangeListener;
    }

    public void onStateChanged(@NonNull View view) {
        Log.d(TAG, "onStateChanged: ");
        onItemsStateChangeListener.onStateChanged();
    }

    /**
     * The edit arguments go unused; the handler forwards the input field's whole current value
     * after each change.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d(TAG, "onStateChanged: s " + s);
        onItemsStateChangeListener.onInputChanged(input.get());
    }

}
