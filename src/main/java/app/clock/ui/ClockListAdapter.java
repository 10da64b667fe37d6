/*
 * Backs the analog clock list: it binds each ClockItem's image into a row with Glide and attaches
 * a ClockItemClickListener carrying the row position. That listener calls back into
 * openClockDisplay, which launches the display activity with the position.
 */
package app.clock.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClockItemBinding;
import app.models.ClockItem;

import com.bumptech.glide.Glide;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;

import java.util.ArrayList;

public final class ClockListAdapter extends RecyclerView.Adapter<ClockListAdapter.ClockViewHolder> {
    /**
     * Static, so it is shared by every adapter instance; each constructor call replaces it for all
     * of them.
     */
    public static ArrayList<ClockItem> clocks;
    public Activity activity;
    /**
     * Holds only the binding from the most recent onCreateViewHolder call; per-row views live in
     * the holders.
     */
    public ClockItemBinding binding;

    public static final class ClockViewHolder extends RecyclerView.ViewHolder {
        // Image view of this row, so recycled holders show their own clock
        public final ImageView clockImage;

        public ClockViewHolder(ConstraintLayout layout, ImageView clockImage) {
            super(layout);
            this.clockImage = clockImage;
        }
    }

    public ClockListAdapter(ArrayList<ClockItem> arrayList, Activity mActivity) {
        clocks = arrayList;
        activity = mActivity;
    }

    @Override
    public final int getItemCount() {
        return clocks.size();
    }

    @Override
    public final void onBindViewHolder(ClockViewHolder clockViewHolder, @SuppressLint("RecyclerView") final int i) {
        ClockViewHolder clockViewHolder2 = clockViewHolder;
        ClockItem clock = clocks.get(i);
        // Loading through the application context ties the Glide request to the application rather
        // than to the activity's lifecycle.
        Glide.with(activity.getApplicationContext()).load(clock.image).into(clockViewHolder2.clockImage);
        // A new listener is set on each bind, so a recycled row's listener always carries the
        // position it was last bound to.
        clockViewHolder2.itemView.setOnClickListener(new ClockItemClickListener(this, i));
    }

    @Override
    public final ClockViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        binding = ClockItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ClockViewHolder((ConstraintLayout) binding.rootLayout, (ImageView) binding.clockImage);
    }

    public final void openClockDisplay(int i) {
        Intent intent = new Intent(activity, AnalogClocksDisplayActivity.class);
        // The display activity receives the list index as "item" and the flag "isValue" set to
        // true.
        intent.putExtra("item", i);
        intent.putExtra("isValue", true);
        activity.startActivity(intent);
    }
}
