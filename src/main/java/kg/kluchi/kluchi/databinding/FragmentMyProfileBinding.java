/*
 * Holds typed references to the twelve views of the fragment_my_profile layout and a ProfileVM
 * variable, together with static inflate and bind entry points. The views come in once through the
 * constructor and are fixed. The variable lives in mViewModel, which a subclass's setViewModel
 * writes and getViewModel reads back. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or bind with
 * R.layout.fragment_my_profile, so a binding of this type always belongs to that layout.
 */
package kg.kluchi.kluchi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.vm.ProfileVM;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPayment;

  @NonNull
  public final CardView cvTopOnMyProfile;

  @NonNull
  public final ImageView ivBtnLogoutOnMyProfile;

  /**
   * Typed as the CircleImageView widget from its library, so the view at this id in the layout
   * must be that class for the subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView ivProfileOnMyPrifile;

  @NonNull
  public final CardView llNotAuthContainerOnMyPrifile;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llUserServicesOnMyProfile;

  @NonNull
  public final RelativeLayout rlAuthContainerOnMyPrifile;

  @NonNull
  public final CardView toolbarOnMyProfile;

  @NonNull
  public final TextView tvBtnLanguageKyrgyzOnMyProfile;

  @NonNull
  public final TextView tvBtnLanguageRussianOnMyProfile;

  @NonNull
  public final TextView tvUserPhoneOnMyPrifile;

  @Bindable
  protected ProfileVM mViewModel;

  /**
   * Twelve views arrive in this fixed parameter order, which the subclass must match when it casts
   * its slots. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPayment, CardView cvTopOnMyProfile, ImageView ivBtnLogoutOnMyProfile,
      CircleImageView ivProfileOnMyPrifile, CardView llNotAuthContainerOnMyPrifile,
      LinearLayout llThree, LinearLayout llUserServicesOnMyProfile,
      RelativeLayout rlAuthContainerOnMyPrifile, CardView toolbarOnMyProfile,
      TextView tvBtnLanguageKyrgyzOnMyProfile, TextView tvBtnLanguageRussianOnMyProfile,
      TextView tvUserPhoneOnMyPrifile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPayment = btnAddPayment;
    this.cvTopOnMyProfile = cvTopOnMyProfile;
    this.ivBtnLogoutOnMyProfile = ivBtnLogoutOnMyProfile;
    this.ivProfileOnMyPrifile = ivProfileOnMyPrifile;
    this.llNotAuthContainerOnMyPrifile = llNotAuthContainerOnMyPrifile;
    this.llThree = llThree;
    this.llUserServicesOnMyProfile = llUserServicesOnMyProfile;
    this.rlAuthContainerOnMyPrifile = rlAuthContainerOnMyPrifile;
    this.toolbarOnMyProfile = toolbarOnMyProfile;
    this.tvBtnLanguageKyrgyzOnMyProfile = tvBtnLanguageKyrgyzOnMyProfile;
    this.tvBtnLanguageRussianOnMyProfile = tvBtnLanguageRussianOnMyProfile;
    this.tvUserPhoneOnMyPrifile = tvUserPhoneOnMyPrifile;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable schedules a rebind.
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable ProfileVM viewModel);

  @Nullable
  public ProfileVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. parent is used for layout parameters and is the
    // container the root joins when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed to inflateInternal as the binding component, and the
    // generic argument gives the result its type without a cast.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a fragment_my_profile layout, since bind is asked
    // for that layout id.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
