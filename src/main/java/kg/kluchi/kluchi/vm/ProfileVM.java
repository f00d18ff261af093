/*
 * Holds the Context it is given and declares no bindable fields or actions.
 */
package kg.kluchi.kluchi.vm;

import android.content.Context;

import androidx.databinding.BaseObservable;

public class ProfileVM extends BaseObservable {
    private Context context = null;

    public ProfileVM(Context context) {
        this.context = context;

    }
}
