/*
 * Shows the photos picked for a new sale, mixing an add tile with rows that load image files from
 * local paths; each entry's getType chooses the layout and holder for its row. Taps on the add
 * tile and on a row's delete button both end at the single adapter-level ItemClickListener, which
 * must be set through setItemClickListener before the user touches the list. The listener tells
 * the two apart by its last argument: the add tile always sends true and delete always sends
 * false. Delete removes the entry from the list passed to the constructor, so the caller's list
 * changes too.
 */
package kg.kluchi.kluchi.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.ItemClickListener;
import kg.kluchi.kluchi.models.ImageItem;
import kg.kluchi.kluchi.models.abstructs.ImageList;

public class ImageListOnAddSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the same list object the caller passes in; the empty list created here is replaced by
     * the constructor.
     */
    private ArrayList<ImageList> arrayList = new ArrayList<>();
    private static final String TAG = "ImageList_newPinAdapter";
    private ItemClickListener itemClickListener;

    public ImageListOnAddSaleAdapter(Activity mContext, ArrayList<ImageList> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // TYPE_ADD and TYPE_LIST are the only view types given a holder here; any other value
            // returned by getItemViewType leaves holder null.
            case ImageList.TYPE_ADD:
                view = inflater.inflate(R.layout.item_for_add_on_images_list_on_add_sale, parent, false);
                holder = new AddViewHolder(view);
                break;
            case ImageList.TYPE_LIST:
                view = inflater.inflate(R.layout.item_for_images_list_on_add_sale, parent, false);
                holder = new ImageViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (arrayList != null) {
            switch (holder.getItemViewType()) {
                case ImageList.TYPE_ADD:
                    AddViewHolder addHolder = (AddViewHolder) holder;
                    // The lambda is set on every bind, so the tile always forwards to the current
                    // outer listener. position1 comes from getAdapterPosition in AddViewHolder,
                    // and isLongClick is dropped, so a tap and a long press both arrive as true.
                    addHolder.setClickListener((view, position1, isLongClick) -> {
                        Log.e(TAG, "onClick: " + position1);
                        itemClickListener.onClick(view, position1, true);
                    });
                    break;
                case ImageList.TYPE_LIST:
                    // A TYPE_LIST entry must be an ImageItem, whose image's getImage gives a file
                    // path on the device.
                    ImageItem imageItem = (ImageItem) arrayList.get(position);
                    ImageViewHolder imageViewHolder= (ImageViewHolder) holder ;
                    imageViewHolder.setLocalImage(mContext,imageItem.getImage().getImage());
                    // This replaces the listener the holder's constructor put on the delete
                    // button, so delete taps run this lambda and not ImageViewHolder.onClick.
                    imageViewHolder.btnDelete.setOnClickListener(view -> {
                        // The item is removed from the shared list before notifying, so the count
                        // already reflects the removal when RecyclerView asks. The outer listener
                        // is told afterwards, with the row's position now (a drag moves rows
                        // without binding them again).
                        int current = imageViewHolder.getAdapterPosition();
                        arrayList.remove(current);
                        notifyItemRemoved(current);
                        notifyDataSetChanged();
                        itemClickListener.onClick(view,current,false);
                    });
                    break;
            }
        } else {
            Toast.makeText(mContext.getApplicationContext(), "Список пуст", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getType();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (arrayList != null) return arrayList.size();
        return 0;
    }

    /**
     * The whole tile view receives both taps and long presses. onLongClick returns true, so a long
     * press is consumed and does not also produce a tap.
     */
    class AddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView mImage;
        private ItemClickListener mItemClickListener;

        public AddViewHolder(View view) {

            super(view);
            mImage = view.findViewById(R.id.iv_add_photo_on_vh_add_sale);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onClick(view, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View view) {
            mItemClickListener.onClick(view, getAdapterPosition(), true);
            return true;
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView mImage,btnDelete;
        private ItemClickListener mItemClickListener;

        public ImageViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.iv_photo_on_vh_add_sale);
            btnDelete = itemView.findViewById(R.id.iv_delete_photo_on_vh_add_sale);
            btnDelete.setOnClickListener(this);
        }

        /**
         * Decodes the whole file into a bitmap on the calling thread. If the file does not exist,
         * the view keeps the drawable it already has.
         */
        public void setLocalImage(Context mContext, String imagePath)  {
            File imageFile = new File(imagePath);
            if (imageFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                mImage.setImageBitmap(myBitmap);
            }
        }

        public void setClickListener(ItemClickListener itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onClick(view, getAdapterPosition(), false);
        }

        @Override
        public boolean onLongClick(View view) {
            mItemClickListener.onClick(view, getAdapterPosition(), true);
            return true;
        }
    }
}
