/*
 * Lists the adverts of the user held in Realm, in two network steps on background threads. First
 * the user's advert ids are requested with the stored session id. The reply keeps them in adverts
 * and, through the UI thread, starts a second thread that requests the adverts for those ids. Each
 * returned advert is copied into a new item and shown newest-first by showResult, or an empty view
 * is shown. A local broadcast with REFRESH_USER_POSTS reruns the whole chain. The fragment also
 * marks the fourth bottom-navigation item each time it resumes.
 */
package kg.kluchi.kluchi.views.fragments.nav_menu_containers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.databinding.FragmentMyPostsBinding;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.models.rest.AdvertsListResponse;
import kg.kluchi.kluchi.models.rest.MyAdvertsResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.views.activities.MainActivity;
import kg.kluchi.kluchi.views.adapters.AdvertListAdapter;

public class MyPostsFragment extends BaseFragment {
    /**
     * Action of the local broadcast that triggers a refresh. Any sender using this action restarts
     * the fetch.
     */
    public static final String REFRESH_USER_POSTS = "refresh_user_posts";

    private static final String TAG = "MyPostsFragment";
    public static final int LAYOUT = R.layout.fragment_my_posts;
    private FragmentMyPostsBinding binding = null;
    private AdvertListAdapter advertListAdapter = null;
    /**
     * Replaced on each list request and reversed in place by showResult.
     */
    private ArrayList<AdvertListItem> advertListItems = new ArrayList<>();
    private UserDao userDao = null;

    /**
     * Ids from the first request, read by requestGetList. They stay null until the first reply
     * arrives.
     */
    private String[] adverts = null;

