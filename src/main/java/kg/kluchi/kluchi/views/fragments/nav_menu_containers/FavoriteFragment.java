/*
 * Shows the user's favorite adverts, taken from one of two sources chosen on every onStart(). For
 * a signed-in Firebase user it requests the list from the server with the session id of the first
 * stored UserDao; otherwise it reads the AdvertDao rows saved in Realm. Both paths build
 * AdvertListItem objects into advertDaos and favorite ids into favoriteList, then hand them to the
 * adapter created in setViews(). In the signed-out path, the item listener registered on the
 * adapter deletes the chosen row from Realm and removes it from the adapter and the list, using
 * the Realm instance kept in realmDb until onStop(). The shimmer runs from onStart() until a
 * result, a failure or the end of the local load hides it.
 */
package kg.kluchi.kluchi.views.fragments.nav_menu_containers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.OnListLoadedListener;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.Point;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.models.rest.FavoriteListResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.repositories.UserRepository;
import kg.kluchi.kluchi.ui.ShimmerFrameLayout;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.views.adapters.AdvertListAdapter;

public class FavoriteFragment extends Fragment implements OnListLoadedListener {

    private static final String TAG = "FavoriteFragment";

    public static final int LAYOUT = R.layout.fragment_favorite;

    private View view, mainView;
    private ShimmerFrameLayout mShimmerViewContainer;
    private FirebaseAuth auth = null;
    RecyclerView recyclerView;
    RelativeLayout mEmptyLayout;

