/*
 * Shows one advert's video and images full screen in a swipeable list. On each resume, recieveData
 * reads the advert id from the intent, prepares the toolbar and list, and asks the server for the
 * advert. The response goes through handleResponse to setSlider, which builds the list, hides the
 * toolbar and the progress bar. Tapping an item toggles the toolbar on and off.
 */
package kg.kluchi.kluchi.views.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.databinding.ActivityShowFullScreenBinding;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.Image;
import kg.kluchi.kluchi.models.abstructs.AdvertResource;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.ui.LinePagerIndicatorDecoration;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.views.adapters.SliderAdapter;

public class ShowFullScreenActivity extends BaseActivity {


    private static final String TAG = "ShowFullScreen";
    private static final int LAYOUT = R.layout.activity_show_full_screen;
    private ActivityShowFullScreenBinding binding = null;
    /**
     * An id of 0 means no id was passed, and then nothing is requested.
     */
    private int ID = 0;
    private AdvertListItem advert = null;
    /**
     * Tracks whether the toolbar is visible. After a load handleResponse hides it, so false
     * matches the first tap, which shows it.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        hideStatusBar();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The advert is fetched again on every resume, not only on first launch, and setSlider
        // rebuilds the list each time.
        recieveData();
    }

    private void recieveData() {
        Log.d(TAG, "recieveData: ");
        if (getIntent() != null){
            ID = getIntent().getIntExtra("id", ID);
            if (ID == 0)
                return;
            initToolbar();
            initRecyclerView();
            requestGetAdvertById(ID, getSessionId());
        }
    }

    private void initRecyclerView() {
        Log.d(TAG, "initRecyclerView: ");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerviewOnFullScreen.setLayoutManager(layoutManager);
        binding.recyclerviewOnFullScreen.setHasFixedSize(true);
    }

    private void initToolbar() {

        Log.d(TAG, "initToolbar: ");
        binding.toolbarOnFullScreen.setOnClickListener(v -> onBackPressed());
    }




    /**
     * Both callbacks switch to the UI thread before touching views, because they may be called
     * from another thread.
     */
    private synchronized void requestGetAdvertById(int advertId, String sessionID) {
        Log.d(TAG, "requestGetAdvertById: ");
        CallAction callAction = new CallAction(this, new CallAction.DelegateItem<AdvertListItem>() {
            @Override
            public void onSuccess(AdvertListItem object) {
                Log.d(TAG, "onSuccess: " + object);
                ShowFullScreenActivity.this.advert = object;
                runOnUiThread(() -> handleResponse(ShowFullScreenActivity.this.advert));

            }

            @Override
            public void onFailure(Object exception) {
                Log.e(TAG, "onFailure: " + exception.toString());
                runOnUiThread(() -> {
                    binding.progressBarOnFullScreen.setVisibility(View.GONE);
                    showMessageToast(getString(R.string.unknown_error));
                });
            }
        });


        // With no network, only the error dialog is shown. No request is made and the progress bar
        // is left as it was.
        if (BaseActivity.isNetworkAvaible(this)) {
            callAction.executeAdvertById(
                    "ru",
                    String.valueOf(advertId),
                    sessionID
            );
        } else {
            showDialogErrorInternet(this);
        }
    }

    private void handleResponse(AdvertListItem advert) {
        Log.e(TAG, "handleResponse: ");
        runOnUiThread(() -> {

            setSlider(advert);

            binding.toolbarOnFullScreen.setVisibility(View.GONE);

            binding.progressBarOnFullScreen.setVisibility(View.GONE);


        });
    }

    private void setSlider(AdvertListItem advert) {
        ArrayList<AdvertResource> list = new ArrayList<>();
        // With no images and no video the list is hidden and the adapter is left unset.
        if ((advert.getImages() == null || advert.getImages().size() == 0)
                && advert.getVideo() == null) {
            binding.recyclerviewOnFullScreen.setVisibility(View.GONE);

            return;
        }
        // The video, if any, comes first and images are numbered from 1. For example, a video and
        // two images give three items: the video, image 1 and image 2.
        if (advert.getVideo() != null) {
            list.add(advert.getVideo());
        }
        if (advert.getImages() != null) {
            int count = 1;
            for (String url : advert.getImages()) {
                list.add(new Image(count, url));
                count++;
            }
        }

        Log.d(TAG, "setSlider: " + list.size());

        SliderAdapter adapter = new SliderAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter.setFullScreen(true);
        // The first tap sees isShow false and shows the toolbar; the next tap hides it again.
        adapter.setItemSelectedListener((view, pos, item) -> {
            binding.toolbarOnFullScreen.setVisibility(isShow ? View.GONE : View.VISIBLE);
            isShow = !isShow;
        });
        if (list.size() > 1) {
            try {
                // Clearing the fling listener first matters because attaching a snap helper to a
                // list that already has one throws IllegalStateException. That would happen on a
                // later resume.
                binding.recyclerviewOnFullScreen.setOnFlingListener(null);
                SnapHelper pageIndicatorSnapHelper = new PagerSnapHelper();
                pageIndicatorSnapHelper.attachToRecyclerView(binding.recyclerviewOnFullScreen);
            } catch (IllegalStateException exeption) {
                exeption.printStackTrace();
            }
            // A later resume rebuilds the list on the same view, which keeps its one indicator.
            if (binding.recyclerviewOnFullScreen.getItemDecorationCount() == 0)
                binding.recyclerviewOnFullScreen.addItemDecoration(new LinePagerIndicatorDecoration());
            binding.recyclerviewOnFullScreen.invalidateItemDecorations();
        }
        // This horizontal layout manager replaces the vertical one that initRecyclerView set, so
        // each slide scrolls sideways.
        binding.recyclerviewOnFullScreen.setLayoutManager(layoutManager);
        binding.recyclerviewOnFullScreen.setHasFixedSize(true);
        binding.recyclerviewOnFullScreen.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT;
    }
}
