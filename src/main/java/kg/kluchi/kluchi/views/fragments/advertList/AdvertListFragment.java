/*
 * Shows a paged list of adverts for one city and advert type, fetching each page on a background
 * thread through CallAction and appending it to an AdvertListAdapter. getInstance() fills the
 * filters before any view exists. onCreateView() inflates the binding, and init() sets up the
 * list, asks for the first page and wires the search box. Scrolling to the last row and every
 * search edit call fetch(), which starts a thread running requestGetList(); the mIsFetchAdvertNow
 * flag lets only one request run at a time. The adapter's item count is the offset of the next
 * page: the plain list call is used while params is null, and the search call otherwise, with
 * city, page size and offset added by getParams().
 */
package kg.kluchi.kluchi.views.fragments.advertList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.databinding.FragmentAdvertListBinding;
import kg.kluchi.kluchi.interfaces.OnListLoadedListener;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.rest.AdvertsListResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;
import kg.kluchi.kluchi.utils.BaseFragment;
import kg.kluchi.kluchi.views.adapters.AdvertListAdapter;

public class AdvertListFragment extends BaseFragment implements OnListLoadedListener {

    private static final String TAG = "AdvertListFragment";
    private static final int LAYOUT = R.layout.fragment_advert_list;

    /**
     * Page size of every request: the count for the plain list call and maxShowCountAdverts for
     * the search call.
     */
    private static int LOAD_LIMIT = 20;

    private Context context;
    /**
     * Items of the page being built; requestGetList() replaces it with a new list for each request
     * and showResult() hands it to the adapter.
     */
    private ArrayList<AdvertListItem> advertListItems = new ArrayList<>();
    /**
     * Null selects the plain list call in requestGetList(), non-null the search call. The first
     * search edit creates the map if getInstance() got none, so from then on every fetch uses the
     * search call, even after the text is cleared.
     */
    private Map<String, Object> params = null;

    private AdvertListAdapter advertListAdapter = null;
    private FragmentAdvertListBinding binding = null;
    /**
     * Sent with both calls. isCommerce is passed to the plain list call and shows the search bar
     * in onResume(); isRent is only stored for its getter.
     */
    private int cityId = 0;
    private boolean isRent = false;
    private boolean isCommerce = false;
    private String advertType;
    /**
     * Set in fetch() and cleared when the request ends (showResult(), a failure, no network, an
     * error while starting it) or when the thread cannot be started. While it is true, further
     * fetch() calls are dropped.
     */
    private boolean mIsFetchAdvertNow = false;

    /**
     * Body of each thread started by fetch(), so requestGetList() never runs on the main thread.
     */
    private Runnable doBackgroundThreadProcessing = () -> {
        requestGetList();
    };

    /**
     * The values go only into fields, not into the arguments Bundle, so they exist only on this
     * instance.
     */
    public static AdvertListFragment getInstance(Context context, int cityId, boolean isRent, boolean isCommerce, Map<String, Object> params, String advertType) {
        AdvertListFragment advertListFragment = new AdvertListFragment();

        advertListFragment.setCityId(cityId);
        advertListFragment.setIsCommerce(isCommerce);
        advertListFragment.setIsRent(isRent);
        advertListFragment.setAdvertType(advertType);
        advertListFragment.setContext(context);

        // A null map leaves params null, so the first fetch uses the plain list call.
        if (params != null) {
            advertListFragment.setParams(params);
        }

        return advertListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built again by the system through the empty constructor (after a rotation or a restart
        // of the process), it was handed no context: it takes its host's.
        if (context == null)
            context = super.getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, container, false);
        // Runs after binding is set, since every step below reads it.
        init();
        return binding.getRoot();
    }

    private void init() {
        Log.d(TAG, "init: ");
        // Must come before fetch(): requestGetList() reads the adapter's item count as the offset,
        // and showResult() adds to that adapter.
        initRecyclerView();
        fetch();
        initSearch();
    }

