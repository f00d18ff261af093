/*
 * Binds one advert card in a list: price, address, date and view count text, plus a horizontal
 * gallery that holds an optional video first and then the photos. Card clicks and long clicks go
 * to the ItemClickListener with the adapter position, and a tap on any gallery item opens
 * AdvertActivity for that advert. setContext must be called before setPrice or setImages, since
 * both read the context field, and setClickListener before the first tap.
 */
package kg.kluchi.kluchi.views.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.ItemClickListener;
import kg.kluchi.kluchi.models.Image;
import kg.kluchi.kluchi.models.SendData;
import kg.kluchi.kluchi.models.Video;
import kg.kluchi.kluchi.models.abstructs.AdvertResource;
import kg.kluchi.kluchi.ui.LinePagerIndicatorDecoration;
import kg.kluchi.kluchi.views.activities.AdvertActivity;
import kg.kluchi.kluchi.views.adapters.ImageViewAdapter;

public class AdvertListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "RentListViewHolder";
    private RecyclerView recyclerView;
    private Context context;
    private boolean isFromMyPost;
    private OnFavoriteStateListener onFavoriteStateListener;
    private ItemClickListener mItemClickListener;
    private TextView tvAddress, tvViewsCount, tvDate, tvPrice;
    private CardView item;

    /**
     * The context field is still null here, so the layout manager is built before setContext is
     * called; the gallery is laid out left to right.
     */
    public AdvertListViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recyclerview_on_item_advert_list);
        item = itemView.findViewById(R.id.item_for_advert_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnClickListener(this);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    /**
     * Views are looked up on every call instead of once in the constructor; each setter finds its
     * own TextView.
     */
    public void setViewsCount(int viewsCount) {
        tvViewsCount = itemView.findViewById(R.id.tv_views_item_count_on_item_advert_list);
        tvViewsCount.setText(String.valueOf(viewsCount));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden card takes no space in the list.
     */
    public void setVisible(boolean visible) {
        item.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDate(String date) {
        tvDate = itemView.findViewById(R.id.tv_date_on_item_advert_list);
        tvDate.setText(date);
    }

    public void setPrice(double price, String currency, String durationText) {
        tvPrice = itemView.findViewById(R.id.tv_title_price_on_item_advert_list);
        // Only an exact zero shows the contract-price text, with no currency and no duration.
        if (price == 0) tvPrice.setText(context.getString(R.string.title_contract_price));
        else {
            // Any currency other than "Dollar" (ignoring case) is formatted with the ru-KG locale.
            // A ",00" fraction is removed, so a whole amount loses its zero fraction, while a
            // fraction such as ",50" and a grouping comma such as in "1,000.00" stay.
            // durationText is appended after a space.
            NumberFormat format = NumberFormat.getCurrencyInstance(currency.equalsIgnoreCase("Dollar") ? new Locale("us", "US") : new Locale("ru", "KG"));
            tvPrice.setText(format.format(price).replaceAll(",00(?!\\d)", "") + " " + durationText);
        }
    }

    /**
     * Removes every "null" substring, even inside a word, then trims, so a value like "X null"
     * shows as "X"; a null argument would throw here.
     */
    public void setAddress(String address) {
        tvAddress = itemView.findViewById(R.id.tv_title_address_on_item_advert_list);
        address = address.replace("null", "");
        address = address.trim();
        tvAddress.setText(address);
    }

    public void setImages(List<String> list, Video video, SendData sendData, boolean isFromMyPost) {
        this.isFromMyPost = isFromMyPost;
        // An empty or null photo list with no video becomes the single entry "error", which
        // ImageViewHolder shows as the empty-photo image; with a video the list stays empty and
        // the gallery holds only the video.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            if (video == null) {
                list.add("error");
            }
        }
        recyclerView.setBackgroundColor(Color.WHITE);
        // Paging and the line indicator apply only when there is more than one photo; the video is
        // not counted. The fling listener is cleared first because attachToRecyclerView throws
        // IllegalStateException when one is already set, which happens when a recycled holder is
        // bound again. The indicator an earlier bind of this holder added is removed first.
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        if (list.size() > 1) {
            try {
                recyclerView.setOnFlingListener(null);
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
            recyclerView.invalidateItemDecorations();
        }
        // The video, if any, goes first, and photos are numbered from 1; with a video and photos a
        // and b the gallery is [video, Image(1, a), Image(2, b)], and paging is on because two
        // photos exist.
        ArrayList<AdvertResource> advertResources = new ArrayList<>();
        if (video != null) {
            advertResources.add(video);
        }
        int index = 0;
        for (String s : list) {
            advertResources.add(new Image(index + 1, s));
            index++;
        }
        ImageViewAdapter imageViewAdapter = new ImageViewAdapter(getContext(), advertResources, sendData);
        recyclerView.setAdapter(imageViewAdapter);
        // The lambda captures this bind's isFromMyPost and sendData, so a tap opens the advert
        // that was bound last, passing its id.
        imageViewAdapter.setItemSelectedListener((view, position, id) -> {
            context.startActivity(new Intent(context, AdvertActivity.class)
                    .putExtra("isFromMyPost", isFromMyPost)
                    .putExtra("id", sendData.getId()));
        });
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Assumes setClickListener has been called; the position can be RecyclerView.NO_POSITION
        // if the item is being removed.
        mItemClickListener.onClick(v, getAdapterPosition(), false);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public boolean onLongClick(View v) {
        mItemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public void setOnFavoriteStateListener(OnFavoriteStateListener onFavoriteStateListener) {
        this.onFavoriteStateListener = onFavoriteStateListener;
    }

    public interface OnFavoriteStateListener {
        void isFavorite(int id, boolean isFavorite);
    }
}
