/*
 * Declares the seventeen views of the commerce filter sheet as public final fields. It also
 * declares the three layout variables, item, handler and viewModel, as protected fields that a
 * subclass fills through the abstract setters. Each getter returns what was last stored in its
 * field, or null before any set. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.bottom_sheet_commerce_filter, and they
 * pass DataBindingUtil's default component when none is given. The views reach their fields once,
 * through the constructor.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.fragments.AdvertsFragment;
import kg.kluchi.kluchi.vm.FilterVM;

/**
 * Base binding for bottom_sheet_commerce_filter: the commerce filter sheet of AdvertsFragment with
 * its price fields, spinners and duration buttons. Variables: item, handler, viewModel.
 */
public abstract class BottomSheetCommerceFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnFetchOnBigFilter;
    @NonNull
    public final CardView cardBottomSheetRent;
    /**
     * Typed EditText; this binding reads nothing from it, so any parsing of the price text happens
     * in the code that holds the binding.
     */
    @NonNull
    public final EditText etPriceFromOnBigFilter;
    @NonNull
    public final EditText etPriceToOnBigFilter;
    @NonNull
    public final CardView llSelectionOnBigFilter;
    @NonNull
    public final LinearLayout llThree;
    @NonNull
    public final LinearLayout llbackgoundFilter;
    @NonNull
    public final LinearLayout llspinnerDistrictOnBigFilter;
    @NonNull
    public final RelativeLayout rlBshContentOnBigFilter;
    /**
     * The three spinners are exposed only as views; this class sets no adapter or selection on
     * them.
     */
    @NonNull
    public final AppCompatSpinner spinnerCityOnBigFilter;
    @NonNull
    public final AppCompatSpinner spinnerCurrencyTypeOnBigFilter;
    @NonNull
    public final AppCompatSpinner spinnerDistrictOnBigFilter;
    @NonNull
    public final ImageView toolbarBottomSheetOnBigFilter;
    @NonNull
    public final TextView tvBtnDurationAllOnBigFilter;
    @NonNull
    public final TextView tvBtnDurationLongOnBigFilter;
    @NonNull
    public final TextView tvBtnDurationShortOnBigFilter;
    @NonNull
    public final TextView tvToolbarLableOnBigFilter;
    // variables
    @Bindable
    protected AdvertsFragment mItem;
    /**
     * Written only by the subclass's setHandler and read back through getHandler.
     */
    @Bindable
    protected AdvertsFragment.Handler mHandler;
    /**
     * Written only by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected FilterVM mViewModel;

    /**
     * A subclass passes the views in the same order as the fields, after the count of observable
     * fields it tracks.
     */
    protected BottomSheetCommerceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFetchOnBigFilter
        , CardView cardBottomSheetRent
        , EditText etPriceFromOnBigFilter
        , EditText etPriceToOnBigFilter
        , CardView llSelectionOnBigFilter
        , LinearLayout llThree
        , LinearLayout llbackgoundFilter
        , LinearLayout llspinnerDistrictOnBigFilter
        , RelativeLayout rlBshContentOnBigFilter
        , AppCompatSpinner spinnerCityOnBigFilter
        , AppCompatSpinner spinnerCurrencyTypeOnBigFilter
        , AppCompatSpinner spinnerDistrictOnBigFilter
        , ImageView toolbarBottomSheetOnBigFilter
        , TextView tvBtnDurationAllOnBigFilter
        , TextView tvBtnDurationLongOnBigFilter
        , TextView tvBtnDurationShortOnBigFilter
        , TextView tvToolbarLableOnBigFilter) {
        // The superclass is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFetchOnBigFilter = btnFetchOnBigFilter;
        this.cardBottomSheetRent = cardBottomSheetRent;
        this.etPriceFromOnBigFilter = etPriceFromOnBigFilter;
        this.etPriceToOnBigFilter = etPriceToOnBigFilter;
        this.llSelectionOnBigFilter = llSelectionOnBigFilter;
        this.llThree = llThree;
        this.llbackgoundFilter = llbackgoundFilter;
        this.llspinnerDistrictOnBigFilter = llspinnerDistrictOnBigFilter;
        this.rlBshContentOnBigFilter = rlBshContentOnBigFilter;
        this.spinnerCityOnBigFilter = spinnerCityOnBigFilter;
        this.spinnerCurrencyTypeOnBigFilter = spinnerCurrencyTypeOnBigFilter;
        this.spinnerDistrictOnBigFilter = spinnerDistrictOnBigFilter;
        this.toolbarBottomSheetOnBigFilter = toolbarBottomSheetOnBigFilter;
        this.tvBtnDurationAllOnBigFilter = tvBtnDurationAllOnBigFilter;
        this.tvBtnDurationLongOnBigFilter = tvBtnDurationLongOnBigFilter;
        this.tvBtnDurationShortOnBigFilter = tvBtnDurationShortOnBigFilter;
        this.tvToolbarLableOnBigFilter = tvToolbarLableOnBigFilter;
    }
    // variables
    public abstract void setItem(@Nullable AdvertsFragment item);
    /**
     * Returns the fragment last stored through setItem, or null if none was.
     */
    @Nullable
    public AdvertsFragment getItem() {
        return mItem;
    }
    /**
     * Setters are abstract; this class keeps only the storage field and getter for each variable.
     */
    public abstract void setHandler(@Nullable AdvertsFragment.Handler handler);
    @Nullable
    public AdvertsFragment.Handler getHandler() {
        // Returns the handler last stored through setHandler, or null if none was.
        return mHandler;
    }
    public abstract void setViewModel(@Nullable FilterVM viewModel);
    @Nullable
    public FilterVM getViewModel() {
        // Returns the view model last stored through setViewModel, or null if none was.
        return mViewModel;
    }
    @NonNull
    public static BottomSheetCommerceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetCommerceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the sheet is not added to
        // it.
        return ViewDataBinding.<BottomSheetCommerceFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_commerce_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomSheetCommerceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomSheetCommerceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view's layout_ attributes are not resolved against any
        // container.
        return ViewDataBinding.<BottomSheetCommerceFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_commerce_filter, null, false, bindingComponent);
    }
    public static BottomSheetCommerceFilterBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetCommerceFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated bottom_sheet_commerce_filter layout.
        return (BottomSheetCommerceFilterBinding)bind(bindingComponent, view, R.layout.bottom_sheet_commerce_filter);
    }
}
