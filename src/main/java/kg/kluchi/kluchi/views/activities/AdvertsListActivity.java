/*
 * Shows an advert list for one city, filtered by the rent and commercial flags that arrive in the
 * launching intent. onCreate sets up the layout and then calls resiveData, which copies the three
 * extras into fields and puts an AdvertsFragment into ConstantManager.ADVERTS_CONTAINER. Back
 * navigation with a non-empty back stack pops one entry and puts a fresh AdvertsFragment built
 * from the same fields.
 */
package kg.kluchi.kluchi.views.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.databinding.ActivityAdvertsListBinding;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.views.fragments.AdvertsFragment;

public class AdvertsListActivity extends BaseActivity {
    private static final String TAG = "AdvertsListActivity";
    private final int LAYOUT = R.layout.activity_adverts_list;

    private int cityId = 0;
    private boolean isCommerce = false;
    private boolean isRent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        hideStatusBar();
        ActivityAdvertsListBinding binding = DataBindingUtil.setContentView(this, getLayoutId());

        resiveData();
    }

    private void resiveData() {
        if (getIntent()!=null){
            // Each extra falls back to the field's current value, so a missing "cityId" leaves 0
            // and missing flags leave false.
            cityId = getIntent().getIntExtra("cityId", cityId);
            isCommerce = getIntent().getBooleanExtra("isCommerce", isCommerce);
            isRent = getIntent().getBooleanExtra("isRent", isRent);
            showMainFragment();
        }
    }

    private void showMainFragment() {
        Log.d(TAG, "showMainFragment: ");
        // The mode string comes from isRent: true gives "rent" and false gives "sell".
        doFragmentTransaction(AdvertsFragment.getInstance(this, cityId, isRent, isCommerce, isRent ? "rent" : "sell", null, false, null),
                "AdvertsFragment", false, ConstantManager.ADVERTS_CONTAINER);
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack the default back behaviour runs; otherwise the top entry is
        // popped and the list fragment is put back in place.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();

            doFragmentTransaction(AdvertsFragment.getInstance(this, cityId, isRent, isCommerce, isRent ? "rent" : "sell", null, false, null),
                    "AdvertsFragment", false, ConstantManager.ADVERTS_CONTAINER);
        }
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }
}
