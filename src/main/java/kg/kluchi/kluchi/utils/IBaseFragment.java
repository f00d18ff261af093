package kg.kluchi.kluchi.utils;

import android.content.Context;

/**
 * Contract for showing a message toast from a given Context.
 */
public interface IBaseFragment {
    void showToast(Context context,String message);
}
