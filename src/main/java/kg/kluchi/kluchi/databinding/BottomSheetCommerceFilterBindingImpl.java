/*
 * Binds a bottom-sheet filter layout to a FilterVM and an AdvertsFragment.Handler. The handler's
 * click methods are attached to three duration text views, the fetch button and the toolbar. The
 * view model's from and to strings are bound both ways to two price EditTexts. Setters and
 * observed change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits are set. Text typed into
 * either EditText flows back through the inverse listeners into the ObservableFields and is also
 * forwarded to FilterVM.onTextChanged.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.fragments.AdvertsFragment;
import kg.kluchi.kluchi.vm.FilterVM;

/**
 * Dirty bits: 0x1 is viewModel.from, 0x2 the handler, 0x4 viewModel.to, 0x8 the view model, and
 * 0x20 is set by invalidateAll to force a full pass.
 */
public class BottomSheetCommerceFilterBindingImpl extends BottomSheetCommerceFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids to slots 8 to 17 of the 18-slot bindings array. mapBindings
        // fills slots 0 to 7 from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_bottom_sheet_rent, 8);
        sViewsWithIds.put(R.id.ll_selection_on_big_filter, 9);
        sViewsWithIds.put(R.id.llbackgound_filter, 10);
        sViewsWithIds.put(R.id.tv_toolbar_lable_on_big_filter, 11);
        sViewsWithIds.put(R.id.spinner_city_on_big_filter, 12);
        sViewsWithIds.put(R.id.llspinner_district_on_big_filter, 13);
        sViewsWithIds.put(R.id.spinner_district_on_big_filter, 14);
        sViewsWithIds.put(R.id.ll_three, 15);
        sViewsWithIds.put(R.id.spinner_currency_type_on_big_filter, 16);
        sViewsWithIds.put(R.id.rl_bsh_content_on_big_filter, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickDurationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnBackAndroidViewViewOnClickListener;
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Copies the "from" EditText's text into viewModel.from when the user edits it. If the view
     * model or its field is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener etPriceFromOnBigFilterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.from.get()
            //         is viewModel.from.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceFromOnBigFilter);
            // localize variables for thread safety
            // viewModel.from
            androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
            // viewModel.from != null
            boolean viewModelFromJavaLangObjectNull = false;
            // viewModel
            FilterVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Reads mViewModel once into a local so that a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFrom = viewModel.from;

                viewModelFromJavaLangObjectNull = (viewModelFrom) != (null);
                if (viewModelFromJavaLangObjectNull) {
                    viewModelFrom.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the "from" listener for the "to" EditText. It writes into viewModel.to under the
     * same null guards.
     */
    private InverseBindingListener etPriceToOnBigFilterandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.to.get()
            //         is viewModel.to.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceToOnBigFilter);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FilterVM viewModel = mViewModel;
            // viewModel.to
            androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
            // viewModel.to != null
            boolean viewModelToJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTo = viewModel.to;

                viewModelToJavaLangObjectNull = (viewModelTo) != (null);
                if (viewModelToJavaLangObjectNull) {
                    viewModelTo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // It keeps track of which attributes are dirty.
    // There is a bit set aside for each dirty-able variable
    // in this binding. If that particular variable changes,
    // its bit is set to 1.
    private long mDirtyFlags = -1;

    /**
     * Public entry point: collects the 18 views first, then hands them to the private constructor.
     */
    public BottomSheetCommerceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetCommerceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observed local fields: from (0), handler (1), to (2) and
        // viewModel (3). These ids are what onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags that were only needed to locate these views, so the tags are free
        // for other use.
        this.btnFetchOnBigFilter.setTag(null);
        this.etPriceFromOnBigFilter.setTag(null);
        this.etPriceToOnBigFilter.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBottomSheetOnBigFilter.setTag(null);
        this.tvBtnDurationAllOnBigFilter.setTag(null);
        this.tvBtnDurationLongOnBigFilter.setTag(null);
        this.tvBtnDurationShortOnBigFilter.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that the views show the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit; every mask in executeBindings includes 0x20, so the next
                // pass refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. It returns false for ids this layout does not
     * declare, so the caller can tell the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AdvertsFragment) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((AdvertsFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    @Override
    public void setItem(@Nullable AdvertsFragment Item) {
        this.mItem = Item;
    }
    @Override
    public void setHandler(@Nullable AdvertsFragment.Handler Handler) {
        // Moves the observer in slot 1 to the new handler so that its change notifications reach
        // onChangeHandler.
        updateRegistration(1, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FilterVM ViewModel) {
        // Re-registers slot 3 on the new view model. executeBindings later re-registers slots 0
        // and 2 on its from and to fields.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object to its handler by slot id. The casts rely on the
     * slot numbering used in the updateRegistration calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrom((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHandler((AdvertsFragment.Handler) object, fieldId);
            case 2 :
                return onChangeViewModelTo((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((FilterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrom(ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        // Reacts only to whole-object notifications (BR._all), which is what ObservableField.set
        // sends. Any other property id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandler(AdvertsFragment.Handler Handler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FilterVM ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFromGet = null;
        java.lang.String viewModelToGet = null;
        OnClickListenerImpl handlerOnClickDurationAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        AdvertsFragment.Handler handler = mHandler;
        FilterVM viewModel = mViewModel;
        OnClickListenerImpl1 handlerOnSaveClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerOnBackAndroidViewViewOnClickListener = null;
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Mask 0x22 means the handler changed or a full refresh was requested. If the handler is
        // null, the three listener locals stay null and the views' click listeners are cleared.
        if ((dirtyFlags & 0x22L) != 0) {
            if (handler != null) {
                // listener instances are created once and reused
                if (mHandlerOnClickDurationAndroidViewViewOnClickListener == null) {
                    mHandlerOnClickDurationAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when given null, so a listener is never attached without a
                // handler.
                handlerOnClickDurationAndroidViewViewOnClickListener = mHandlerOnClickDurationAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnSaveClickAndroidViewViewOnClickListener == null) {
                    mHandlerOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnSaveClickAndroidViewViewOnClickListener = mHandlerOnSaveClickAndroidViewViewOnClickListener.setValue(handler);
                if (mHandlerOnBackAndroidViewViewOnClickListener == null) {
                    mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerOnBackAndroidViewViewOnClickListener = mHandlerOnBackAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // Mask 0x2d combines every bit that depends on the view model: 0x20, 0x8, 0x4 and 0x1.
        if ((dirtyFlags & 0x2dL) != 0) {
            // Mask 0x29 means from changed, the view model changed, or a full refresh was
            // requested. For example, setViewModel sets 0x8, and 0x8 & 0x29 is nonzero, so the
            // text is re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelFrom = viewModel.from;
                }
                // Re-points slot 0 at the current field, or at null, so that later sets on
                // viewModel.from mark bit 0x1.
                updateRegistration(0, viewModelFrom);
                if (viewModelFrom != null) {
                    viewModelFromGet = viewModelFrom.get();
                }
            }
            // Mask 0x28: the text watcher depends only on the view model object itself, not on the
            // values of its fields.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    if (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                }
            }
            // Mask 0x2c: the "to" field or the view model changed, or a full refresh was
            // requested. Slot 2 is re-registered the same way as slot 0.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelTo = viewModel.to;
                }
                updateRegistration(2, viewModelTo);
                if (viewModelTo != null) {
                    viewModelToGet = viewModelTo.get();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnFetchOnBigFilter.setOnClickListener(handlerOnSaveClickAndroidViewViewOnClickListener);
            this.toolbarBottomSheetOnBigFilter.setOnClickListener(handlerOnBackAndroidViewViewOnClickListener);
            // All three duration views share one listener; onClickDuration receives the clicked
            // view to tell them apart.
            this.tvBtnDurationAllOnBigFilter.setOnClickListener(handlerOnClickDurationAndroidViewViewOnClickListener);
            this.tvBtnDurationLongOnBigFilter.setOnClickListener(handlerOnClickDurationAndroidViewViewOnClickListener);
            this.tvBtnDurationShortOnBigFilter.setOnClickListener(handlerOnClickDurationAndroidViewViewOnClickListener);
        }
        // Pushes the model's "from" text into the EditText. A null view model or field yields null
        // text.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceFromOnBigFilter, viewModelFromGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Both EditTexts share one onTextChanged forwarder but have their own inverse
            // listener, which writes into the matching field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceFromOnBigFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceFromOnBigFilterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceToOnBigFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceToOnBigFilterandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceToOnBigFilter, viewModelToGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AdvertsFragment.Handler value;
        /**
         * Binds the handler and returns this, or returns null when the handler is null so that the
         * caller passes null to setOnClickListener.
         */
        public OnClickListenerImpl setValue(AdvertsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDuration(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onSaveClick. It is attached to the
     * fetch button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AdvertsFragment.Handler value;
        public OnClickListenerImpl1 setValue(AdvertsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onBack. It is attached to the toolbar view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AdvertsFragment.Handler value;
        public OnClickListenerImpl2 setValue(AdvertsFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }
    /**
     * Forwards each text change of either price EditText to the view model, together with the
     * start, before and count arguments of the callback.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private FilterVM value;
        public OnTextChangedImpl setValue(FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
