// Stand-in for the data-binding runtime's androidx.databinding.ObservableField: a value holder that
// notifies its callbacks when set to a different value.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
