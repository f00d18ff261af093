/*
 * Shows an advert's images and videos in a list; each AdvertResource's getItemType picks an image
 * or video holder from the view holders package. Binding casts each entry to Image or Video by
 * that type and hands it to the holder, then makes the holder's img view report taps. Every tap
 * goes to the ItemSelectedListener with the row's position and the id of the SendData given to the
 * constructor, so the listener must be set before the first tap.
 */
package kg.kluchi.kluchi.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.models.Image;
import kg.kluchi.kluchi.models.SendData;
import kg.kluchi.kluchi.models.Video;
import kg.kluchi.kluchi.models.abstructs.AdvertResource;
import kg.kluchi.kluchi.views.viewHolders.ImageViewHolder;
import kg.kluchi.kluchi.views.viewHolders.VideoViewHolder;

public class ImageViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AdvertResource> arrayList = new ArrayList<>();
    private SendData sendData;
    private ItemSelectedListener itemSelectedListener;

    public ImageViewAdapter(Context context, List<AdvertResource> arrayList, SendData data) {
        this.context = context;
        this.arrayList = arrayList;
        sendData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Types other than TYPE_IMAGE and TYPE_VIDEO get no holder here.
        switch (viewType) {
            case ConstantManager.TYPE_IMAGE:
                view = layoutInflater.inflate(R.layout.item_image_for_advert_list, parent, false);
                holder = new ImageViewHolder(view);
                break;
            case ConstantManager.TYPE_VIDEO:
                view = layoutInflater.inflate(R.layout.item_video_for_advert_list, parent, false);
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
                    // The lambda captures the position passed to this bind, so a row that moves
                    // without being bound again still reports its old position.
                    holderImageList.img.setOnClickListener(view -> {
                        itemSelectedListener.selected(view, position, sendData.getId());
                    });
                    break;
                case ConstantManager.TYPE_VIDEO:
                    VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                    Video video = (Video) arrayList.get(position);
                    videoViewHolder.setVideo(context, video);
                    videoViewHolder.img.setOnClickListener(view -> {
                        itemSelectedListener.selected(view, position, sendData.getId());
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
        // A null list counts as zero rows, so onBindViewHolder is not reached for it.
        if (arrayList != null) return arrayList.size();
        return 0;
    }

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Callback for taps on an image or video row; id is the SendData id, the same for every row of
     * one adapter.
     */
    public interface ItemSelectedListener {
        void selected(View view, int position, Integer id);
    }
}
