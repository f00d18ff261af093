/*
 * Shows the profile screen and switches it between a signed-in view (photo, phone, services list,
 * pay button) and a prompt that opens the login screen, based on whether FirebaseAuth has a
 * current user. onCreateView inflates the layout, and setViews binds the widgets, routes their
 * clicks to onClick, applies the sign-in state and preselects Russian. onStart marks the profile
 * item in the host activity's bottom navigation. Logging out goes through a confirm dialog that
 * deletes the stored UserDao rows from Realm, signs out of Firebase and starts MainActivity.
 */
package kg.kluchi.kluchi.views.fragments.nav_menu_containers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.views.activities.LoginActivity;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.adapters.AdvertListAdapter;

public class MyProfileFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MyProfileFragment";
    private static final int LAYOUT = R.layout.fragment_my_profile;
    /**
     * Holds the inflated root so setViews can look up children; it is only valid once onCreateView
     * has run.
     */
    private View view = null;
    /**
     * Set by isSignIn, which setViews runs before any click can happen, so the logout handler can
     * call signOut on it.
     */
    private FirebaseAuth auth = null;
    private CardView mNotAuthContainer;
    private TextView mPhone;
    private RelativeLayout mAuthContainer;
    private ImageView mProfileImage;
    private ImageView mExit;
    private LinearLayout mUserServicesLayout = null;
    private boolean mLangState;
    private TextView mRussian;
    private TextView mKyrgiz;
    private RecyclerView recyclerView;
    private Button btnPay;
    private AdvertListAdapter rentListAdapter = null;
    private AdvertListAdapter adapterChache = null;
    private ArrayList<AdvertListItem> advertDaos = new ArrayList<>();
    private ArrayList<String> favoriteList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.view = inflater.inflate(LAYOUT, container, false);
        setViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setNavBottomPosition();
    }

    /**
     * Assumes the host activity has a BottomNavigationView with id navigation and at least three
     * menu items, because the item is picked by index 2 rather than by id; getActivity() must also
     * be non-null, so this only runs while attached.
     */
    private void setNavBottomPosition() {
        Log.d(TAG, "setNavBottomPosition: ");
        BottomNavigationView navigationView = getActivity().findViewById(R.id.navigation);
        navigationView.setSelected(true);
        navigationView.getMenu().getItem(2).setChecked(true);
        navigationView.clearAnimation();
    }

    /**
     * Must run after the layout is inflated, because every lookup uses the view field and
     * setAuthtState writes into the views found here.
     */
    private void setViews() {
        mNotAuthContainer = view.findViewById(R.id.ll_not_auth_container_on_my_prifile);
        mAuthContainer = view.findViewById(R.id.rl_auth_container_on_my_prifile);
        mProfileImage = view.findViewById(R.id.iv_profile_on_my_prifile);
        mExit = view.findViewById(R.id.iv_btn_logout_on_my_profile);
        mRussian = view.findViewById(R.id.tv_btn_language_russian_on_my_profile);
        mKyrgiz = view.findViewById(R.id.tv_btn_language_kyrgyz_on_my_profile);
        btnPay = view.findViewById(R.id.btn_add_payment);
        mUserServicesLayout = view.findViewById(R.id.ll_user_services_on_my_profile);
        mPhone = view.findViewById(R.id.tv_user_phone_on_my_prifile);
        // All four listeners point to the same onClick, which tells the views apart by id.
        mRussian.setOnClickListener(this::onClick);
        mExit.setOnClickListener(this::onClick);
        mNotAuthContainer.setClipToOutline(true);
        mNotAuthContainer.setOnClickListener(this::onClick);
        mKyrgiz.setOnClickListener(this::onClick);
        setAuthtState();
        // A new view always starts with Russian selected; the language choice is kept only in the
        // views' selected state.
        setLang(true);
    }

    /**
     * Each visibility line calls isSignIn again, so the current user is read and the photo is
     * requested four times per call; while sign-in does not change, the four views stay
     * consistent: signed-in blocks VISIBLE and the login prompt GONE, or the other way round.
     */
    private void setAuthtState() {
        mAuthContainer.setVisibility(isSignIn()? View.VISIBLE: View.GONE);
        mNotAuthContainer.setVisibility(isSignIn()? View.GONE: View.VISIBLE);
        btnPay.setVisibility(isSignIn()? View.VISIBLE: View.GONE);
        mUserServicesLayout.setVisibility(isSignIn()? View.VISIBLE: View.GONE);
    }

    /**
     * Besides answering the question, this fills the profile photo and phone as a side effect when
     * a user exists.
     */
    private boolean isSignIn() {
        auth = FirebaseAuth.getInstance();
        if (auth.getCurrentUser() != null) {
            Log.e(TAG, "isSignIn: photo" + auth.getCurrentUser().getPhotoUrl() );
            // fit() makes Picasso wait until the ImageView has a measured size and scale to it;
            // the placeholder shows until the photo arrives or if there is none.
            Picasso.with(getActivity())
                    .load(auth.getCurrentUser().getPhotoUrl())
                    .placeholder(R.drawable.image_placeholder)
                    .fit()
                    .into(mProfileImage);
            // When the account has no phone number the text view keeps whatever the layout gave
            // it.
            if (auth.getCurrentUser().getPhoneNumber() != null) mPhone.setText(auth.getCurrentUser().getPhoneNumber());
            return true;
        }
        return false;
    }

    /**
     * The chosen background depends on the mLangState field, not on the view passed in.
     */
    private void setState(TextView mLanguage) {
        mLanguage.setBackground
                (getResources()
                        .getDrawable(
                                mLangState ?
                                        R.drawable.button_state_with_border_on_rent_commerce
                                        : R.drawable.button_state_with_border_on_rent
                        ));
    }

    /**
     * True selects Russian with white text and Kyrgyz with dark text; false swaps both, so exactly
     * one button is selected at a time.
     */
    private void setLang(boolean isRussian) {
        mRussian.setSelected(isRussian);
        mKyrgiz.setSelected(!isRussian);
        mRussian.setTextColor(getResources().getColor(isRussian ? R.color.white : R.color.text_dark));
        mKyrgiz.setTextColor(getResources().getColor(isRussian ? R.color.text_dark : R.color.white));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_language_russian_on_my_profile:
                setLang(true);
                break;
            case R.id.tv_btn_language_kyrgyz_on_my_profile:
                setLang(false);
                break;
            case R.id.iv_btn_logout_on_my_profile:
                showDialogGetLogout();
                break;
            // Tapping the not-signed-in card opens the login screen; this fragment is not
            // refreshed here, so the new state shows when the view is created again.
            case R.id.ll_not_auth_container_on_my_prifile:
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    private void showDialogGetLogout() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        final View view = factory.inflate(R.layout.dialog_layout_for_get_logout, null);

        // The dialog cannot be cancelled by back or an outside tap, so it closes only through its
        // buttons, and autoDismiss closes it after either; the negative button has no handler and
        // just dismisses.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .autoDismiss(true)
                .customView(view, true)
                .title(R.string.title_logout)
                .positiveText(R.string.agree)
                .limitIconToDefaultSize()
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveColor(getContext().getResources().getColor(R.color.dg_positive_btn))
                .negativeColor(getContext().getResources().getColor(R.color.dg_negative_btn))
                .backgroundColor(getActivity().getResources().getColor(R.color.white))
                .negativeText(R.string.disagree)
                .onPositive((dialog1, which) -> {
                    // Activity.runOnUiThread runs the block at once when called on the UI thread
                    // and otherwise posts it, which decides whether the Realm cleanup finishes
                    // before signOut below.
                    getActivity().runOnUiThread(() -> {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // All deletions happen inside one write transaction, so either every
                            // UserDao row is removed at commit or none is.
                            realm.beginTransaction();
                            RealmResults<UserDao> userDaoRealmResults = realm.where(UserDao.class).findAll();

                            // With no stored rows the delete is skipped and an empty transaction
                            // is committed.
                            if (userDaoRealmResults != null && userDaoRealmResults.size() > 0) {
                                userDaoRealmResults.deleteAllFromRealm();
                            }
                            realm.commitTransaction();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The Realm instance is opened per click and closed here whether the
                            // delete succeeded or threw.
                            if (!realm.isClosed()) realm.close();
                        }
                    });
                    auth.signOut();
                    // Starts a fresh MainActivity on top; no flags are set, so earlier activities
                    // stay in the back stack.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                })
                .build();

        dialog.show();
    }


    //format date
    private String getCreatedAt(String createdAt) {
        // Input is expected as day.month.year hour:minute; the output keeps the day, writes the
        // month as a full name in the device locale and drops the time. If parsing fails the input
        // string is returned unchanged.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()); // format whats coming
        SimpleDateFormat monthFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        try {
            Date date = dayFormat.parse(createdAt);
            createdAt = monthFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createdAt;
    }
}
