/*
 * Declares the binding for the fragment_advert_list layout, giving typed, non-null references to
 * its views. These are an EditText, a CardView, a ShimmerFrameLayout, a RecyclerView, a
 * ProgressBar, a TextView and two LinearLayouts. The layout binds no variables, so the class holds
 * only views and factory methods. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_advert_list.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.ui.ShimmerFrameLayout;

public abstract class FragmentAdvertListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchOnAdvertList;
    @NonNull
    public final LinearLayout llAdvertsResult;
    @NonNull
    public final LinearLayout llIsEmptyOnAdverts;
    @NonNull
    public final ProgressBar progressBarUpdateList;
    @NonNull
    public final RecyclerView recyclerviewAdverts;
    @NonNull
    public final CardView searchOnAdvertList;
    @NonNull
    public final ShimmerFrameLayout shimmerViewOnContainer;
    @NonNull
    public final TextView tvBtnClearFilrtOnAdverts;

    /**
     * The subclass constructor supplies each view, cast from the array filled by mapBindings; the
     * argument order there must match this parameter order, or views would land in the wrong
     * fields or fail their casts.
     */
    protected FragmentAdvertListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etSearchOnAdvertList
            , LinearLayout llAdvertsResult
            , LinearLayout llIsEmptyOnAdverts
            , ProgressBar progressBarUpdateList
            , RecyclerView recyclerviewAdverts
            , CardView searchOnAdvertList
            , ShimmerFrameLayout shimmerViewOnContainer
            , TextView tvBtnClearFilrtOnAdverts
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the value
        // comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchOnAdvertList = etSearchOnAdvertList;
        this.llAdvertsResult = llAdvertsResult;
        this.llIsEmptyOnAdverts = llIsEmptyOnAdverts;
        this.progressBarUpdateList = progressBarUpdateList;
        this.recyclerviewAdverts = recyclerviewAdverts;
        this.searchOnAdvertList = searchOnAdvertList;
        this.shimmerViewOnContainer = shimmerViewOnContainer;
        this.tvBtnClearFilrtOnAdverts = tvBtnClearFilrtOnAdverts;
    }

    @NonNull
    public static FragmentAdvertListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component, so both produce the
        // same detached binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        return ViewDataBinding.<FragmentAdvertListBinding>inflateInternal(inflater, R.layout.fragment_advert_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdvertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root lends its layout params even when attachToRoot is false; when it is true the
        // inflated views are also added to root.
        return ViewDataBinding.<FragmentAdvertListBinding>inflateInternal(inflater, R.layout.fragment_advert_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentAdvertListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvertListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a fragment_advert_list layout; bind
        // returns the binding for that view and layout id.
        return (FragmentAdvertListBinding)bind(bindingComponent, view, R.layout.fragment_advert_list);
    }

}
