/*
 * Wires the main-screen layout to a MainFragment.Handler so that two views forward their clicks to
 * it. The constructor resolves the layout's views into a slot array, passes them to the superclass
 * and calls invalidateAll to start a first pass. setHandler stores the handler, sets its dirty bit
 * and requests a rebind. executeBindings later reads and clears mDirtyFlags under the object's
 * lock and installs the two click listeners. The two listener stubs are created once, reused on
 * later passes and pointed at the current handler each time.
 */
package kg.kluchi.kluchi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 2 are absent
     * because they hold the root and two views found by their binding tags. That is why the
     * constructor clears those three tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.ll_top_on_main, 4);
        sViewsWithIds.put(R.id.spinner_cities_on_main, 5);
        sViewsWithIds.put(R.id.img_individual_on_main, 6);
        sViewsWithIds.put(R.id.tv_btn_individual_on_main, 7);
        sViewsWithIds.put(R.id.img_commerce_on_main, 8);
        sViewsWithIds.put(R.id.tv_btn_commerce_on_main, 9);
        sViewsWithIds.put(R.id.view_pager_on_main, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    // listeners
    private OnClickListenerImpl commerceClickListener;
    private OnClickListenerImpl1 privateClickListener;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus the ten views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot 2
        // comes before slot 1. The 0 says no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The binding tags were only markers for mapBindings, so they are cleared once the views
        // are resolved.
        this.imgBtnCommerceOnMain.setTag(null);
        this.imgBtnIndividualOnMain.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that stands for everything. Because executeBindings
                // tests the mask 0x3, this bit alone makes the pass set both click listeners. If
                // no handler has been set, that means null listeners.
                mDirtyFlags = 0x2L;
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
        // BR.handler is the only id accepted. Any other id leaves the binding unchanged and
        // returns false, which tells the caller that this layout has no such variable.
        if (BR.handler == variableId) {
            setHandler((kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler Handler) {
        // The field is written before bit 0x1 is set, so the pass that follows sees the new
        // handler. Passing null is allowed and removes both click listeners on the next pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no outside change ever marks a flag dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setter called during the pass
        // sets fresh bits that cause another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlerOnCommerceClickAndroidViewViewOnClickListener = null;
        kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler handler = mHandler;
        OnClickListenerImpl1 handlerOnPrivateClickAndroidViewViewOnClickListener = null;

        // 0x3 joins the handler bit 0x1 and the invalidate-all bit 0x2. For example, invalidateAll
        // followed by setHandler leaves 0x2 | 0x1 = 0x3, and both are handled in one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both listener locals stay null. Otherwise each stub is
                // created on first use and retargeted through setValue, so repeated passes
                // allocate nothing new.
                if (handler != null) {
                    // read handler::onCommerceClick
                    handlerOnCommerceClickAndroidViewViewOnClickListener = (((commerceClickListener == null) ? (commerceClickListener = new OnClickListenerImpl()) : commerceClickListener).setValue(handler));
                    // read handler::onPrivateClick
                    handlerOnPrivateClickAndroidViewViewOnClickListener = (((privateClickListener == null) ? (privateClickListener = new OnClickListenerImpl1()) : privateClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the lookup above, so a null handler sets a null listener
            // on each view.
            this.imgBtnCommerceOnMain.setOnClickListener(handlerOnCommerceClickAndroidViewViewOnClickListener);
            this.imgBtnIndividualOnMain.setOnClickListener(handlerOnPrivateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler value;
        /**
         * Returning null for a null handler makes the caller install no listener at all, rather
         * than one with nothing to call.
         */
        public OnClickListenerImpl setValue(kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current handler's onCommerceClick.
            this.value.onCommerceClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it routes clicks to onPrivateClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler value;
        public OnClickListenerImpl1 setValue(kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current handler's onPrivateClick.
            this.value.onPrivateClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
