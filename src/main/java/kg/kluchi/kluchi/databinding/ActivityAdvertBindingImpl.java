/*
 * Concrete binding for the advert screen: it resolves the inflated view tree into a 31-slot array,
 * copies an AdvertListItem into text and visibility, and wires four buttons to AdvertVM click
 * methods. A long of dirty flags, guarded by synchronized(this), is shared by the setters and
 * executeBindings: 0x1 means the handler changed, 0x2 means the advert changed, and 0x4 (set by
 * invalidateAll) forces everything. Setters only set bits and request a rebind, and
 * executeBindings later takes a snapshot of the flags, clears them, and redoes only the groups
 * whose mask matches. The handler is observed as local field 0, so a full change notification from
 * it also marks bit 0x1.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;

public class ActivityAdvertBindingImpl extends ActivityAdvertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included bindings are resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView_on_advert_item, 13);
        sViewsWithIds.put(R.id.cl_boby, 14);
        sViewsWithIds.put(R.id.app_bar_advert_item, 15);
        sViewsWithIds.put(R.id.iv_is_empty_resource, 16);
        sViewsWithIds.put(R.id.progress_bar_on_advert, 17);
        sViewsWithIds.put(R.id.recyclerview_slider_on_advert_item, 18);
        sViewsWithIds.put(R.id.toolbar_on_advert_item, 19);
        sViewsWithIds.put(R.id.tv_toolbar_lable_on_advert_item, 20);
        sViewsWithIds.put(R.id.cardView3, 21);
        sViewsWithIds.put(R.id.tv_room_count_top_on_advert_item, 22);
        sViewsWithIds.put(R.id.title_advert_description, 23);
        sViewsWithIds.put(R.id.tv_address_label, 24);
        sViewsWithIds.put(R.id.map_container_on_advert_item, 25);
        sViewsWithIds.put(R.id.map_view_on_advert_item, 26);
        sViewsWithIds.put(R.id.progressBar_on_advert_item, 27);
        sViewsWithIds.put(R.id.map_block, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.recyclerview_items_on_advert, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    private kg.kluchi.kluchi.databinding.ActivityAdvertBindingImpl.OnClickListenerImpl mHandlerOnShareClickAndroidViewViewOnClickListener;
    private kg.kluchi.kluchi.databinding.ActivityAdvertBindingImpl.OnClickListenerImpl1 mHandlerOnFavoriteClickAndroidViewViewOnClickListener;
    private kg.kluchi.kluchi.databinding.ActivityAdvertBindingImpl.OnClickListenerImpl2 mHandlerOnCallClickAndroidViewViewOnClickListener;
    private kg.kluchi.kluchi.databinding.ActivityAdvertBindingImpl.OnClickListenerImpl3 mHandlerOnMapClickAndroidViewViewOnClickListener;

    public ActivityAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size and covers slot indices 0 to 30, the highest being the items
        // RecyclerView at 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which covers only the handler. Slot numbers
        // match the map above, so for example bindings[12] becomes the call button and
        // bindings[11] the geo button.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.gms.maps.MapView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        // The views found through binding tags have those tags cleared once they are resolved.
        this.btnCallOnAdvertItem.setTag(null);
        this.btnOpenGeoOnAdvertItem.setTag(null);
        this.fbtnAddFavoriteOnAdvertItem.setTag(null);
        this.fbtnShareOnAdvertItem.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddressInAdvertItem.setTag(null);
        this.tvDateOnAdvertItem.setTag(null);
        this.tvDescriptonOnAdvertItem.setTag(null);
        this.tvOtherNameTopOnAdvertItem.setTag(null);
        this.tvPriceInAdvertItem.setTag(null);
        this.tvViewsOnAdvertItem.setTag(null);
        // Links the root view to this binding so that later lookups on the same root can find it.
        setRootTag(root);
        // Requests a first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. Bit 0x4 falls inside both
                // masks 0x6 and 0x5, so the next pass runs both the advert block and the handler
                // block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter, field change or invalidateAll has left bits that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.advert == variableId) {
            setAdvert((kg.kluchi.kluchi.models.AdvertListItem) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((kg.kluchi.kluchi.vm.AdvertVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The advert is not registered for observation, so changes made inside the same AdvertListItem
     * object show up only after setAdvert or invalidateAll is called again.
     */
    public void setAdvert(@Nullable kg.kluchi.kluchi.models.AdvertListItem Advert) {
        this.mAdvert = Advert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.advert);
        super.requestRebind();
    }
    public void setHandler(@Nullable kg.kluchi.kluchi.vm.AdvertVM Handler) {
        // Moves the observer from the old handler to the new one; passing null stops observing
        // without registering anything new.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the handler) is registered, so any other id results in no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((kg.kluchi.kluchi.vm.AdvertVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(kg.kluchi.kluchi.vm.AdvertVM Handler, int fieldId) {
        // Only a whole-object change counts here. For example, a notifyChange on the handler
        // arrives as BR._all, sets 0x1 and returns true so that a rebind follows, while a change
        // to a single named property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kg.kluchi.kluchi.models.AdvertListItem advert = mAdvert;
        java.lang.String advertOtherName = null;
        java.lang.String advertAddress = null;
        int advertViews = 0;
        boolean advertIsCommerce = false;
        java.lang.String advertDescription = null;
        java.lang.String advertCreationDate = null;
        double advertPrice = 0;
        kg.kluchi.kluchi.vm.AdvertVM handler = mHandler;
        java.lang.String stringValueOfAdvertViews = null;
        int advertIsCommerceViewVISIBLEViewGONE = 0;
        int advertIsCommerceViewGONEViewVISIBLE = 0;
        int advertAddressJavaLangObjectNullViewGONEViewVISIBLE = 0;
        OnClickListenerImpl handlerOnShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnFavoriteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnCallClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnMapClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers an advert change (0x2) and a full invalidate (0x4). A handler-only
        // change (0x1) skips reading the advert altogether.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null advert every value keeps its default: null strings, 0 views, 0 price
                // and isCommerce false. The result is "0" views, a hidden address view,
                // mboundView2 visible and mboundView4 gone.
                if (advert != null) {
                    // read advert.otherName
                    advertOtherName = advert.getOtherName();
                    // read advert.views
                    advertViews = advert.getViews();
                    // read advert.description
                    advertDescription = advert.getDescription();
                    // read advert.address
                    advertAddress = advert.getAddress();
                    // read advert.price
                    advertPrice = advert.getPrice();
                    // read advert.creationDate
                    advertCreationDate = advert.getCreationDate();
                    // read advert.isCommerce
                    advertIsCommerce = advert.getIsCommerce();
                }


                // Converts the int to its decimal text, so for example 42 views becomes "42"
                // instead of being read as a resource id by setText.
                stringValueOfAdvertViews = java.lang.String.valueOf(advertViews);
            if((dirtyFlags & 0x6L) != 0) {
                if(advertIsCommerce) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read advert.isCommerce ? View.VISIBLE : View.GONE
                advertIsCommerceViewVISIBLEViewGONE = ((advertIsCommerce) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read advert.isCommerce ? View.GONE : View.VISIBLE
                advertIsCommerceViewGONEViewVISIBLE = ((advertIsCommerce) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x6L) != 0) {
                    if(advertAddress == null) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read advert.address == null ? View.GONE : View.VISIBLE
                advertAddressJavaLangObjectNullViewGONEViewVISIBLE = ((advertAddress == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x5 covers a handler change (0x1) and a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null handler all four listeners stay null, so the buttons below get their
                // click listeners cleared.
                if (handler != null) {
                    // Reuses the cached listener or creates one, then points it at the current
                    // handler. setValue returns the listener itself because the handler is not
                    // null here.
                    handlerOnCallClickAndroidViewViewOnClickListener = (((mHandlerOnCallClickAndroidViewViewOnClickListener == null) ? (mHandlerOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnCallClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnFavoriteClickAndroidViewViewOnClickListener = (((mHandlerOnFavoriteClickAndroidViewViewOnClickListener == null) ? (mHandlerOnFavoriteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnFavoriteClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnMapClickAndroidViewViewOnClickListener = (((mHandlerOnMapClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMapClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnMapClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnShareClickAndroidViewViewOnClickListener = (((mHandlerOnShareClickAndroidViewViewOnClickListener == null) ? (mHandlerOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnShareClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCallOnAdvertItem.setOnClickListener(handlerOnCallClickAndroidViewViewOnClickListener);
            this.btnOpenGeoOnAdvertItem.setOnClickListener(handlerOnMapClickAndroidViewViewOnClickListener);
            this.fbtnAddFavoriteOnAdvertItem.setOnClickListener(handlerOnFavoriteClickAndroidViewViewOnClickListener);
            this.fbtnShareOnAdvertItem.setOnClickListener(handlerOnShareClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(advertIsCommerceViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(advertIsCommerceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressInAdvertItem, advertAddress);
            this.tvAddressInAdvertItem.setVisibility(advertAddressJavaLangObjectNullViewGONEViewVISIBLE);
            // AdvertVM.getCreatedAt is called statically and receives the raw creation-date
            // string, which is null when there is no advert, and it sets the date view itself.
            kg.kluchi.kluchi.vm.AdvertVM.getCreatedAt(this.tvDateOnAdvertItem, advertCreationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptonOnAdvertItem, advertDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherNameTopOnAdvertItem, advertOtherName);
            // AdvertVM.getPrice receives the price as a double, 0 when there is no advert, and
            // writes the price view itself.
            kg.kluchi.kluchi.vm.AdvertVM.getPrice(this.tvPriceInAdvertItem, advertPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewsOnAdvertItem, stringValueOfAdvertViews);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.vm.AdvertVM value;
        public OnClickListenerImpl setValue(kg.kluchi.kluchi.vm.AdvertVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here because executeBindings attaches this listener only after
            // setValue with a non-null handler.
            value.onShareClick(arg0); 
        }
    }
    /**
     * Same pattern as the share listener, forwarding to onFavoriteClick for the favorite button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.vm.AdvertVM value;
        public OnClickListenerImpl1 setValue(kg.kluchi.kluchi.vm.AdvertVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFavoriteClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onCallClick; it is attached to the call button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.vm.AdvertVM value;
        public OnClickListenerImpl2 setValue(kg.kluchi.kluchi.vm.AdvertVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCallClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onMapClick; it is attached to the open-geo button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.vm.AdvertVM value;
        public OnClickListenerImpl3 setValue(kg.kluchi.kluchi.vm.AdvertVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMapClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