    /**
     * LocalBroadcastManager delivers on the main thread. refreshUserPosts only starts a background
     * thread, so the network work stays off it.
     */
    private BroadcastReceiver refreshPostReceiver = new BroadcastReceiver() {
        @SuppressLint("LongLogTag")
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshUserPosts();
        }
    };

    private void refreshUserPosts() {
        fetchAdvertIds();
    }

    public static MyPostsFragment getInstance() {
        return new MyPostsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false);
        // Runs every time the view is created, so coming back to this fragment builds a new
        // adapter and fetches again.
        init();
        return binding.getRoot();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so it follows the fragment's life, not the
        // life of its view.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshPostReceiver,
                new IntentFilter(REFRESH_USER_POSTS));
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshPostReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavBottomPosition();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 7 and RESULT_OK reruns init, which rebuilds the adapter and
        // fetches again.
        if(requestCode == 7 && resultCode == Activity.RESULT_OK) {
            init();
        }
    }

    @SuppressLint("LongLogTag")
    private void setNavBottomPosition() {
        Log.d(TAG, "setNavBottomPosition: ");
        // Expects the host activity to have a BottomNavigationViewEx with this id. Index 3 is its
        // fourth item.
        final BottomNavigationViewEx view = getActivity().findViewById(R.id.navigation);
        view.setSelected(true);
        view.getMenu().getItem(3).setChecked(true);
        view.clearAnimation();
    }

    @SuppressLint("LongLogTag")
    private void init() {
        Log.d(TAG, "init: ");
        initRecyclerView();
        initAddAdvertClick();
        // An empty session id, which getSessionId returns when no user is stored, skips the
        // network and shows the current list. That list starts empty, so the empty view appears.
        // Any other value, null included, starts the fetch.
        if (getSessionId() != null && getSessionId().isEmpty()) {
            showResult();
        } else {
            fetchAdvertIds();
        }
    }

    @SuppressLint("LongLogTag")
    public void initAddAdvertClick() {
        Log.d(TAG, "addAdvertClick: ");
        binding.btnAddAdvert.setOnClickListener(v -> startActivity(new Intent(getActivity(), MainActivity.class)));
    }

    @SuppressLint("LongLogTag")
    private void initRecyclerView() {
        Log.d(TAG, "initRecyclerView: ");
        binding.recyclerviewOnMyPost.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewOnMyPost.setHasFixedSize(true);
        // A new adapter is made on every init. showResult attaches it only when there are items.
        advertListAdapter = new AdvertListAdapter(getActivity(), false);
        advertListAdapter.setFromMyPost(true);
    }

    @SuppressLint("LongLogTag")
    private void fetchAdvertIds() {
        Log.e(TAG, "fetchAdvertIds: ");
        try {
            // Runs requestAdvertIds on a daemon thread named Background so the network call stays
            // off the UI thread. A failure to start the thread is only printed.
            Thread thread = new Thread(null, doBackgroundThreadProcessingGetAdvertIds, "Background");
            thread.setDaemon(true);
            thread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressLint("LongLogTag")
    private void fetch() {
        Log.e(TAG, "fetch: ");
        try {
            Thread thread = new Thread(null, doBackgroundThreadProcessing, "Background");
            thread.setDaemon(true);
            thread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Tasks run on background threads by fetch() and fetchAdvertIds()
    private Runnable doBackgroundThreadProcessing = () -> requestGetList();
    private Runnable doBackgroundThreadProcessingGetAdvertIds = () -> requestAdvertIds();

    @SuppressLint("LongLogTag")
    private synchronized void requestAdvertIds() {
        Log.d(TAG, "requestAdvertIds: ");

        CallAction action = new CallAction(getActivity(), new CallAction.DelegateItem<MyAdvertsResponse>() {
            @Override
            public void onSuccess(MyAdvertsResponse response) {
                // The ids are kept in a field for requestGetList. fetch() is posted to the UI
                // thread, and it starts another background thread for the list request. A fragment
                // left before the reply has no activity and fetches nothing more.
                adverts = response.getUserAdverts();
                if (getActivity() != null) getActivity().runOnUiThread(() -> fetch());

            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: " + error.toString());
            }
        });

        try {
            if (BaseActivity.isNetworkAvaible(getActivity())) {
                action.executeMyAdvertIds(getSessionId());
            } else {
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LongLogTag")
    private synchronized void requestGetList() {
        // Uses the ids that requestAdvertIds stored, so a call before any reply sends null.
        Log.d(TAG, "requestGetList: " + adverts);
        // A new list for each request keeps results from earlier runs out.
        advertListItems = new ArrayList<>();

        CallAction action = new CallAction(getActivity(), new CallAction.DelegateItem<AdvertsListResponse>() {
            @Override
            public void onSuccess(AdvertsListResponse response) {

                // Each returned advert is copied into a new item, with favorite always set to
                // false.
                for (AdvertListItem model : response.getAdverts()) {
                    AdvertListItem item = new AdvertListItem();
                    item.setId(model.getId());
                    item.setAddress(model.getAddress());
                    item.setCreationDate(model.getCreationDate());
                    item.setFavorite(false);
                    item.setPoint(model.getPoint());
                    item.setPrice(model.getPrice());
                    item.setAddress(model.getAddress());
                    item.setRent(model.getRent());
                    item.setImages(model.getImages());
                    item.setViews(model.getViews());
                    item.setRoomCount(model.getRoomCount());
                    item.setCityId(model.getCityId());
                    item.setCurrency(model.getCurrency());
                    item.setObject(model.getObject());
                    Log.e(TAG, "onDataChange: model " + model);
                    advertListItems.add(item);
                }
                showResult();
            }

            @Override
            public void onFailure(Object error) {
                Log.e(TAG, "onFailure: " + error.toString());
            }
        });

        try {
            if (BaseActivity.isNetworkAvaible(getActivity())) {
                action.executeMyAdvertsList("ru", adverts);
            } else {
                // The toast is posted to the UI thread because this method runs on a background
                // thread.
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LongLogTag")
    private void showResult() {
        Log.e(TAG, "showResult: " + advertListItems.size());
        // Reverses in place: adverts received as A, B, C are shown as C, B, A. A second call on
        // the same list would restore the original order.
        Collections.reverse(advertListItems);
        advertListAdapter.addAll(advertListItems, new ArrayList<Integer>(), false);
        advertListAdapter.setItemSelectedListener((view, position, item) -> {
            Log.d(TAG, "showResult: setItemSelectedListener");
        });
        // With no items, the empty layout shows, the list is hidden and the adapter is not
        // attached, so old rows are not refreshed.
        binding.llIsEmptyOnMyPost.setVisibility(advertListItems.size() > 0 ? View.GONE : View.VISIBLE);
        binding.recyclerviewOnMyPost.setVisibility(advertListItems.size() > 0 ? View.VISIBLE : View.GONE);
        Log.e(TAG, "showResult: saleListItems " + advertListItems.size());
        if (advertListItems.size() > 0) {
            binding.recyclerviewOnMyPost.setAdapter(advertListAdapter);
            advertListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the default Realm, reads the first stored UserDao into the userDao field and returns
     * its session id, or an empty string when no user is stored.
     */
    private String getSessionId() {
        Realm realm = Realm.getDefaultInstance();
        try {
            userDao = realm.where(UserDao.class).findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read before the instance is closed, since a managed object cannot be read after.
        String sessionId = userDao == null ? "" : userDao.getSessionId();
        realm.close();
        return sessionId;
    }
}
