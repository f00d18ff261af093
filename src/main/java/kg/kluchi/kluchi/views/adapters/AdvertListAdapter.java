/*
 * Builds one card per advert in a RecyclerView, holding two pieces of state: the advert items and
 * a list of favourite advert ids. On bind, the card gets a summary line made from the name or room
 * count and type plus the areas, a formatted creation date, a price with rent duration, a view
 * count, images and a favourite flag. The favourite flag is recomputed from the ids on every bind.
 * The three-argument addAll replaces both lists, the one-argument addAll appends items, and
 * setFavoriteByPosition and removeAdvert change them in place. Each change then calls a notify
 * method to redraw. Tapping a card opens AdvertActivity with request code 7.
 */
package kg.kluchi.kluchi.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.ItemSelectedListener;
import kg.kluchi.kluchi.interfaces.OnListLoadedListener;
import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.SendData;
import kg.kluchi.kluchi.views.activities.AdvertActivity;
import kg.kluchi.kluchi.views.viewHolders.AdvertListViewHolder;

public class AdvertListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final String TAG = "AdvertListAdapter";


    /**
     * The rows shown, indexed by adapter position.
     */
    private ArrayList<AdvertListItem> advertListItems = new ArrayList<>();

    /**
     * Ids of favourite adverts; an item counts as favourite when its id is in this list.
     */
    private ArrayList<Integer> favoriteList = new ArrayList<>();


    private FirebaseAuth auth;
    private ItemSelectedListener itemSelectedListener;
    private boolean isFromMyPost;
    /**
     * Passed into each SendData built on bind.
     */
    private boolean state;
    private OnListLoadedListener onListLoadedListener;
    private Activity mActivity;

    private AdvertListViewHolder.OnFavoriteStateListener onFavoriteStateListener;

    public AdvertListAdapter(Activity activity, boolean state) {
        this.mActivity = activity;
        advertListItems = new ArrayList<>();
        this.state = state;
        notifyItemRangeChanged(favoriteList.size(), advertListItems.size());
    }

    /**
     * Items are always replaced by items, whatever isLoadMore is, so the whole list is reported
     * changed. The favourite list is held by reference, not copied.
     */
    public void addAll(ArrayList<AdvertListItem> items, ArrayList<Integer> favoriteList, boolean isLoadMore) {
        if (!isLoadMore) {
            this.favoriteList = new ArrayList<>();
            advertListItems = new ArrayList<>();
        }
        advertListItems.clear();
        advertListItems.addAll(items);
        this.favoriteList = favoriteList;
        notifyDataSetChanged();
    }

    public void updateFavoriteList(ArrayList<Integer> favoriteList) {
        // Clearing runs on the list held before, which may be the caller's list given to addAll,
        // since that list is kept by reference.
        this.favoriteList.clear();
        this.favoriteList = favoriteList;
        notifyDataSetChanged();
    }

    /**
     * Returns the last id in the favourite list, not in the advert list, and throws
     * IndexOutOfBoundsException when that list is empty.
     */
    public Integer getLastItemId() {
        return favoriteList.get(favoriteList.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_advert_list, parent, false);
        return new AdvertListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (advertListItems != null && advertListItems.size() > 0) {
            // Binding position 0 reports load start and then load finish straight away.
            if (position == 0) {
                Log.d(TAG, "onBindViewHolder: onLoadStart " + position);
                if (onListLoadedListener != null) onListLoadedListener.onLoadStart();
                if (onListLoadedListener != null) onListLoadedListener.onLoadFinish();
            }
            AdvertListItem item = advertListItems.get(position);
            AdvertListViewHolder h = (AdvertListViewHolder) holder;
            h.setContext(mActivity);
            String address = "";

            // A non-null other name is used as is. Otherwise the text is built from the room count
            // and type: 3 rooms with "sellApartment" gives "3 комн. квартира", while 0 rooms gives
            // "Квартира" because the empty prefix selects the capitalised word.
            if (item.getOtherName() != null)
                address = address + item.getOtherName();
            else {

                String room = item.getRoomCount() == 0 ? "" : item.getRoomCount() + " комн. ";
                address = address + room;
                if (item.getAdvertType() != null) {
                    switch (item.getAdvertType()) {
                        case "rentHouse":
                        case "sellHouse":
                            address = address + (address.isEmpty() ? "Дом" : "дом");
                            break;
                        case "rentOther":
                        case "sellOther":
                            // Unlike the other types, "Другое" is always capitalised, even after a
                            // room count.
                            address = address + ("Другое");
                            break;
                        case "sellApartment":
                        case "rentApartment":
                            address = address + (address.isEmpty() ? "Квартира" : "квартира");
                            break;
                        case "sellArea":
                        case "rentArea":
                            address = address + (address.isEmpty() ? "Участок" : "участок");
                            break;

                    }


                }
            }
            // House area wins over total area, so at most one of them is shown; land area is
            // appended independently. For example, "3 комн. квартира" with house area 54 becomes
            // "3 комн. квартира, 54 м/2 ".
            if (item.getHouseArea() != null) {
                address = address + (address.isEmpty() ? "" : ", ");
                address = address + item.getHouseArea() + " м/2 ";
            } else if (item.getTotalArea() != null) {
                address = address + (address.isEmpty() ? "" : ", ");
                address = address + item.getTotalArea() + " м/2";
            }
            if (item.getLandArea() != null) {
                address = address + (address.isEmpty() ? "" : ", ");
                address = address + item.getLandArea()
                        + " cоток";
            }
            h.setAddress(address);
            // With no creation date, setDate is not called for this holder.
            if (item.getCreationDate() != null) h.setDate(getCreatedAt(item.getCreationDate()));
            String durType = "";
            // The duration text is used only for rentals; "Daily" in any letter case picks the
            // daily string, and any other value picks the long-term string.
            if (item.getRent()) {
                durType = item.getDurationRent().equalsIgnoreCase("Daily") ? mActivity.getString(R.string.title_duration_type_dayly) : mActivity.getString(R.string.title_duration_type_longer);
            }
            h.setPrice(item.getPrice(), item.getCurrency(), durType);
            h.setViewsCount(item.getViews());
            // Sets the item's favourite flag from the current favourite ids on each bind, so
            // changes to the list show after a redraw.
            item.setFavorite(favoriteList.contains(item.getId()));
            SendData send_data = new SendData(item.getId(), item.getObject(), state, item.getCityId(), item.getRent());
            h.setImages(item.getImages(), item.getVideo(), send_data, isFromMyPost);

            h.setClickListener((view, pos, isLongClick) -> {
                Log.d(TAG, "onBindViewHolder: isFromMyPost " + isFromMyPost);
                // Request code 7 lets the hosting activity recognise the result from
                // AdvertActivity.
                mActivity.startActivityForResult(new Intent(mActivity, AdvertActivity.class)
                        .putExtra("isFromMyPost", isFromMyPost)
                        .putExtra("id", item.getId()), 7);
            });
        } else onListLoadedListener.onLoadFinish();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        if (advertListItems != null)
            return advertListItems.size();
        else {
            return 0;
        }
    }

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setOnListLoadedListener(OnListLoadedListener onListLoadedListener) {
        this.onListLoadedListener = onListLoadedListener;
    }

    public boolean isFromMyPost() {
        return isFromMyPost;
    }

    public void setFromMyPost(boolean fromMyPost) {
        Log.d(TAG, "setFromMyPost: " + fromMyPost);

        isFromMyPost = fromMyPost;
    }

    /**
     * Returns "" when parsing fails. The date is read up to its seconds; a fraction after them
     * (the server sends six digits) is left unread. The output uses the default locale's full
     * month name.
     */
    private String getCreatedAt(String createdAt) {
        SimpleDateFormat inSpFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss"
        );
        String date = "";
        try {
            Date d = inSpFormat.parse(createdAt);
            // The same formatter is reused with the output pattern after parsing.
            inSpFormat.applyPattern("dd MMMM yyyy");
            date = inSpFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    @UiThread
    public void dataSetChanged() {
        notifyDataSetChanged();
    }

    /**
     * Keeps the item's flag and the favourite id list in step, then redraws the row.
     */
    public void setFavoriteByPosition(int pos, boolean isFavorite) {
        advertListItems.get(pos).setFavorite(isFavorite);
        if (isFavorite) {
            favoriteList.add(advertListItems.get(pos).getId());
        } else
            // Remove by value (the advert id), not by index.
            favoriteList.remove(Integer.valueOf(advertListItems.get(pos).getId()));
        notifyItemChanged(pos);
        notifyDataSetChanged();
    }

    public void removeAdvert(int pos) {
        // The favourite id list is not touched; rows after pos shift up by one.
        advertListItems.remove(pos);
        notifyItemRemoved(pos);
    }

    public void addAll(ArrayList<AdvertListItem> items) {
        // Appends to the current items, unlike the three-argument addAll, which replaces them; a
        // null or empty list changes nothing and triggers no redraw.
        if (items != null && items.size() > 0) {
            advertListItems.addAll(items);
            notifyDataSetChanged();
        }
    }
}
