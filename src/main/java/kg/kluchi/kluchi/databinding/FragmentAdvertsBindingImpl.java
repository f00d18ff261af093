/*
 * Keeps the adverts screen's views in step with an AdvertListVM through Android data binding.
 * Changes on the view model, its isShowMap flag or its toolbarTitle field arrive through
 * onFieldChange, which sets bits in mDirtyFlags. setViewModel and invalidateAll also set bits and
 * then request a rebind. executeBindings later takes and clears those bits and reads only the
 * view-model values behind them. It then pushes the results into the views: the tab icon and label
 * follow isShowMap, the toolbar text follows toolbarTitle, and two reusable click listeners
 * forward clicks to the view model.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;

public class FragmentAdvertsBindingImpl extends FragmentAdvertsBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 8-entry array that mapBindings fills: toolbar_on_adverts
        // goes to slot 6 and content_container to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_on_adverts, 6);
        sViewsWithIds.put(R.id.content_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two unnamed views carry binding expressions: slot 3 shows the tab icon and slot 4 the
     * tab label, both chosen from isShowMap.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private FragmentAdvertsBindingImpl.OnClickListenerImpl mViewModelOnTabClickAndroidViewViewOnClickListener;
    /**
     * Both listeners are cached across rebinds and only retargeted to the current view model, so
     * each view keeps the same listener instance.
     */
    private FragmentAdvertsBindingImpl.OnClickListenerImpl1 mViewModelOnFilterClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an 8-slot array of views before the private constructor
     * unpacks it.
     */
    public FragmentAdvertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, matching the registration ids 0 to 2 used by
        // updateRegistration below.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view, so these views end up
        // with no tag.
        this.llOpenFilterOnAdverts.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.showMapAdvertListOnAdverts.setTag(null);
        this.toolbarTitleOnAdverts.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings (0xd, 0xc, 0xe)
                // includes it. Assigning instead of OR-ing also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((kg.kluchi.kluchi.vm.AdvertListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kg.kluchi.kluchi.vm.AdvertListVM ViewModel) {
        // Registers the model as local field 2 so its change notifications reach onFieldChange
        // case 2, moving the observer off any previous model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks of executeBindings, so a new view model refreshes the
            // icon, label, title and listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isShowMap, 1 toolbarTitle, 2 the
        // view model. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowMap((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((kg.kluchi.kluchi.vm.AdvertListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMap(androidx.databinding.ObservableBoolean ViewModelIsShowMap, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty, and ObservableBoolean reports
        // its changes that way. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(kg.kluchi.kluchi.vm.AdvertListVM ViewModel, int fieldId) {
        // For the view model only BR._all counts, so a notification that names a single property
        // does not cause a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsShowMapGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowMap = null;
        android.graphics.drawable.Drawable viewModelIsShowMapGetMboundView3AndroidDrawableIcMapTabMboundView3AndroidDrawableAdvertList = null;
        kg.kluchi.kluchi.vm.AdvertListVM viewModel = mViewModel;
        java.lang.String viewModelToolbarTitleGet = null;
        android.view.View.OnClickListener viewModelOnTabClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelIsShowMapBoxedViewModelIsShowMapGetMboundView4AndroidStringActionMapViewModelIsShowMapBoxedViewModelIsShowMapGetMboundView4AndroidStringActionList = null;
        android.view.View.OnClickListener viewModelOnFilterClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToolbarTitle = null;

        // 0xf covers all four input bits; when none is set, no view-model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isShowMap (0x1) plus viewModel (0x4) plus full refresh (0x8). For example,
            // flipping isShowMap sets only 0x1: this block runs, but 0x1 & 0xc and 0x1 & 0xe are
            // 0, so the listeners and title stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMap
                        viewModelIsShowMap = viewModel.isShowMap;
                    }
                    // Registering on each pass tracks whichever ObservableBoolean the model holds
                    // now; with no model the call receives null.
                    updateRegistration(0, viewModelIsShowMap);


                    // With no model or no isShowMap the flag stays false, so the advert_list
                    // drawable and the action_list text are chosen.
                    if (viewModelIsShowMap != null) {
                        // read viewModel.isShowMap.get()
                        viewModelIsShowMapGet = viewModelIsShowMap.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowMapGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isShowMap.get() ? @drawable/ic_map_tab : @drawable/advert_list
                    viewModelIsShowMapGetMboundView3AndroidDrawableIcMapTabMboundView3AndroidDrawableAdvertList = viewModelIsShowMapGet ? getDrawableFromResource(mboundView3, R.drawable.ic_map_tab) : getDrawableFromResource(mboundView3, R.drawable.advert_list);
                    // read viewModel.isShowMap.get() ? @string/action_map : @string/action_list
                    viewModelIsShowMapBoxedViewModelIsShowMapGetMboundView4AndroidStringActionMapViewModelIsShowMapBoxedViewModelIsShowMapGetMboundView4AndroidStringActionList = viewModelIsShowMapGet ? mboundView4.getResources().getString(R.string.action_map) : mboundView4.getResources().getString(R.string.action_list);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model both listener locals stay null, so the
                    // setOnClickListener calls below clear the click handlers. Otherwise each
                    // cached listener is created once and pointed at this model.
                    if (viewModel != null) {
                        // read viewModel::onTabClick
                        viewModelOnTabClickAndroidViewViewOnClickListener = (((mViewModelOnTabClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTabClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTabClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onFilterClick
                        viewModelOnFilterClickAndroidViewViewOnClickListener = (((mViewModelOnFilterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFilterClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xe is toolbarTitle (0x2) plus viewModel plus full refresh; a null model or field
            // leaves the title text null.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.toolbarTitle;
                    }
                    updateRegistration(1, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.get()
                        viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Listeners are rewired only when the model itself changes or on full invalidation,
            // never for isShowMap or title changes alone.
            this.llOpenFilterOnAdverts.setOnClickListener(viewModelOnFilterClickAndroidViewViewOnClickListener);
            this.showMapAdvertListOnAdverts.setOnClickListener(viewModelOnTabClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsShowMapGetMboundView3AndroidDrawableIcMapTabMboundView3AndroidDrawableAdvertList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIsShowMapBoxedViewModelIsShowMapGetMboundView4AndroidStringActionMapViewModelIsShowMapBoxedViewModelIsShowMapGetMboundView4AndroidStringActionList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleOnAdverts, viewModelToolbarTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.vm.AdvertListVM value;
        public OnClickListenerImpl setValue(kg.kluchi.kluchi.vm.AdvertListVM value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model stored by the last setValue.
            this.value.onTabClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.vm.AdvertListVM value;
        public OnClickListenerImpl1 setValue(kg.kluchi.kluchi.vm.AdvertListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFilterClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
