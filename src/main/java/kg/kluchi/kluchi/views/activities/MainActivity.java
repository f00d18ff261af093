/*
 * Hosts the bottom navigation bar and swaps one fragment per tab into
 * ConstantManager.MAIN_CONTAINER. onCreate binds the bar, attaches the item listener and selects
 * the first item. Each onResume shows or hides the second menu item depending on whether
 * UserRepository reports a signed-in user. onBackPressed pops the back stack and checks the menu
 * item that matches the entry being popped, and onStop hides the soft keyboard.
 */
package kg.kluchi.kluchi.views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.repositories.UserRepository;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.FavoriteFragment;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MainFragment;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MyPostsFragment;
import kg.kluchi.kluchi.views.fragments.nav_menu_containers.MyProfileFragment;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    public static final int LAYOUT = R.layout.activity_main;

    private BottomNavigationViewEx navigationView;

    /**
     * Created in initViews; onResume depends on it, so initViews must run before the first
     * onResume.
     */
    private UserRepository userRepository = null;
    /**
     * Never changes in this class, so every MainFragment built here gets false.
     */
    private boolean isCommerce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        hideStatusBar();

        initViews();

    }

    private void initViews() {
        Log.d(TAG, "initViews: ");
        navigationView = findViewById(R.id.navigation);
        // The listener is attached before setCurrentItem(0), so the home handler is already in
        // place when the first item is selected.
        setActions();
        userRepository = new UserRepository(this);
        navigationView.enableAnimation(false);
        navigationView.enableShiftingMode(false);
        navigationView.enableItemShiftingMode(false);
        navigationView.setTextSize(10);
        navigationView.setCurrentItem(0);
        // The Handler's message callback returns true, which only affects messages; the posted
        // runnable still runs and selects the first item again after 700 ms.
        new Handler(msg -> {
            return true;
        }).postDelayed(() -> {
            navigationView.setCurrentItem(0);
        },700);
    }

    private void setActions() {
        Log.d(TAG, "setActions: ");
        navigationView.setOnNavigationItemSelectedListener(item -> {

            if (item.getItemId() == R.id.nav_bottom_home) {
                Log.d(TAG, "setActions: MainFragment");
                // Home gets a MainFragment with false as the third argument; the other tabs get
                // new fragment instances with true.
                doFragmentTransaction(MainFragment.getInstance(this, isCommerce),
                        "MainFragment", false, ConstantManager.MAIN_CONTAINER);
            } else if (item.getItemId() == R.id.nav_bottom_my_profile) {
                doFragmentTransaction(new MyProfileFragment(),
                        "MyProfileFragment", true, ConstantManager.MAIN_CONTAINER);
            } else if (item.getItemId() == R.id.nav_bottom_my_post) {
                doFragmentTransaction(new MyPostsFragment(),
                        "MyPostsFragment", true, ConstantManager.MAIN_CONTAINER);
            } else if (item.getItemId() == R.id.nav_bottom_favorite) {
                doFragmentTransaction(new FavoriteFragment(),
                        "FavoriteFragment", true, ConstantManager.MAIN_CONTAINER);
            }
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Works by position: the item at index 1 is visible only to a signed-in user. Checking on
        // each resume means a sign-in done on another screen shows it on return.
        navigationView.getMenu().getItem(1).setVisible(userRepository.isSignIn());
        navigationView.setTextSize(10);
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        Log.d(TAG, "onBackPressed:count "+count);
        // With an empty back stack, MainFragment is put in place before the default back behaviour
        // runs.
        if (count == 0){

                doFragmentTransaction(MainFragment.getInstance(this, isCommerce),
                        "MainFragment", false, ConstantManager.MAIN_CONTAINER);
            super.onBackPressed();
        }else {
            // popBackStack is asynchronous, so the entry at this index, the top one, can still be
            // read after the call. Example: with 2 entries, index is 1 and the entry read is the
            // one being popped.
            int index = getSupportFragmentManager().getBackStackEntryCount() - 1;
            getSupportFragmentManager().popBackStack();

            FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(index);
            Log.d(TAG, "onBackPressed: backEntry "+backEntry.getName());
            Log.d(TAG, "onBackPressed: backEntry "+backEntry.getId());
            // The entry's name decides which menu item is checked. Items are found by position: 0
            // for an entry with id 0, which also gets MainFragment put back, 2 for the profile and
            // 1 for favourites.
            if (backEntry.getName().endsWith("MainFragment")) {
                navigationView.getMenu().findItem(R.id.nav_bottom_home).setChecked(true);
            } else if (backEntry.getId()==0) {
                navigationView.getMenu().getItem(backEntry.getId()).setChecked(true);

                doFragmentTransaction(MainFragment.getInstance(getApplicationContext(), isCommerce),
                        "MainFragment", false, ConstantManager.MAIN_CONTAINER);
            } else if (backEntry.getName().contains("MyProfileFragment")) {
                navigationView.getMenu().getItem(2).setChecked(true);
            } else if (backEntry.getName().contains("FavoriteFragment")) {
                navigationView.getMenu().getItem(1).setChecked(true);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A failure while hiding the keyboard is printed instead of being thrown out of onStop.
        try {
            hideKeyboard(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        Log.d(TAG, "hideKeyboard: ");
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Flags 0 hide the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }
}
