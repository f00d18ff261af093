/*
 * Holds the price-range "from" and "to" text of a filter view, both starting as empty strings. It
 * relays clicks and text edits to an OnFilterStateChangeListener, which must be set before either
 * handler runs.
 */
package kg.kluchi.kluchi.vm;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import kg.kluchi.kluchi.interfaces.OnFilterStateChangeListener;
import kg.kluchi.kluchi.models.filters.AllFiltersModel;

public class FilterVM extends BaseObservable {
    private static final String TAG = "FilterVM";
    public ObservableField<String> from = new ObservableField<>();
    public ObservableField<String> to = new ObservableField<>();
    private OnFilterStateChangeListener onFilterStateChangeListener;
    private AllFiltersModel allFiltersModel;

    public FilterVM(AllFiltersModel allFiltersModel) {
        this.allFiltersModel = allFiltersModel;
        from.set("");
        to.set("");
    }

    public void setOnFilterStateChangeListener(OnFilterStateChangeListener onFilterStateChangeListener) {
        this.onFilterStateChangeListener = onFilterStateChangeListener;
    }

    public void onStateChanged(@NonNull View view) {
        Log.d(TAG, "onStateChanged: ");
        onFilterStateChangeListener.onStateChanged();
    }

    /**
     * The edit details are ignored; each change in either field sends the current from and to
     * values together.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d(TAG, "onStateChanged: s " + s);
        onFilterStateChangeListener.onRangePriceChanged(from.get(), to.get());
    }

}
