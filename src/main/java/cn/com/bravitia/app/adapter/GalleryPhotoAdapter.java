/*
 * Shows a grid of photo tiles built from a list of file paths, optionally followed by one capture
 * tile, and loads each image with Glide. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder and the holder's click handlers later reuse it for Glide and the image browser.
 * Tapping a photo opens a landscape image browser over the whole path list. Taps on the capture
 * tile or on a photo's delete icon go to the listener given at construction. setPaths replaces the
 * list and redraws every tile.
 */
package cn.com.bravitia.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.bravitia.app.R;
import cn.com.bravitia.app.engine.ImageBrowserLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class GalleryPhotoAdapter extends RecyclerView.Adapter<GalleryPhotoAdapter.PhotoViewHolder> {
    /**
     * Holds the list passed to setPaths, and the image browser receives this same list.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * When true, one capture tile follows the photos while there are fewer than ten of them.
     */
    private boolean showCaptureItem;

    public GalleryPhotoAdapter(boolean showCaptureItem, OnPhotoActionListener listener) {
        this.showCaptureItem = showCaptureItem;
        this.listener = listener;
    }

    private OnPhotoActionListener listener;
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // Positions past the last path can only be the capture tile, because getItemCount adds at
        // most one extra slot.
        if (position < paths.size()) {
            Glide.with(context)
                    .asDrawable()
                    .load(paths.get(position))
                    .apply(new RequestOptions()
                            .fitCenter().error(R.mipmap.ic_launcher)
                            .placeholder(R.drawable.huankong)
                    )
                    .into(holder.imageView);
            // The caption is the file name without its folder or extension. For example,
            // "/sdcard/dcim/photo.1.jpg" splits to "photo.1.jpg", and the part before the first
            // dot gives "photo".
            String[] split = paths.get(position).split("/");
            String name = split[split.length - 1].split("\\.")[0];
            holder.nameText.setText(name);
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setImageResource(R.drawable.icon_item3);
            holder.nameText.setText("点击拍照");
            // The capture tile has nothing to delete, so its delete icon is hidden.
            holder.deleteView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // With the capture tile enabled, the count is capped at ten. For example, 3 paths give 4
        // items with the capture tile last, while 10 or 12 paths give 10 items and no capture
        // tile. Without it, every path is counted.
        return showCaptureItem ? (paths.size() < 10 ? paths.size() + 1 : 10) : paths.size();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved here because binding and click handling need a context and this adapter is not
        // given one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.include_recycler_view_for_gallery_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    public interface OnPhotoActionListener {
        void onPhotoClick(int index);
        void onCaptureClick();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;
        TextView nameText;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            deleteView = itemView.findViewById(R.id.iv_delete);
            nameText = itemView.findViewById(R.id.tv_name);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is no longer tied to an adapter item, so the
                    // tap is dropped.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    if (getAdapterPosition() < paths.size()) {
                        MNImageBrowser.with(context)
                                .setCurrentPosition(getAdapterPosition())
                                .setImageEngine(new ImageBrowserLoader())
                                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                                .setIndicatorTextSize(22)
                                .setIndicatorTextColor("#EEEEEE")
                                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Landscape)
                                .setImageList(paths)
                                .show();
                    } else {
                        listener.onCaptureClick();
                    }
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    // The delete icon reports the tile's current adapter position through
                    // onPhotoClick.
                    listener.onPhotoClick(getAdapterPosition());
                }
            });
        }
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
        // A full refresh is used because the whole list reference is swapped.
        notifyDataSetChanged();
    }
}
