/*
 * Connects the add-advert screen's views to three variables: an AddAdvertActivity item, its
 * Handler, and an ItemsVM view model. The setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them, and
 * updates only the views whose inputs changed: phone, other name, description and price text; the
 * click listeners built from the handler; and the price field's text-changed callback from the
 * view model. Four inverse listeners copy text typed by the user back into the item's
 * ObservableFields. Every read or write of mDirtyFlags is synchronized on this binding.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;

/**
 * Holds the view references and listener caches for one inflated add-advert layout, and keeps them
 * in step with item, handler and viewModel through the dirty-bit scheme described in the flag
 * mapping at the end of the class.
 */
public class ActivityAddAdvertBindingImpl extends ActivityAddAdvertBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expressions to fixed slots in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 11 to 34 and the constructor reads slots 0 through 34, so the size of
        // 35 passed to mapBindings must stay one above the highest slot. Adding an id here means
        // raising that size as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bsh_content_on_add_advert, 11);
        sViewsWithIds.put(R.id.nestedScrollView_on_add_advert, 12);
        sViewsWithIds.put(R.id.ll_selection_on_add_advert, 13);
        sViewsWithIds.put(R.id.llbackgound_filter, 14);
        sViewsWithIds.put(R.id.tv_toolbar_lable_on_add_advert, 15);
        sViewsWithIds.put(R.id.spinner_city_on_add_advert, 16);
        sViewsWithIds.put(R.id.llspinner_district_on_add_advert, 17);
        sViewsWithIds.put(R.id.spinner_district_on_add_advert, 18);
        sViewsWithIds.put(R.id.ll_object_type_on_add_advert, 19);
        sViewsWithIds.put(R.id.spinner_object_type_on_add_advert, 20);
        sViewsWithIds.put(R.id.ll_three, 21);
        sViewsWithIds.put(R.id.ll_otherName, 22);
        sViewsWithIds.put(R.id.spinner_currency_type_on_add_advert, 23);
        sViewsWithIds.put(R.id.recyclerview_images_on_add_advert, 24);
        sViewsWithIds.put(R.id.ll_add_video_on_add_advert, 25);
        sViewsWithIds.put(R.id.iv_delete_video_on_add_advert, 26);
        sViewsWithIds.put(R.id.video_view_on_add_advert, 27);
        sViewsWithIds.put(R.id.ll_et_number_phone_on_add_advert, 28);
        sViewsWithIds.put(R.id.line_et_room_in_deal_on_add_advert, 29);
        sViewsWithIds.put(R.id.recyclerview_on_add_advert, 30);
        sViewsWithIds.put(R.id.map_container_on_add_advert, 31);
        sViewsWithIds.put(R.id.map_on_add_advert, 32);
        sViewsWithIds.put(R.id.progressBar_on_add_advert, 33);
        sViewsWithIds.put(R.id.map_block, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickDurationAndroidViewViewOnClickListener;
    /**
     * Like the duration listener above, each of these caches is created the first time
     * executeBindings needs it and then reused, with only its target handler swapped.
     */
    private OnClickListenerImpl1 mHandlerOnAddImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnAddVideoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnBackAndroidViewViewOnClickListener;
    /**
     * Reused wrapper that forwards price-field text changes to the current ItemsVM.
     */
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Runs when the description EditText's text changes. It copies the text into item.description.
     * If item or item.description is null, the edit is dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener etDescriptionOnAddAdvertandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.description.get()
            //         is mItem.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescriptionOnAddAdvert);
            // localize variables for thread safety
            // mItem.description
            androidx.databinding.ObservableField<java.lang.String> mItemDescription = null;
            // mItem
            kg.kluchi.kluchi.views.activities.AddAdvertActivity mItem = ActivityAddAdvertBindingImpl.this.mItem;
            // mItem.description != null
            boolean mItemDescriptionJavaLangObjectNull = false;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            // Both null checks are needed because the item can be unset and its fields may be null
            // before the activity sets them.
            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItemDescription = mItem.description;

                mItemDescriptionJavaLangObjectNull = (mItemDescription) != (null);
                if (mItemDescriptionJavaLangObjectNull) {




                    // ObservableField.set notifies its observers, which brings this binding back
                    // to onChangeItemDescription and then a rebind that writes the same text back.
                    mItemDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the description listener, but for item.phone. The text is read from the
     * masked phone EditText.
     */
    private androidx.databinding.InverseBindingListener etNumberPhoneOnAddAdvertandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.phone.get()
            //         is mItem.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumberPhoneOnAddAdvert);
            // localize variables for thread safety
            // mItem.phone != null
            boolean mItemPhoneJavaLangObjectNull = false;
            // mItem.phone
            androidx.databinding.ObservableField<java.lang.String> mItemPhone = null;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;
            // mItem
            kg.kluchi.kluchi.views.activities.AddAdvertActivity mItem = ActivityAddAdvertBindingImpl.this.mItem;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItemPhone = mItem.phone;

                mItemPhoneJavaLangObjectNull = (mItemPhone) != (null);
                if (mItemPhoneJavaLangObjectNull) {




                    mItemPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path, copying the other-name EditText's text into item.otherName when both item
     * and field exist.
     */
    private androidx.databinding.InverseBindingListener etOtherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.otherName.get()
            //         is mItem.otherName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherName);
            // localize variables for thread safety
            // mItem.otherName
            androidx.databinding.ObservableField<java.lang.String> mItemOtherName = null;
            // mItem.otherName != null
            boolean mItemOtherNameJavaLangObjectNull = false;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;
            // mItem
            kg.kluchi.kluchi.views.activities.AddAdvertActivity mItem = ActivityAddAdvertBindingImpl.this.mItem;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItemOtherName = mItem.otherName;

                mItemOtherNameJavaLangObjectNull = (mItemOtherName) != (null);
                if (mItemOtherNameJavaLangObjectNull) {




                    mItemOtherName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for item.price. Unlike the other three, this listener is installed
     * together with the view model's text-changed callback, so it is reattached whenever the view
     * model changes.
     */
    private androidx.databinding.InverseBindingListener etPriceOnAddAdvertandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItem.price.get()
            //         is mItem.price.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceOnAddAdvert);
            // localize variables for thread safety
            // mItem.price != null
            boolean mItemPriceJavaLangObjectNull = false;
            // mItem
            kg.kluchi.kluchi.views.activities.AddAdvertActivity mItem = ActivityAddAdvertBindingImpl.this.mItem;
            // mItem.price
            androidx.databinding.ObservableField<java.lang.String> mItemPrice = null;
            // mItem != null
            boolean mItemJavaLangObjectNull = false;



            mItemJavaLangObjectNull = (mItem) != (null);
            if (mItemJavaLangObjectNull) {




                mItemPrice = mItem.price;

                mItemPriceJavaLangObjectNull = (mItemPrice) != (null);
                if (mItemPriceJavaLangObjectNull) {




                    mItemPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view once and returns a 35-slot array of views, which the private
     * constructor casts into typed fields.
     */
    public ActivityAddAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAddAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots (0 to 5) used by updateRegistration
        // and onFieldChange. Each cast depends on the layout placing a view of that exact type at
        // that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (com.santalu.maskedittext.MaskEditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.google.android.gms.maps.MapView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.VideoView) bindings[27]
            );
        // These views were found through their layout tags, and the tags are cleared after
        // mapping.
        this.btnFetchOnAddAdvert.setTag(null);
        this.etDescriptionOnAddAdvert.setTag(null);
        this.etNumberPhoneOnAddAdvert.setTag(null);
        this.etOtherName.setTag(null);
        this.etPriceOnAddAdvert.setTag(null);
        this.llBtnAddImageOnAddAdvert.setTag(null);
        this.llBtnAddVideoOnAddAdvert.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBottomSheetOnAddAdvert.setTag(null);
        this.tvBtnDurationLongOnAddAdvert.setTag(null);
        this.tvBtnDurationShortOnAddAdvert.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no view shows item values or has
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x80 is enough to refresh everything, because each mask tested
                // in executeBindings includes 0x80: 0xe7, 0xc1, 0xc2, 0xc4, 0xe0, 0x88, 0x90 and
                // 0x80 itself. This also replaces any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. This layout has no
            // included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((kg.kluchi.kluchi.views.activities.AddAdvertActivity) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kg.kluchi.kluchi.vm.ItemsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kg.kluchi.kluchi.views.activities.AddAdvertActivity Item) {
        // The item itself is not registered for changes; only its four ObservableFields are,
        // inside executeBindings. Bit 0x40 appears in masks 0xc1, 0xc2, 0xc4 and 0xe0, so a new
        // item re-reads and re-registers all four fields on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler Handler) {
        // Slot 3 observes the handler, so a later change notification on it reaches
        // onChangeHandler. Passing null removes the previous registration.
        updateRegistration(3, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 matches mask 0x88, which rebuilds and reattaches all five click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kg.kluchi.kluchi.vm.ItemsVM ViewModel) {
        // Slot 4 observes the view model. Its bit 0x10 matches mask 0x90, which rebuilds the price
        // text-changed callback.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of each updateRegistration call. For
        // example, slot 0 is registered with item.phone in executeBindings and handled by
        // onChangeItemPhone here. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOtherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHandler((kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler) object, fieldId);
            case 4 :
                return onChangeViewModel((kg.kluchi.kluchi.vm.ItemsVM) object, fieldId);
            case 5 :
                return onChangeItemPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPhone(androidx.databinding.ObservableField<java.lang.String> ItemPhone, int fieldId) {
        // Only a whole-object change (BR._all) marks the phone bit; that is what
        // ObservableField.set sends. Any other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOtherName(androidx.databinding.ObservableField<java.lang.String> ItemOtherName, int fieldId) {
        // Same rule for the other-name field, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(androidx.databinding.ObservableField<java.lang.String> ItemDescription, int fieldId) {
        // Same rule for the description field, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandler(kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler Handler, int fieldId) {
        // A handler change only matters as a whole object; notifications for individual handler
        // properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(kg.kluchi.kluchi.vm.ItemsVM ViewModel, int fieldId) {
        // A whole-object change on the view model marks 0x10, so the next pass rebuilds the price
        // text-changed callback.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrice(androidx.databinding.ObservableField<java.lang.String> ItemPrice, int fieldId) {
        // Marks 0x20, which only mask 0xe0 includes, so only the price EditText text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are updating sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhoneGet = null;
        java.lang.String itemOtherNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPhone = null;
        java.lang.String itemDescriptionGet = null;
        // Variables are read once into locals so the whole pass works from one consistent
        // snapshot, even if a setter runs during it.
        kg.kluchi.kluchi.vm.ItemsVM viewModel = mViewModel;
        kg.kluchi.kluchi.views.activities.AddAdvertActivity item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemOtherName = null;
        java.lang.String itemPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDescription = null;
        androidx.databinding.ObservableField<java.lang.String> itemPrice = null;
        kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler handler = mHandler;
        OnClickListenerImpl handlerOnClickDurationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnAddImageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnAddVideoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerOnSaveClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerOnBackAndroidViewViewOnClickListener = null;
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0xe7 is the union of the four field bits (0x1, 0x2, 0x4, 0x20), the item bit 0x40 and
        // the full-refresh bit 0x80. Handler and view-model bits are left out because this block
        // does not read them.
        if ((dirtyFlags & 0xe7L) != 0) {


            // 0xc1 covers phone, item and full refresh. For example, after setItem the flags are
            // 0x40, and 0x40 & 0xc1 is nonzero, so phone is read again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.phone
                        itemPhone = item.phone;
                    }
                    // Moves slot 0's observer to the current phone field. When item or the field
                    // is null, this unregisters whatever was observed before.
                    updateRegistration(0, itemPhone);


                    // When item or its phone field is null, itemPhoneGet stays null and the
                    // EditText below is given null text.
                    if (itemPhone != null) {
                        // read item.phone.get()
                        itemPhoneGet = itemPhone.get();
                    }
            }
            // 0xc2 covers other name, item and full refresh.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.otherName
                        itemOtherName = item.otherName;
                    }
                    updateRegistration(1, itemOtherName);


                    if (itemOtherName != null) {
                        // read item.otherName.get()
                        itemOtherNameGet = itemOtherName.get();
                    }
            }
            // 0xc4 covers description, item and full refresh.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.description
                        itemDescription = item.description;
                    }
                    updateRegistration(2, itemDescription);


                    if (itemDescription != null) {
                        // read item.description.get()
                        itemDescriptionGet = itemDescription.get();
                    }
            }
            // 0xe0 covers price (0x20), item and full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.price
                        itemPrice = item.price;
                    }
                    updateRegistration(5, itemPrice);


                    if (itemPrice != null) {
                        // read item.price.get()
                        itemPriceGet = itemPrice.get();
                    }
            }
        }
        // When handler is null, all five listener locals stay null, and the block further down
        // sets null click listeners, detaching every click action.
        if ((dirtyFlags & 0x88L) != 0) {

                if (handler != null) {
                    // reuse the cached listener objects, rebinding them to the current handler
                    handlerOnClickDurationAndroidViewViewOnClickListener = (((mHandlerOnClickDurationAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDurationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickDurationAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnAddImageClickAndroidViewViewOnClickListener = (((mHandlerOnAddImageClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAddImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnAddImageClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnAddVideoClickAndroidViewViewOnClickListener = (((mHandlerOnAddVideoClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAddVideoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnAddVideoClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnSaveClickAndroidViewViewOnClickListener = (((mHandlerOnSaveClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnSaveClickAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnBackAndroidViewViewOnClickListener = (((mHandlerOnBackAndroidViewViewOnClickListener == null) ? (mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnBackAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // When viewModel is null, the callback stays null and the price EditText keeps
                // only its inverse listener.
                if (viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.btnFetchOnAddAdvert.setOnClickListener(handlerOnSaveClickAndroidViewViewOnClickListener);
            this.llBtnAddImageOnAddAdvert.setOnClickListener(handlerOnAddImageClickAndroidViewViewOnClickListener);
            this.llBtnAddVideoOnAddAdvert.setOnClickListener(handlerOnAddVideoClickAndroidViewViewOnClickListener);
            this.toolbarBottomSheetOnAddAdvert.setOnClickListener(handlerOnBackAndroidViewViewOnClickListener);
            // Both duration views share one listener, so Handler.onClickDuration must tell them
            // apart by the view it receives.
            this.tvBtnDurationLongOnAddAdvert.setOnClickListener(handlerOnClickDurationAndroidViewViewOnClickListener);
            this.tvBtnDurationShortOnAddAdvert.setOnClickListener(handlerOnClickDurationAndroidViewViewOnClickListener);
        }
        // Description text is written only when its field, the item or a full refresh is pending,
        // which avoids resetting the cursor on unrelated changes.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescriptionOnAddAdvert, itemDescriptionGet);
        }
        // These three watchers carry only inverse listeners, which are fixed fields, so they are
        // installed only on a full-refresh pass (0x80). Price is handled separately because its
        // watcher also depends on the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescriptionOnAddAdvert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionOnAddAdvertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberPhoneOnAddAdvert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberPhoneOnAddAdvertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherNameandroidTextAttrChanged);
        }
        // Phone text is pushed under the same mask that read it, so the value and the registration
        // change together.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberPhoneOnAddAdvert, itemPhoneGet);
        }
        // Other-name text is pushed under mask 0xc2, matching where it was read.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherName, itemOtherNameGet);
        }
        // Price text is pushed under mask 0xe0, matching where it was read.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceOnAddAdvert, itemPriceGet);
        }
        // 0x90 fires on a view-model change or a full refresh. The price watcher is rebuilt with
        // the current callback plus the fixed inverse listener, so typing reaches both the view
        // model and item.price.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceOnAddAdvert, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceOnAddAdvertandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks. It is replaced on each rebind through setValue.
         */
        private kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value;
        /**
         * Returns null for a null handler, which makes the caller assign a null listener rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler, which is how a single listener can serve
            // both duration views.
            this.value.onClickDuration(arg0); 
        }
    }
    /**
     * Forwards clicks from the add-image view to Handler.onAddImageClick, retargeted through
     * setValue like the duration listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value;
        public OnClickListenerImpl1 setValue(kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddImageClick(arg0); 
        }
    }
    /**
     * Forwards clicks from the add-video view to Handler.onAddVideoClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value;
        public OnClickListenerImpl2 setValue(kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddVideoClick(arg0); 
        }
    }
    /**
     * Forwards clicks from the fetch button to Handler.onSaveClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value;
        public OnClickListenerImpl3 setValue(kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Forwards clicks from the bottom-sheet toolbar view to Handler.onBack.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value;
        public OnClickListenerImpl4 setValue(kg.kluchi.kluchi.views.activities.AddAdvertActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    /**
     * Adapts ItemsVM.onTextChanged to the binding adapter's text-changed callback. It is
     * retargeted through setValue, which returns null for a null view model.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private kg.kluchi.kluchi.vm.ItemsVM value;
        public OnTextChangedImpl setValue(kg.kluchi.kluchi.vm.ItemsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the three TextWatcher position arguments (start, count before,
            // count after) through unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.phone
        flag 1 (0x2L): item.otherName
        flag 2 (0x4L): item.description
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): item.price
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