    private void initRecyclerView() {
        Log.d(TAG, "initRecyclerView: ");
        binding.recyclerviewAdverts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerviewAdverts.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerviewAdverts.getLayoutManager();
        binding.recyclerviewAdverts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last visible row is the last item; with 20 items loaded, showing
                // position 19 asks for the next page. Repeated scroll events during a load start
                // only one request, because fetch() drops calls while the flag is set.
                if (layoutManager.findLastVisibleItemPosition() == advertListAdapter.getItemCount() - 1) {
                    fetch();
                }
            }
        });
        // The scroll listener reads this field each time it runs, so it uses whichever adapter
        // initSearch() installed last.
        advertListAdapter = new AdvertListAdapter(getActivity(), false);
        binding.recyclerviewAdverts.setAdapter(advertListAdapter);
    }

    /**
     * Only one request runs at a time. A call made during a request is ignored rather than queued;
     * a search typed meanwhile is fetched once that request's reply comes back.
     */
    private void fetch() {
        if (mIsFetchAdvertNow)
            return;
        mIsFetchAdvertNow = true;
        try {
            // A new thread per request, marked daemon.
            Thread thread = new Thread(null, doBackgroundThreadProcessing, "Background");
            thread.setDaemon(true);
            thread.start();
        } catch (Exception e) {
            // The thread never ran, so nothing else would clear the flag; without this, every
            // later fetch() would be dropped.
            mIsFetchAdvertNow = false;
            e.printStackTrace();
        }
    }

    private void initSearch() {
        Log.d(TAG, "initSearch: ");
        binding.etSearchOnAdvertList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged: " + params);
                // Created lazily because getInstance() may have been given no map.
                if (params == null) {
                    params = new HashMap<>();
                }

                Log.d(TAG, "afterTextChanged: " + params);

                // Empty text removes the description filter instead of sending an empty string.
                // Under the fragment's lock, so a request being built on the fetch thread does not
                // read the map while it changes.
                synchronized (AdvertListFragment.this) {
                    if (binding.etSearchOnAdvertList.getText().length() > 0) {
                        params.put("description", s.toString());
                    } else {
                        params.remove("description");
                    }
                }
                // A new search starts from an empty list, so its first page skips nothing.
                advertListAdapter = new AdvertListAdapter(getActivity(), false);
                binding.recyclerviewAdverts.setAdapter(advertListAdapter);
                fetch();
            }
        });
    }


    /**
     * Synchronized on the fragment, the same lock the search watcher takes, so params does not
     * change while getParams() adds to it and the request is built. Every way out clears
     * mIsFetchAdvertNow: showResult(), onFailure, no network, or an exception.
     */
    private synchronized void requestGetList() {
        Log.d(TAG, "requestGetList: ");
        // A fresh list per request, so items of the previous page are not added to the adapter a
        // second time.
        advertListItems = new ArrayList<>();
        // The list this page is for; a search typed meanwhile replaces it.
        final AdvertListAdapter requestedAdapter = advertListAdapter;
        CallAction callAction = new CallAction(getActivity(), new CallAction.DelegateItem<AdvertsListResponse>() {

            @Override
            public void onSuccess(final AdvertsListResponse advertListResponse) {
                if (requestedAdapter != advertListAdapter) {
                    // The page of an earlier search: the current search is fetched instead.
                    mIsFetchAdvertNow = false;
                    fetch();
                    return;
                }
                // Copies each returned advert into a new item, with favorite always false.
                for (AdvertListItem item : advertListResponse.getAdverts()) {
                    AdvertListItem advertListItem = new AdvertListItem();
                    advertListItem.setId(item.getId());
                    advertListItem.setAddress(item.getAddress());
                    advertListItem.setCreationDate(item.getCreationDate());
                    advertListItem.setFavorite(false);
                    advertListItem.setPoint(item.getPoint());
                    advertListItem.setPrice(item.getPrice());
                    advertListItem.setAddress(item.getAddress());
                    advertListItem.setRent(item.getRent());
                    advertListItem.setImages(item.getImages());
                    advertListItem.setViews(item.getViews());
                    advertListItem.setVideo(item.getVideo());
                    advertListItem.setOtherName(item.getOtherName());
                    advertListItem.setRoomCount(item.getRoomCount());
                    advertListItem.setCityId(item.getCityId());
                    advertListItem.setCurrency(item.getCurrency());
                    advertListItem.setObject(item.getObject());
                    advertListItem.setTotalArea(item.getTotalArea());
                    advertListItem.setAdvertType(item.getAdvertType());
                    advertListItem.setHouseArea(item.getHouseArea());
                    advertListItem.setLandArea(item.getLandArea());
                    advertListItem.setDurationRent(item.getDurationRent());

                    advertListItems.add(advertListItem);
                }
                // showResult() appends the page and clears the flag, so the next scroll can load
                // more.
                showResult();
            }

            @Override
            public void onFailure(Object object) {
                // Nothing is shown; the next scroll or edit tries again.
                mIsFetchAdvertNow = false;
                Log.e(TAG, "onFailure: " + object.toString());
            }
        });
        try {
            if (BaseActivity.isNetworkAvaible(getActivity())) {
                Log.d(TAG, "setParams: " + params);
                if (params == null) {
                    // The offset is the number of items already shown: after two pages of 20, the
                    // third request skips 40.
                    callAction.executeAdvertsList("ru", getAdvertType(), cityId, LOAD_LIMIT,
                            advertListAdapter.getItemCount(), false, isCommerce);

                } else {
                    callAction.executeSearchAdvertsList("ru",
                            getAdvertType(), getParams());
                }
            } else {
                mIsFetchAdvertNow = false;
                // This runs on the fetch thread, so the Toast is posted to the UI thread.
                getActivity().runOnUiThread(() -> Toast.makeText(context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            mIsFetchAdvertNow = false;
            e.printStackTrace();
        }
    }

    private String getAdvertType() {
        return advertType;
    }


    private void showResult() {
        // addAll appends, so pages accumulate in one adapter until a search replaces it.
        advertListAdapter.addAll(advertListItems);

        final int listLength = advertListAdapter.getItemCount();

        // Decided on the total item count, not the page: an empty later page keeps the list
        // visible, and only an empty first page shows the placeholder.
        binding.llIsEmptyOnAdverts.setVisibility(listLength > 0 ? View.GONE : View.VISIBLE);
        binding.recyclerviewAdverts.setVisibility(listLength > 0 ? View.VISIBLE : View.GONE);
        // Cleared only after the views are updated, so a scroll event cannot start a new page
        // request before this page has been added.
        mIsFetchAdvertNow = false;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    /**
     * Writes into the stored map itself, which may be the one passed to getInstance(). For the
     * third page of 20 it adds cityId, maxShowCountAdverts 20 and skipAdverts 40. It needs params
     * to be non-null; requestGetList() calls it only in that case.
     */
    public Map<String, Object> getParams() {
        params.put("cityId", cityId);
        params.put("maxShowCountAdverts", LOAD_LIMIT);
        params.put("skipAdverts", advertListAdapter.getItemCount());
        return params;
    }

    public void setParams(Map<String, Object> params) {
        Log.d(TAG, "setParams: " + params);
        this.params = params;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean getIsRent() {
        return isRent;
    }

    public void setIsRent(boolean isRent) {
        this.isRent = isRent;
    }

    public boolean getIsCommerce() {
        return isCommerce;
    }

    public void setIsCommerce(boolean isCommerce) {
        this.isCommerce = isCommerce;
    }

    /**
     * Returns the Context given to getInstance() (the host's when the system built the fragment,
     * see onCreate). initRecyclerView() builds its layout manager from it.
     */
    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onLoadStart() {
        Log.d(TAG, "onLoadStart: ");
        // Shows the shimmer placeholder while the adapter reports a load.
        binding.shimmerViewOnContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinish() {
        Log.d(TAG, "onLoadFinish: ");
        // Stops the animation before hiding it, so it does not keep running while invisible.
        binding.shimmerViewOnContainer.stopShimmerAnimation();
        binding.shimmerViewOnContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        binding.shimmerViewOnContainer.stopShimmerAnimation();
        binding.shimmerViewOnContainer.setVisibility(View.GONE);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only commerce lists get the search bar; for the others it keeps the layout's visibility.
        if (isCommerce) {
            binding.searchOnAdvertList.setVisibility(View.VISIBLE);
        }
    }

    private void showUploadProgress(boolean show) {
        Log.d(TAG, "showUploadProgress: " + show);
        binding.progressBarUpdateList.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