    /**
     * Created once per view in setViews(); both load paths fill it, and it is attached to the
     * RecyclerView only once items exist.
     */
    AdvertListAdapter adapterChache = null;
    /**
     * Items of the current load, rebuilt by each one. Their indices must match the adapter's
     * positions, because the delete listener removes the same position from both.
     */
    ArrayList<AdvertListItem> advertDaos = new ArrayList<>();
    /**
     * Ids of the favorite adverts, handed to the adapter together with the items.
     */
    private ArrayList<Integer> favoriteList = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private UserRepository userRepository = null;
    private Context context;
    /**
     * Set only by the signed-out path and closed in onStop(); the delete listener uses it after
     * setFavoriteAdapter() returns.
     */
    private Realm realmDb = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LAYOUT, container, false);
        setViews();
        // Kept for showMessage(), whose Toast may be posted from a network callback.
        context = getActivity();
        return view;
    }

    @Override
    public void onStop() {
        mShimmerViewContainer.stopShimmerAnimation();
        // Closes the Realm instance opened for the signed-out list; onStart() opens a new one.
        if (realmDb != null && !realmDb.isClosed()) realmDb.close();
        super.onStop();
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        // Marks this screen's entry in the bottom navigation each time the fragment becomes
        // visible.
        setNavBottomPosition();
        mShimmerViewContainer.startShimmerAnimation();
        if (auth == null) {
            auth = FirebaseAuth.getInstance();
        }
        // Reloads on every start, so favorites added or removed on other screens show up.
        setFavoriteAdapter();
    }


    private void setNavBottomPosition() {
        Log.d(TAG, "setNavBottomPosition: ");
        BottomNavigationView navView = getActivity().findViewById(R.id.navigation);
        navView.setSelected(true);
        // Index 1 is the second menu entry, which this screen uses.
        navView.getMenu().getItem(1).setChecked(true);
        navView.clearAnimation();
    }

    private void setViews() {
        Log.d(TAG, "setViews: ");
        mShimmerViewContainer = view.findViewById(R.id.shimmer_view_on_favorite_container);
        mEmptyLayout = view.findViewById(R.id.ll_is_empty_on_favorite_list);
        initFirebase();
        initRecycle();

        adapterChache = new AdvertListAdapter(getActivity(), false);
    }

    private void initFirebase() {
        Log.d(TAG, "initFirebase: ");
        if (auth == null) {
            auth = FirebaseAuth.getInstance();
        }
    }

    private void initRecycle() {
        Log.d(TAG, "initRecycle: ");
        recyclerView = view.findViewById(R.id.recyclerview_favorite_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initToolbar() {
        Toolbar toolbar = view.findViewById(R.id.toolbar_on_favorite_list);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        toolbar.setTitle(R.string.nav_bottom_favorite);
    }

    private void showResult() {
        Log.e(TAG, "showResult: ");

        // Reverses the received order: a reply of A, B, C is shown as C, B, A.
        Collections.reverse(advertDaos);

        adapterChache.addAll(advertDaos, favoriteList, false);

        // Decided from this load alone: an empty reply shows the placeholder and hides the list.
        mEmptyLayout.setVisibility(advertDaos.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(advertDaos.size() > 0 ? View.VISIBLE : View.GONE);

        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmerAnimation();

        Log.e(TAG, "showResult: saleListItems " + advertDaos.size());
        // The adapter is attached, and this fragment registered as its load listener, only when
        // there is something to show.
        if (advertDaos.size() > 0) {
            recyclerView.setAdapter(adapterChache);
            adapterChache.notifyDataSetChanged();
            adapterChache.setOnListLoadedListener(this);
        }
    }

    private void setFavoriteAdapter() {
        Log.d(TAG, "setFavoriteAdapter: ");
        // Signed in means the server list; otherwise the locally saved favorites.
        if (auth.getCurrentUser() != null) {
            requestLoadFavorites();
        } else {
            Log.d(TAG, "setFavoriteAdapter: else");
            // This instance stays referenced by the item listener below, which later queries and
            // deletes through it, until onStop() closes it.
            realmDb = Realm.getDefaultInstance();

            // Every saved favorite row, with no filter.
            RealmResults<AdvertDao> daos = realmDb.where(AdvertDao.class).findAll();
            advertDaos = new ArrayList<>();
            favoriteList = new ArrayList<>();


            if (daos != null && daos.size() > 0) {
                Log.d(TAG, "setFavoriteAdapter: " + daos.size());
                for (AdvertDao dao : daos) {
                    // The id list lets the adapter mark each item as a favorite.
                    favoriteList.add(dao.getId());
                    AdvertListItem item = new AdvertListItem();
                    item.setId(dao.getId());
                    item.setAddress(dao.getAddress());
                    item.setCreationDate(dao.getCreateDate());
                    item.setFavorite(true);
                    if (dao.getPoint() != null)
                        item.setPoint(new Point(dao.getPoint().getLat(), dao.getPoint().getLng()));
                    item.setPrice(dao.getPrice());
                    // When a total area is stored, the address text is replaced by the area and a
                    // fixed suffix with an empty floor value; an area of 54 gives "54м., этаж ".
                    if (dao.getTotalArea() != null)
                        item.setAddress(dao.getTotalArea() + "м., этаж " + "");
                    else {
                        item.setAddress(dao.getAddress());
                    }
                    item.setRent(dao.getRent());
                    item.setImages(dao.getImages());
                    item.setViews(dao.getViews());
                    item.setCityId(dao.getCity());
                    item.setCurrency(dao.getCurrency());
                    item.setObject(dao.getObject());
                    advertDaos.add(item);
                }

                Log.d(TAG, "setFavoriteAdapter: advertDaos " + advertDaos.size());
                Log.d(TAG, "setFavoriteAdapter: favoriteList " + favoriteList.size());

                adapterChache.addAll(advertDaos, favoriteList, false);
                // Runs the delete on the UI thread, where realmDb was opened, because a Realm
                // instance can only be used on its own thread. The first query checks that the row
                // still exists. The transaction queries again through its own Realm, deletes the
                // row, and removes the same position from the adapter and from advertDaos.
                // Removing position 2 of 5 leaves 4; removing the last one shows the empty
                // placeholder.
                adapterChache.setItemSelectedListener((view, position, advertListItem) -> {
                    Log.d(TAG, "showResult: setItemSelectedListener");
                    getActivity().runOnUiThread(() -> {
                        RealmResults<AdvertDao> daos1 = realmDb.where(AdvertDao.class).equalTo("id", advertListItem.getId()).findAll();
                        if (daos1 != null && daos1.size() > 0) {
                            for (AdvertDao dao1 : daos1) {
                                Log.d(TAG, "setFavoriteAdapter: dao " + dao1.getId());
                            }
                            realmDb.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    RealmResults<AdvertDao> daos = realm.where(AdvertDao.class).equalTo("id", advertListItem.getId()).findAll();
                                    adapterChache.setFavoriteByPosition(position, false);
                                    daos.deleteAllFromRealm();
                                    adapterChache.removeAdvert(position);
                                    advertDaos.remove(position);
                                    if (advertDaos.size() == 0) {
                                        mEmptyLayout.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    });
                    adapterChache.dataSetChanged();
                });

                // Replaces the layout manager set in initRecycle().
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                recyclerView.setLayoutManager(layoutManager);

                mEmptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                recyclerView.setAdapter(adapterChache);
                // In this path the adapter's load-finished event keeps the list visible, instead
                // of calling this fragment's onLoadFinish().
                adapterChache.setOnListLoadedListener(new OnListLoadedListener() {
                    @Override
                    public void onLoadStart() {
                        Log.d(TAG, "onLoadStart: ");
                    }

                    @Override
                    public void onLoadFinish() {
                        Log.d(TAG, "onLoadFinish: ");
                        mEmptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                });
                Log.d(TAG, "setFavoriteAdapter: end");
            } else {
                mEmptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // Hides the shimmer in both branches, since the local load is already complete here.
            onLoadFinish();
        }
    }

    private void requestLoadFavorites() {
        Log.d(TAG, "requestLoadFavorites: ");
        // A local instance, separate from the realmDb field. The session id is read when the
        // request is made, before this instance is closed at the end of the method, so the reply
        // never touches it.
        final Realm realmDb = Realm.getDefaultInstance();
        UserDao user = realmDb.where(UserDao.class).findFirst();

        if (user == null) {
            showMessage(getString(R.string.fui_error_unknown));
            realmDb.close();
            return;
        }

        // Cleared before the request, so the reply fills fresh lists.
        favoriteList = new ArrayList<>();
        advertDaos = new ArrayList<>();

        CallAction callAction = new CallAction(getActivity(), new CallAction.DelegateItem<FavoriteListResponse>() {

            @Override
            public void onSuccess(final FavoriteListResponse favoriteListResponse) {
                for (Advert item : favoriteListResponse.getFavorites()) {
                    AdvertListItem advertListItem = new AdvertListItem();
                    advertListItem.setId(item.getId());
                    advertListItem.setAddress(item.getAddress());
                    advertListItem.setCreationDate(item.getCreationDate());
                    advertListItem.setFavorite(true);
                    advertListItem.setPoint(item.getPoint());
                    advertListItem.setPrice(item.getPrice());
                    advertListItem.setAddress(item.getAddress());
                    advertListItem.setRent(item.getRent());
                    advertListItem.setImages(item.getImages());
                    advertListItem.setViews(item.getViews());
                    advertListItem.setCityId(item.getCityId());
                    advertListItem.setCurrency(item.getCurrency());
                    advertListItem.setObject(item.getObject());
                    Log.e(TAG, "onDataChange: model " + item);

                    favoriteList.add(item.getId());
                    advertDaos.add(advertListItem);
                }
                showResult();
            }

            @Override
            public void onFailure(Object object) {
                Log.e(TAG, "onFailure: " + object.toString());
                // The reply may arrive after the fragment has left its activity; getString() needs
                // an attached fragment.
                if (getActivity() != null) showMessage(getString(R.string.fui_error_unknown));
                onLoadFinish();
            }
        });
        // Without a network no request is sent; the message is shown and the shimmer stops.
        if (BaseActivity.isNetworkAvaible(getActivity())) {
            callAction.executeFavoriteList("ru", user.getSessionId());
        } else {
            showMessage(getString(R.string.fui_error_unknown));
            onLoadFinish();
        }
        if (!realmDb.isClosed()) {
            realmDb.close();
        }
    }

    @Override
    public String toString() {
        // Returns the localized favorites title. getString() needs the fragment to be attached.
        return getString(R.string.nav_bottom_favorite);
    }

    @Override
    public void onLoadStart() {
        Log.d(TAG, "onLoadStart: ");
        // Shows the shimmer when the adapter reports a load start, once showResult() has
        // registered this fragment.
        mShimmerViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinish() {
        Log.d(TAG, "onLoadFinish: ");
        mShimmerViewContainer.stopShimmerAnimation();
        mShimmerViewContainer.setVisibility(View.GONE);
    }

    private void showMessage(String message) {
        Log.d(TAG, "showMessage: " + message);
        // Posted to the UI thread so network callbacks can call it from any thread; uses the
        // context saved in onCreateView().
        getActivity().runOnUiThread(() -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        });
    }
}
