/*
 * Shows a video entry in a gallery as a still preview image loaded by Picasso and forwards a tap
 * on it, with the holder's adapter position, to the listener given through setItemClickListener.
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
import kg.kluchi.kluchi.models.Video;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView img;
    private ItemClickListener mItemClickListener;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        img = itemView.findViewById(R.id.item_in_video_image_list);
        img.setOnClickListener(this::onClick);
    }

    public void setVideo(Context context, Video video) {
        // Only the preview picture is loaded; the video is not played here, and a failed load
        // shows the empty-photo image.
        Picasso.with(context).load(video.getPreviewImage()).error(R.drawable.photo_is_empty).placeholder(R.drawable.image_placeholder).into(img);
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
