/*
 * Shows one gallery photo loaded by Picasso and forwards a tap on it, with the holder's adapter
 * position, to the listener given through setItemClickListener.
 */
package kg.kluchi.kluchi.views.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.ItemClickListener;

public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView img;
    private ItemClickListener mItemClickListener;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.item_in_image_list);
        img.setOnClickListener(this::onClick);
    }

    public void setImg(Context context, String url) {
        // The "error" marker from AdvertListViewHolder gets the empty-photo image as its
        // placeholder, and any failed load ends on the same image.
        Picasso.with(context).load(url).error(R.drawable.photo_is_empty).placeholder(!url.equals("error") ? R.drawable.image_placeholder : R.drawable.photo_is_empty).into(img);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The listener must be set before the first tap; the third argument is always false
        // because only plain taps are handled.
        mItemClickListener.onClick(v, getAdapterPosition(), false);
    }
}
