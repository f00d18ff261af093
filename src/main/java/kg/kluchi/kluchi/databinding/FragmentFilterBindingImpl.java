/*
 * Connects the filter screen layout to a FilterVM and a FilterFragment.Handler, in both
 * directions. Each setter, and each change notification routed through onFieldChange, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads those bits to decide which work
 * to redo: reading the from/to price texts, attaching click listeners and attaching text watchers.
 * When the user types in either price EditText, an inverse listener writes the text back into the
 * view model's from or to field. A lock on this guards mDirtyFlags between the setters, the change
 * callbacks and the bind pass.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids that have no binding expressions to fixed slots 13–25 of the
        // bindings array that mapBindings fills; slots 0–12 hold the bound views handled in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bsh_content_on_filter_fragment, 13);
        sViewsWithIds.put(R.id.ll_selection_on_filter_fragment, 14);
        sViewsWithIds.put(R.id.llbackgound_filter, 15);
        sViewsWithIds.put(R.id.tv_toolbar_lable_on_filter_fragment, 16);
        sViewsWithIds.put(R.id.tv_btn_clear_filret_on_filter_fragment, 17);
        sViewsWithIds.put(R.id.spinner_city_on_filter_fragment, 18);
        sViewsWithIds.put(R.id.llspinner_district_on_filter_fragment, 19);
        sViewsWithIds.put(R.id.spinner_district_on_filter_fragment, 20);
        sViewsWithIds.put(R.id.spinner_object_type_on_filter_fragment, 21);
        sViewsWithIds.put(R.id.ll_three, 22);
        sViewsWithIds.put(R.id.ll_btn_room_count_on_filter_fragment, 23);
        sViewsWithIds.put(R.id.spinner_currency_type_on_filter_fragment, 24);
        sViewsWithIds.put(R.id.recyclerview_on_filter_fragment, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickDurationAndroidViewViewOnClickListener;
    /**
     * Cached listener wrappers, one per handler method. Each is created on the first bind with a
     * non-null handler and then re-pointed with setValue on later binds, so a rebind does not
     * allocate new listeners.
     */
    private OnClickListenerImpl1 mHandlerOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnBackAndroidViewViewOnClickListener;
    /**
     * Cached wrapper that forwards text changes to the current view model's onTextChanged; it is
     * reused across rebinds in the same way as the click wrappers.
     */
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnClickListenerImpl3 mHandlerOnClickRoomAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPriceFromOnFilterFragmentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the price-from EditText's text changes. It copies the text into
        // mViewModel.from; the text is dropped without error when the view model or its from field
        // is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.from.get()
            //         is mViewModel.from.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPriceFromOnFilterFragment);
            // localize variables for thread safety
            kg.kluchi.kluchi.vm.FilterVM mViewModel = FragmentFilterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.from != null
            boolean mViewModelFromJavaLangObjectNull = false;

            // The field is copied into a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the set call.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {

                mViewModelFromJavaLangObjectNull = (mViewModel.from) != (null);
                if (mViewModelFromJavaLangObjectNull) {

                    mViewModel.from.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the price-from listener, for the price-to EditText and mViewModel.to, with the
     * same null guards.
     */
    private InverseBindingListener etPriceToOnFilterFragmentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.to.get()
            //         is mViewModel.to.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPriceToOnFilterFragment);
            // localize variables for thread safety
            // mViewModel.to != null
            boolean mViewModelToJavaLangObjectNull = false;
            // mViewModel
            kg.kluchi.kluchi.vm.FilterVM mViewModel = FragmentFilterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {

                mViewModelToJavaLangObjectNull = (mViewModel.to) != (null);
                if (mViewModelToJavaLangObjectNull) {

                    mViewModel.to.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field Id
    private static final int From = 0;
    /**
     * Local field ids used as registration slots in updateRegistration and switched on in
     * onFieldChange. The four ids 0–3 match the local field count of 4 passed to super and the
     * first four dirty bits.
     */
    private static final int Handler = 1;
    private static final int To = 2;
    private static final int ViewModel = 3;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with the single
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 26-slot array, indices 0–25, covering
        // both the tagged views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields this binding can register: from, handler, to
        // and viewModel.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings finds the bound views by their tags. Those tags are cleared here, and
        // setRootTag then tags the root with this binding.
        this.btnFetchOnFilterFragment.setTag(null);
        this.etPriceFromOnFilterFragment.setTag(null);
        this.etPriceToOnFilterFragment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBottomSheetOnFilterFragment.setTag(null);
        this.tvBtnDurationAllOnFilterFragment.setTag(null);
        this.tvBtnDurationLongOnFilterFragment.setTag(null);
        this.tvBtnDurationShortOnFilterFragment.setTag(null);
        this.tvBtnRoomCountFourOnFilterFragment.setTag(null);
        this.tvBtnRoomCountOneOnFilterFragment.setTag(null);
        this.tvBtnRoomCountThreeOnFilterFragment.setTag(null);
        this.tvBtnRoomCountTwoOnFilterFragment.setTag(null);
        this.tvBtnRoomCountZeroOnFilterFragment.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the listeners and texts are applied even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings (0x22, 0x28, 0x29, 0x2c, 0x2d). Assigning it, rather than OR-ing
                // it in, therefore still makes every branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a bare handler or from/to change, means a bind pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. It returns false for any other id so that callers know the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((kg.kluchi.kluchi.views.fragments.FilterFragment) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((kg.kluchi.kluchi.views.fragments.FilterFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((kg.kluchi.kluchi.vm.FilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable kg.kluchi.kluchi.views.fragments.FilterFragment Item) {
        // Stores the item only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mItem, so this call does not change the views.
        this.mItem = Item;
    }
    @Override
    public void setHandler(@Nullable kg.kluchi.kluchi.views.fragments.FilterFragment.Handler Handler) {
        // Registers the handler in slot 1 so its change notifications reach onChangeHandler, then
        // marks bit 0x2, which makes the next pass rebuild all click listeners.
        updateRegistration(1, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kg.kluchi.kluchi.vm.FilterVM ViewModel) {
        // Registers the view model in slot 3 and marks bit 0x8. That bit lies in masks 0x28, 0x29
        // and 0x2c, so the next pass re-reads from and to, re-registers them and replaces the text
        // watchers.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the change made the binding dirty. Ids outside 0–3 fall through to
        // false.
        switch (localFieldId) {
            case From :
                return onChangeViewModelFrom((ObservableField<java.lang.String>) object, fieldId);
            case Handler :
                return onChangeHandler((kg.kluchi.kluchi.views.fragments.FilterFragment.Handler) object, fieldId);
            case To :
                return onChangeViewModelTo((ObservableField<java.lang.String>) object, fieldId);
            case ViewModel :
                return onChangeViewModel((kg.kluchi.kluchi.vm.FilterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrom(ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        // Only a whole-object notification (BR._all) counts. ObservableField.set notifies with
        // that id, so setting from marks bit 0x1, and the next pass updates only the price-from
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandler(kg.kluchi.kluchi.views.fragments.FilterFragment.Handler Handler, int fieldId) {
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
    private boolean onChangeViewModel(kg.kluchi.kluchi.vm.FilterVM ViewModel, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock. A change arriving during the bind
        // sets fresh bits and is handled by another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFromGet = null;
        java.lang.String viewModelToGet = null;
        kg.kluchi.kluchi.views.fragments.FilterFragment.Handler handler = mHandler;
        ObservableField<java.lang.String> viewModelFrom = null;
        kg.kluchi.kluchi.vm.FilterVM viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTo = null;
        OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener handlerOnClickDuration = null;
        android.view.View.OnClickListener handlerOnSaveClick = null;
        android.view.View.OnClickListener handlerOnBack = null;
        android.view.View.OnClickListener handlerOnClickRoom = null;

        // 0x22 is handler or invalidate-all. If the handler is null, all four listener locals stay
        // null, and the block further down clears the click listeners from the views.
        if ((dirtyFlags & 0x22L) != 0) {

                if (handler != null) {
                    // read handler::onClickDuration
                    handlerOnClickDuration = (((mHandlerOnClickDurationAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDurationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickDurationAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSaveClick
                    handlerOnSaveClick = (((mHandlerOnSaveClickAndroidViewViewOnClickListener == null) ? (mHandlerOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnSaveClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onBack
                    handlerOnBack = (((mHandlerOnBackAndroidViewViewOnClickListener == null) ? (mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnBackAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickRoom
                    handlerOnClickRoom = (((mHandlerOnClickRoomAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRoomAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnClickRoomAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x2d combines the from, to, viewModel and invalidate bits. A handler-only change (0x2)
        // skips the whole view-model section.
        if ((dirtyFlags & 0x2dL) != 0) {

                // 0x29 is from, viewModel or invalidate. For example, setViewModel sets 0x8, 0x8 &
                // 0x29 = 0x8, and so from is re-read even though its own bit is clear.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.from
                            viewModelFrom = viewModel.from;
                        }
                        // Runs even when viewModelFrom is null, so the old from field is
                        // unregistered when the view model or its field goes away.
                        updateRegistration(From, viewModelFrom);

                        if (viewModelFrom != null) {
                            // read viewModel.from.get()
                            viewModelFromGet = viewModelFrom.get();
                        }
                }
                // 0x28 excludes the from/to bits. Editing a price therefore never rebuilds the
                // text watchers; only a new view model or a full invalidation does.
                if ((dirtyFlags & 0x28L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onTextChanged
                            viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        }
                }
                // 0x2c is to, viewModel or invalidate; the same read-and-register steps as for
                // from, applied to the to field.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.to
                            viewModelTo = viewModel.to;
                        }
                        updateRegistration(To, viewModelTo);

                        if (viewModelTo != null) {
                            // read viewModel.to.get()
                            viewModelToGet = viewModelTo.get();
                        }
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The three duration views share onClickDuration, and the five room-count views share
            // onClickRoom. The handler can tell them apart only by the View passed to onClick.
            this.btnFetchOnFilterFragment.setOnClickListener(handlerOnSaveClick);
            this.toolbarBottomSheetOnFilterFragment.setOnClickListener(handlerOnBack);
            this.tvBtnDurationAllOnFilterFragment.setOnClickListener(handlerOnClickDuration);
            this.tvBtnDurationLongOnFilterFragment.setOnClickListener(handlerOnClickDuration);
            this.tvBtnDurationShortOnFilterFragment.setOnClickListener(handlerOnClickDuration);
            this.tvBtnRoomCountFourOnFilterFragment.setOnClickListener(handlerOnClickRoom);
            this.tvBtnRoomCountOneOnFilterFragment.setOnClickListener(handlerOnClickRoom);
            this.tvBtnRoomCountThreeOnFilterFragment.setOnClickListener(handlerOnClickRoom);
            this.tvBtnRoomCountTwoOnFilterFragment.setOnClickListener(handlerOnClickRoom);
            this.tvBtnRoomCountZeroOnFilterFragment.setOnClickListener(handlerOnClickRoom);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. Because
            // of that, a value written back by the inverse listener does not reset the field while
            // the user types.
            TextViewBindingAdapter.setText(this.etPriceFromOnFilterFragment, viewModelFromGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both EditTexts share one OnTextChangedImpl. The inverse listener is passed as the
            // attribute-change callback, so each keystroke calls viewModel.onTextChanged and also
            // stores the text into from (here) or to (next line).
            TextViewBindingAdapter.setTextWatcher(this.etPriceFromOnFilterFragment, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etPriceFromOnFilterFragmentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPriceToOnFilterFragment, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etPriceToOnFilterFragmentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.etPriceToOnFilterFragment, viewModelToGet);
        }
    }
    // callback impls
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private kg.kluchi.kluchi.vm.FilterVM value;
        /**
         * Returns null for a null value, so a view gets no listener at all rather than one that
         * would fail when it fires.
         */
        public OnTextChangedImpl setValue(kg.kluchi.kluchi.vm.FilterVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Reached only through an instance that setValue returned, which happens only for a
            // non-null value.
            value.onTextChanged(s, start, before, count);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value;
        public OnClickListenerImpl setValue(kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Every duration view shares this listener; it forwards the clicked view to the
            // handler.
            value.onClickDuration(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value;
        public OnClickListenerImpl1 setValue(kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Attached only to the fetch button.
            value.onSaveClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value;
        public OnClickListenerImpl2 setValue(kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Attached to the bottom-sheet toolbar, so a tap anywhere on it triggers onBack.
            value.onBack(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value;
        public OnClickListenerImpl3 setValue(kg.kluchi.kluchi.views.fragments.FilterFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0){
            // Shared by all five room-count views.
            value.onClickRoom(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.from
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel.to
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
