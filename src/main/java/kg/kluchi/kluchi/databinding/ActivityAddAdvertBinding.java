/*
 * Data-binding class for the activity_add_advert layout. It exposes each view of that layout as a
 * public final field and holds three bindable variables: a view model, the activity itself and the
 * activity's Handler. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_add_advert, while the bind overloads wrap a view that is already inflated. The
 * shorter overloads of each pair supply DataBindingUtil's default component. The setters are
 * abstract, so a concrete subclass decides how storing a variable reaches the views, and the
 * getters here only return the stored fields.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.santalu.maskedittext.MaskEditText;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.views.activities.AddAdvertActivity;
import kg.kluchi.kluchi.vm.ItemsVM;

/**
 * Abstract, so instances come only from the static factories or from subclasses; callers read the
 * view fields directly instead of calling findViewById.
 */
public abstract class ActivityAddAdvertBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each reference stays fixed for
   * the lifetime of this binding.
   */
  @NonNull
  public final Button btnFetchOnAddAdvert;

  @NonNull
  public final EditText etDescriptionOnAddAdvert;

  /**
   * Typed as the library's MaskEditText rather than a plain EditText, so code that reads or fills
   * the phone number must use that class.
   */
  @NonNull
  public final MaskEditText etNumberPhoneOnAddAdvert;

  @NonNull
  public final EditText etOtherName;

  @NonNull
  public final EditText etPriceOnAddAdvert;

  @NonNull
  public final ImageView ivDeleteVideoOnAddAdvert;

  @NonNull
  public final LinearLayout lineEtRoomInDealOnAddAdvert;

  @NonNull
  public final FrameLayout llAddVideoOnAddAdvert;

  @NonNull
  public final LinearLayout llBtnAddImageOnAddAdvert;

  @NonNull
  public final LinearLayout llBtnAddVideoOnAddAdvert;

  @NonNull
  public final LinearLayout llEtNumberPhoneOnAddAdvert;

  @NonNull
  public final LinearLayout llObjectTypeOnAddAdvert;

  @NonNull
  public final LinearLayout llOtherName;

  @NonNull
  public final CardView llSelectionOnAddAdvert;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llbackgoundFilter;

  @NonNull
  public final LinearLayout llspinnerDistrictOnAddAdvert;

  @NonNull
  public final Button mapBlock;

  @NonNull
  public final RelativeLayout mapContainerOnAddAdvert;

  @NonNull
  public final MapView mapOnAddAdvert;

  @NonNull
  public final NestedScrollView nestedScrollViewOnAddAdvert;

  @NonNull
  public final ProgressBar progressBarOnAddAdvert;

  @NonNull
  public final RecyclerView recyclerviewImagesOnAddAdvert;

  @NonNull
  public final RecyclerView recyclerviewOnAddAdvert;

  @NonNull
  public final RelativeLayout rlBshContentOnAddAdvert;

  @NonNull
  public final AppCompatSpinner spinnerCityOnAddAdvert;

  @NonNull
  public final AppCompatSpinner spinnerCurrencyTypeOnAddAdvert;

  @NonNull
  public final AppCompatSpinner spinnerDistrictOnAddAdvert;

  @NonNull
  public final AppCompatSpinner spinnerObjectTypeOnAddAdvert;

  @NonNull
  public final ImageView toolbarBottomSheetOnAddAdvert;

  @NonNull
  public final TextView tvBtnDurationLongOnAddAdvert;

  @NonNull
  public final TextView tvBtnDurationShortOnAddAdvert;

  @NonNull
  public final TextView tvToolbarLableOnAddAdvert;

  @NonNull
  public final VideoView videoViewOnAddAdvert;

  /**
   * The bindable variables are protected so that subclass setters can store into them; each one
   * stays null until its setter runs with a value.
   */
  @Bindable
  protected ItemsVM mViewModel;

  @Bindable
  protected AddAdvertActivity mItem;

  @Bindable
  protected AddAdvertActivity.Handler mHandler;

  /**
   * Only subclasses can call this constructor. The view arguments arrive in the same order as the
   * field declarations, and _localFieldCount is passed to the base class without being used here.
   */
  protected ActivityAddAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFetchOnAddAdvert, EditText etDescriptionOnAddAdvert,
      MaskEditText etNumberPhoneOnAddAdvert, EditText etOtherName, EditText etPriceOnAddAdvert,
      ImageView ivDeleteVideoOnAddAdvert, LinearLayout lineEtRoomInDealOnAddAdvert,
      FrameLayout llAddVideoOnAddAdvert, LinearLayout llBtnAddImageOnAddAdvert,
      LinearLayout llBtnAddVideoOnAddAdvert, LinearLayout llEtNumberPhoneOnAddAdvert,
      LinearLayout llObjectTypeOnAddAdvert, LinearLayout llOtherName,
      CardView llSelectionOnAddAdvert, LinearLayout llThree, LinearLayout llbackgoundFilter,
      LinearLayout llspinnerDistrictOnAddAdvert, Button mapBlock,
      RelativeLayout mapContainerOnAddAdvert, MapView mapOnAddAdvert,
      NestedScrollView nestedScrollViewOnAddAdvert, ProgressBar progressBarOnAddAdvert,
      RecyclerView recyclerviewImagesOnAddAdvert, RecyclerView recyclerviewOnAddAdvert,
      RelativeLayout rlBshContentOnAddAdvert, AppCompatSpinner spinnerCityOnAddAdvert,
      AppCompatSpinner spinnerCurrencyTypeOnAddAdvert, AppCompatSpinner spinnerDistrictOnAddAdvert,
      AppCompatSpinner spinnerObjectTypeOnAddAdvert, ImageView toolbarBottomSheetOnAddAdvert,
      TextView tvBtnDurationLongOnAddAdvert, TextView tvBtnDurationShortOnAddAdvert,
      TextView tvToolbarLableOnAddAdvert, VideoView videoViewOnAddAdvert) {
    // The base constructor must run first; it receives the component and the root view that this
    // binding wraps.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFetchOnAddAdvert = btnFetchOnAddAdvert;
    this.etDescriptionOnAddAdvert = etDescriptionOnAddAdvert;
    this.etNumberPhoneOnAddAdvert = etNumberPhoneOnAddAdvert;
    this.etOtherName = etOtherName;
    this.etPriceOnAddAdvert = etPriceOnAddAdvert;
    this.ivDeleteVideoOnAddAdvert = ivDeleteVideoOnAddAdvert;
    this.lineEtRoomInDealOnAddAdvert = lineEtRoomInDealOnAddAdvert;
    this.llAddVideoOnAddAdvert = llAddVideoOnAddAdvert;
    this.llBtnAddImageOnAddAdvert = llBtnAddImageOnAddAdvert;
    this.llBtnAddVideoOnAddAdvert = llBtnAddVideoOnAddAdvert;
    this.llEtNumberPhoneOnAddAdvert = llEtNumberPhoneOnAddAdvert;
    this.llObjectTypeOnAddAdvert = llObjectTypeOnAddAdvert;
    this.llOtherName = llOtherName;
    this.llSelectionOnAddAdvert = llSelectionOnAddAdvert;
    this.llThree = llThree;
    this.llbackgoundFilter = llbackgoundFilter;
    this.llspinnerDistrictOnAddAdvert = llspinnerDistrictOnAddAdvert;
    this.mapBlock = mapBlock;
    this.mapContainerOnAddAdvert = mapContainerOnAddAdvert;
    this.mapOnAddAdvert = mapOnAddAdvert;
    this.nestedScrollViewOnAddAdvert = nestedScrollViewOnAddAdvert;
    this.progressBarOnAddAdvert = progressBarOnAddAdvert;
    this.recyclerviewImagesOnAddAdvert = recyclerviewImagesOnAddAdvert;
    this.recyclerviewOnAddAdvert = recyclerviewOnAddAdvert;
    this.rlBshContentOnAddAdvert = rlBshContentOnAddAdvert;
    this.spinnerCityOnAddAdvert = spinnerCityOnAddAdvert;
    this.spinnerCurrencyTypeOnAddAdvert = spinnerCurrencyTypeOnAddAdvert;
    this.spinnerDistrictOnAddAdvert = spinnerDistrictOnAddAdvert;
    this.spinnerObjectTypeOnAddAdvert = spinnerObjectTypeOnAddAdvert;
    this.toolbarBottomSheetOnAddAdvert = toolbarBottomSheetOnAddAdvert;
    this.tvBtnDurationLongOnAddAdvert = tvBtnDurationLongOnAddAdvert;
    this.tvBtnDurationShortOnAddAdvert = tvBtnDurationShortOnAddAdvert;
    this.tvToolbarLableOnAddAdvert = tvToolbarLableOnAddAdvert;
    this.videoViewOnAddAdvert = videoViewOnAddAdvert;
  }

  /**
   * A null argument is accepted, and it clears the view model that later binding reads.
   */
  public abstract void setViewModel(@Nullable ItemsVM viewModel);

  @Nullable
  public ItemsVM getViewModel() {
    // Returns whatever the last setViewModel call stored, or null if setViewModel was never
    // called.
    return mViewModel;
  }

  /**
   * Takes the activity instance itself as a binding variable, so layout expressions can reach its
   * members.
   */
  public abstract void setItem(@Nullable AddAdvertActivity item);

  @Nullable
  public AddAdvertActivity getItem() {
    return mItem;
  }

  /**
   * The Handler is a nested type of AddAdvertActivity; layout event expressions presumably call
   * through it, so set it before the user can interact with the views.
   */
  public abstract void setHandler(@Nullable AddAdvertActivity.Handler handler);

  @Nullable
  public AddAdvertActivity.Handler getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, with no
    // cast.
    return ViewDataBinding.<ActivityAddAdvertBinding>inflateInternal(inflater, R.layout.activity_add_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, for example for an activity's content view before it is attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean that the root view's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAddAdvertBinding>inflateInternal(inflater, R.layout.activity_add_advert, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_add_advert, such as the root view passed to
   * setContentView.
   */
  public static ActivityAddAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so a cast is needed. The view must come from
    // activity_add_advert because the layout id is passed along with it.
    return (ActivityAddAdvertBinding)bind(component, view, R.layout.activity_add_advert);
  }
}
