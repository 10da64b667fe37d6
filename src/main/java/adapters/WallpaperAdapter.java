package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;

/**
 * The horizontal list of background images on the clock display screens: one thumbnail per URL;
 * a tap hands the position to the screen, which downloads (or reads the cached) image.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    /** System property naming the wallpaper server (scheme://host[:port]) that stands in for the image hosts. */
    public static final String BASE_PROPERTY = "clock.wallpaper.base";

    public final Context context;
    public final ArrayList<String> urls;
    /**
     * While this is null, taps on thumbnails are ignored.
     */
    public OnWallpaperSelectedListener listener;

    public interface OnWallpaperSelectedListener {
        void onWallpaperSelected(int position);
    }

    public WallpaperAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    /** The image URL with its scheme and host replaced by the BASE_PROPERTY server when that is set. */
    public static String serverUrl(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        // An unset or empty property leaves every URL unchanged.
        if (base == null || base.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // A URL with nothing after the host maps to the bare base.
        return base + (path < 0 ? "" : url.substring(path));
    }

    /** Refreshes the list after a download (the code's d()). */
    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(serverUrl(urls.get(position))).into(holder.image);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read when the tap happens, so it follows later list changes. It
                // can be RecyclerView.NO_POSITION (-1) while an update is pending.
                listener.onWallpaperSelected(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.wallpaperImage);
        }
    }
}
