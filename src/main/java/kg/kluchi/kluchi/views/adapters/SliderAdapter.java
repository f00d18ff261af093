/*
 * Shows an advert's images and videos as slides, loading image and preview URLs with Picasso and
 * reporting taps on a slide's picture to an ItemSelectedListener with the position and a null id.
 * The isFullScreen flag is read by the inner holders each time they are bound. It switches on
 * centred image scaling, a MediaController and focus for the video, and lets a tap on a video
 * preview start playback in place. setFullScreen therefore has to be called before rows are bound.
 * Rows already on screen keep the old behaviour until they are bound again, except the play check
 * in the tap handler, which reads the flag at the moment of the tap.
 */
package kg.kluchi.kluchi.views.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.interfaces.ItemSelectedListener;
import kg.kluchi.kluchi.models.Image;
import kg.kluchi.kluchi.models.Video;
import kg.kluchi.kluchi.models.abstructs.AdvertResource;

public class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AdvertResource> arrayList = new ArrayList<>();
    /**
     * False by default, so images keep the layout's scale type and tapping a video only reports
     * the selection.
     */
    private boolean isFullScreen = false;
    private ItemSelectedListener itemSelectedListener;

    private static final String TAG = "SliderAdapter";

    public SliderAdapter(Context context, List<AdvertResource> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case ConstantManager.TYPE_IMAGE:
                view = layoutInflater.inflate(R.layout.item_for_image_on_advert, parent, false);
                holder = new ImageViewHolder(view);
                break;
            case ConstantManager.TYPE_VIDEO:
                view = layoutInflater.inflate(R.layout.item_for_video_on_advert, parent, false);
                holder = new VideoViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (arrayList != null) {
            switch (holder.getItemViewType()) {
                case ConstantManager.TYPE_IMAGE:
                    ImageViewHolder holderImageList = (ImageViewHolder) holder;
                    Image image = (Image) arrayList.get(position);
                    holderImageList.setImg(context, image.getImage());
                    // The position is the one given to this bind, and null is passed where
                    // ImageViewAdapter passes its SendData id.
                    holderImageList.img.setOnClickListener(view -> {
                        itemSelectedListener.selected(view, position, null);
                    });
                    break;
                case ConstantManager.TYPE_VIDEO:
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    Video video = (Video) arrayList.get(position);
                    Log.d(TAG, "onBindViewHolder: " + video.getPreviewImage());
                    Log.d(TAG, "onBindViewHolder: " + video.getVideo());
                    videoViewHolder.setVideo(context, video);
                    // The listener hears the tap first; only in full screen does the same tap then
                    // swap the preview for the playing video.
                    videoViewHolder.img.setOnClickListener(view -> {
                        itemSelectedListener.selected(view, position, null);
                        if (isFullScreen)
                            videoViewHolder.play();
                    });
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // The constructor's list must not be null, as its size is read here with no check.
        return arrayList.size();
    }

    public void setItemSelectedListener(ItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView img;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_image);
        }

        /**
         * path must not be null, since it is compared with "error". That value gets the
         * empty-photo drawable as placeholder instead of the loading one, and any failed load ends
         * on the empty-photo drawable. onSuccess invalidates the item view so it redraws with the
         * loaded image.
         */
        public void setImg(Context context, String path) {
            if (isFullScreen) {
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }

            Picasso.with(context)
                    .load(path)
                    .error(R.drawable.photo_is_empty)
                    .placeholder(path.equals("error") ? R.drawable.photo_is_empty : R.drawable.image_placeholder)
                    .into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                            itemView.invalidate();
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private static final String TAG = "VideoViewHolder";
        public ImageView img;
        public ImageView state;
        public VideoView video;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_image);
            state = itemView.findViewById(R.id.iv_play_state);
        }

        /**
         * The VideoView is looked up on each call and given the parsed URI without being started;
         * the preview stays in view until play() runs.
         */
        public void setVideo(Context context, Video videoItem) {
            Log.d(TAG, "setVideo:getPreviewImage " + videoItem.getPreviewImage());
            Log.d(TAG, "setVideo:getVideo " + videoItem.getVideo());
            Log.d(TAG, "setVideo: ");

            video = itemView.findViewById(R.id.item_video);
            video.setVideoURI(Uri.parse(videoItem.getVideo()));
            // A new MediaController is attached on each full-screen bind.
            if (isFullScreen) {
                MediaController controller = new MediaController(context);
                video.setMediaController(controller);
            }

            if (isFullScreen) {
                video.requestFocus(0);
            }
            // A row that play() switched to its video shows the preview and play icon again.
            img.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            Picasso.with(context)
                    .load(videoItem.getPreviewImage())
                    .error(R.drawable.photo_is_empty)
                    .placeholder(R.drawable.image_placeholder)
                    .into(img);
        }

        /**
         * Hides the preview and play icon, shows the VideoView and starts the URI set by the last
         * setVideo, so setVideo must have run first.
         */
        public void play() {
            video = itemView.findViewById(R.id.item_video);
            img.setVisibility(View.GONE);
            state.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            video.start();
        }
    }
}
