/*
 * Holds the bindable state of an advert list screen (rent, commerce, map-visible and loading
 * flags, a city id and a toolbar title) and forwards that state to an OnTabClickListener when
 * layout clicks arrive. The listener can be set through setOnTabClickListener or the public field.
 * Without it, clicks only toggle isShowMap. Context and Fragment are only stored and returned.
 */
package kg.kluchi.kluchi.vm;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import kg.kluchi.kluchi.interfaces.OnTabClickListener;

public class AdvertListVM extends BaseObservable {
    private static final String TAG = "AdvertListVM";

    public ObservableBoolean isRent = new ObservableBoolean();
    public ObservableBoolean isShowMap = new ObservableBoolean();
    public ObservableBoolean isCommerce = new ObservableBoolean();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableField<Integer> cityId = new ObservableField<>();
    public ObservableField<String> toolbarTitle = new ObservableField<>();

    private Context context;
    public OnTabClickListener onTabClickListener;
    private Fragment fragment;

    public AdvertListVM(Context context) {
        this.context = context;
    }

    /**
     * Sets the starting state: the map shown, neither rent nor commerce, and city id 0. Until this
     * runs, the ObservableFields hold null.
     */
    public void init() {
        Log.d(TAG, "init: ");
        isRent.set(false);
        isShowMap.set(true);
        isCommerce.set(false);
        toolbarTitle.set("text");
        cityId.set(0);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Toggles isShowMap and reports the value it had before the toggle. If the flag starts true,
     * the listener gets true and the flag becomes false. If it starts false, the flag becomes true
     * and the listener gets false.
     */
    public void onTabClick(@NonNull View view) {
        Log.d(TAG, "onTabClick: ");
        if (isShowMap.get()) {
            if (onTabClickListener != null) {
                onTabClickListener.tabClick(true, isCommerce.get(), isRent.get(), cityId.get());
            }
            isShowMap.set(false);
            return;
        }
        isShowMap.set(true);
        if (onTabClickListener != null) {
            onTabClickListener.tabClick(false, isCommerce.get(), isRent.get(), cityId.get());
        }
    }

    /**
     * Uses the three-argument tabClick, which sends only commerce, rent and city, and leaves
     * isShowMap unchanged.
     */
    public void onFilterClick(@NonNull View view) {
        Log.d(TAG, "onFilterClick: ");
        if (onTabClickListener != null) {
            onTabClickListener.tabClick(isCommerce.get(), isRent.get(), cityId.get());
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }
}
