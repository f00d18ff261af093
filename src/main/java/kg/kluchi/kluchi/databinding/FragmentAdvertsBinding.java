/*
 * Declares the binding for the fragment_adverts layout, with typed references to three
 * LinearLayouts, an ImageView and a TextView, plus a bindable AdvertListVM view model. The
 * constructor sets the view fields once, and a concrete subclass calls it with views found in the
 * inflated layout. setViewModel is abstract, so storing the model and pushing its data to the
 * views is left to the subclass, while getViewModel reads the stored field. Factory overloads
 * without a component forward DataBindingUtil's default component to deprecated twins. Those twins
 * call ViewDataBinding's inflateInternal or bind with R.layout.fragment_adverts.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.vm.AdvertListVM;

public abstract class FragmentAdvertsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout llOpenFilterOnAdverts;
    @NonNull
    public final LinearLayout showMapAdvertListOnAdverts;
    @NonNull
    public final ImageView toolbarOnAdverts;
    @NonNull
    public final TextView toolbarTitleOnAdverts;
    @Bindable
    protected AdvertListVM mViewModel;

    /**
     * The subclass passes the views in this parameter order; a mismatch would put views into the
     * wrong fields.
     */
    protected FragmentAdvertsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentContainer
            , LinearLayout llOpenFilterOnAdverts
            , LinearLayout showMapAdvertListOnAdverts
            , ImageView toolbarOnAdverts
            , TextView toolbarTitleOnAdverts
    ) {
        // _localFieldCount sets how many observable fields ViewDataBinding tracks for this
        // binding; the subclass supplies it.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.llOpenFilterOnAdverts = llOpenFilterOnAdverts;
        this.showMapAdvertListOnAdverts = showMapAdvertListOnAdverts;
        this.toolbarOnAdverts = toolbarOnAdverts;
        this.toolbarTitleOnAdverts = toolbarTitleOnAdverts;
    }

    /**
     * getViewModel returns whatever the implementing subclass stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable AdvertListVM viewModel);

    @Nullable
    public AdvertListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAdvertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAdvertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return ViewDataBinding.<FragmentAdvertsBinding>inflateInternal(inflater, R.layout.fragment_adverts, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAdvertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAdvertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root lends its layout params; when attachToRoot is true the inflated views are also
        // added to it.
        return ViewDataBinding.<FragmentAdvertsBinding>inflateInternal(inflater, R.layout.fragment_adverts, root, attachToRoot, bindingComponent);
    }

    public static FragmentAdvertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdvertsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of a fragment_adverts layout.
        return (FragmentAdvertsBinding)bind(bindingComponent, view, R.layout.fragment_adverts);
    }

}
