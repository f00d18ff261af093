/*
 * Gives typed access to the views of the activity_advert layout and to the two bindable variables
 * that fill them: an AdvertListItem with the advert's data and an AdvertVM that receives clicks.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.activity_advert, so callers get back an instance of a concrete subclass. The
 * setters are abstract; the subclass stores the value in the protected field, marks it dirty and
 * schedules a rebind. The getters only read those fields, so they return null until the matching
 * setter has run.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.vm.AdvertVM;

/**
 * All view fields are final and set once in the constructor, so they stay valid for the life of
 * the binding and are never swapped for other views.
 */
public abstract class ActivityAdvertBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarAdvertItem;

  @NonNull
  public final Button btnCallOnAdvertItem;

  @NonNull
  public final Button btnOpenGeoOnAdvertItem;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout clBoby;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FloatingActionButton fbtnAddFavoriteOnAdvertItem;

  @NonNull
  public final FloatingActionButton fbtnShareOnAdvertItem;

  @NonNull
  public final ImageView ivIsEmptyResource;

  @NonNull
  public final Button mapBlock;

  @NonNull
  public final CardView mapContainerOnAdvertItem;

  @NonNull
  public final MapView mapViewOnAdvertItem;

  @NonNull
  public final NestedScrollView nestedScrollViewOnAdvertItem;

  @NonNull
  public final ProgressBar progressBarOnAdvert;

  @NonNull
  public final ProgressBar progressBarOnAdvertItem;

  @NonNull
  public final RecyclerView recyclerviewItemsOnAdvert;

  @NonNull
  public final RecyclerView recyclerviewSliderOnAdvertItem;

  @NonNull
  public final TextView titleAdvertDescription;

  @NonNull
  public final ImageView toolbarOnAdvertItem;

  @NonNull
  public final TextView tvAddressInAdvertItem;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvDateOnAdvertItem;

  @NonNull
  public final TextView tvDescriptonOnAdvertItem;

  @NonNull
  public final TextView tvOtherNameTopOnAdvertItem;

  @NonNull
  public final TextView tvPriceInAdvertItem;

  @NonNull
  public final TextView tvRoomCountTopOnAdvertItem;

  @NonNull
  public final TextView tvToolbarLableOnAdvertItem;

  @NonNull
  public final TextView tvViewsOnAdvertItem;

  /**
   * Written only by the subclass's setAdvert and read back by getAdvert; it stays null until an
   * advert is set.
   */
  @Bindable
  protected AdvertListItem mAdvert;

  /**
   * Written only by the subclass's setHandler, which also registers it as observed field 0 so that
   * changes to the handler can trigger a rebind.
   */
  @Bindable
  protected AdvertVM mHandler;

  /**
   * The subclass passes the view arguments in exactly this order, each cast from its own slot of
   * the bound-view array, so reordering them here would assign views to the wrong fields.
   * _localFieldCount tells the base class how many observable variables it tracks.
   */
  protected ActivityAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarAdvertItem, Button btnCallOnAdvertItem, Button btnOpenGeoOnAdvertItem,
      CardView cardView3, ConstraintLayout clBoby, FrameLayout divider,
      FloatingActionButton fbtnAddFavoriteOnAdvertItem,
      FloatingActionButton fbtnShareOnAdvertItem, ImageView ivIsEmptyResource, Button mapBlock,
      CardView mapContainerOnAdvertItem, MapView mapViewOnAdvertItem,
      NestedScrollView nestedScrollViewOnAdvertItem, ProgressBar progressBarOnAdvert,
      ProgressBar progressBarOnAdvertItem, RecyclerView recyclerviewItemsOnAdvert,
      RecyclerView recyclerviewSliderOnAdvertItem, TextView titleAdvertDescription,
      ImageView toolbarOnAdvertItem, TextView tvAddressInAdvertItem, TextView tvAddressLabel,
      TextView tvDateOnAdvertItem, TextView tvDescriptonOnAdvertItem,
      TextView tvOtherNameTopOnAdvertItem, TextView tvPriceInAdvertItem,
      TextView tvRoomCountTopOnAdvertItem, TextView tvToolbarLableOnAdvertItem,
      TextView tvViewsOnAdvertItem) {
    // The base class must be set up first, because the subclass clears tags and requests a rebind
    // right after this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAdvertItem = appBarAdvertItem;
    this.btnCallOnAdvertItem = btnCallOnAdvertItem;
    this.btnOpenGeoOnAdvertItem = btnOpenGeoOnAdvertItem;
    this.cardView3 = cardView3;
    this.clBoby = clBoby;
    this.divider = divider;
    this.fbtnAddFavoriteOnAdvertItem = fbtnAddFavoriteOnAdvertItem;
    this.fbtnShareOnAdvertItem = fbtnShareOnAdvertItem;
    this.ivIsEmptyResource = ivIsEmptyResource;
    this.mapBlock = mapBlock;
    this.mapContainerOnAdvertItem = mapContainerOnAdvertItem;
    this.mapViewOnAdvertItem = mapViewOnAdvertItem;
    this.nestedScrollViewOnAdvertItem = nestedScrollViewOnAdvertItem;
    this.progressBarOnAdvert = progressBarOnAdvert;
    this.progressBarOnAdvertItem = progressBarOnAdvertItem;
    this.recyclerviewItemsOnAdvert = recyclerviewItemsOnAdvert;
    this.recyclerviewSliderOnAdvertItem = recyclerviewSliderOnAdvertItem;
    this.titleAdvertDescription = titleAdvertDescription;
    this.toolbarOnAdvertItem = toolbarOnAdvertItem;
    this.tvAddressInAdvertItem = tvAddressInAdvertItem;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDateOnAdvertItem = tvDateOnAdvertItem;
    this.tvDescriptonOnAdvertItem = tvDescriptonOnAdvertItem;
    this.tvOtherNameTopOnAdvertItem = tvOtherNameTopOnAdvertItem;
    this.tvPriceInAdvertItem = tvPriceInAdvertItem;
    this.tvRoomCountTopOnAdvertItem = tvRoomCountTopOnAdvertItem;
    this.tvToolbarLableOnAdvertItem = tvToolbarLableOnAdvertItem;
    this.tvViewsOnAdvertItem = tvViewsOnAdvertItem;
  }

  /**
   * Implementations also call notifyPropertyChanged and requestRebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setAdvert(@Nullable AdvertListItem advert);

  @Nullable
  public AdvertListItem getAdvert() {
    return mAdvert;
  }

  public abstract void setHandler(@Nullable AdvertVM handler);

  @Nullable
  public AdvertVM getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null when none
   * has been installed.
   */
  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityAdvertBinding>inflateInternal(inflater, R.layout.activity_advert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent and false means the root view is inflated without layout parameters from
    // any container.
    return ViewDataBinding.<ActivityAdvertBinding>inflateInternal(inflater, R.layout.activity_advert, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated activity_advert layout; the layout id is
   * passed along so the base bind can check it.
   */
  public static ActivityAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAdvertBinding)bind(bindingComponent, view, R.layout.activity_advert);
  }
}
