/*
 * A RecyclerView adapter that shows a list of adverts' title/value pairs, one row each, using the
 * item_for_advert_item layout. The constructor copies the given items into its own list.
 * onBindViewHolder writes the title and value of each AdvertItem into the two TextViews that the
 * view holder found once, at creation.
 */
package kg.kluchi.kluchi.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.models.rest.AdvertItem;

public class AdvertItemsAdapter extends RecyclerView.Adapter<AdvertItemsAdapter.AdvertItemViewHolder> {

    private static final String TAG = "AdvertItemsAdapter";
    private Context context = null;
    private List<AdvertItem> advertItems = new ArrayList<>();

    public AdvertItemsAdapter(Context context, List<AdvertItem> advertItems) {
        this.context = context;
        this.advertItems.clear();
        // The items are copied into this adapter's list, so later changes to the caller's list do
        // not show until a new adapter is built.
        this.advertItems.addAll(advertItems);
    }

    @NonNull
    @Override
    public AdvertItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.
                from(parent.getContext())
                .inflate(R.layout.item_for_advert_item, parent, false);
        AdvertItemViewHolder holder = new AdvertItemViewHolder(v);
        // Holders marked not recyclable are not reused for other positions, so scrolling inflates
        // new rows.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertItemViewHolder holder, int position) {
        AdvertItem advertItem = advertItems.get(position);
        holder.title.setText(advertItem.getTitle());
        holder.value.setText(advertItem.getValue());

    }

    @Override
    public int getItemCount() {
        return advertItems.size();
    }


    /**
     * Looks up both TextViews once, so binding does not search the view tree again.
     */
    public class AdvertItemViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView value;

        public AdvertItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title_on_item);
            value = itemView.findViewById(R.id.tv_value_on_item);

        }
    }
}
