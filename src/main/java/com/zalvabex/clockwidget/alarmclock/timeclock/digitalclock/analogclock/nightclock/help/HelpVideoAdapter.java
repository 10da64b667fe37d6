/*
 * Lists help videos in a RecyclerView. Each row is one TextView inflated from item_help_video and
 * filled with the title at its position. A tap passes that row's video to the shared
 * ActivityAction, and getItemCount follows the list's current size.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;

/** The help video titles; a tap hands the video to the action. */
public final class HelpVideoAdapter extends RecyclerView.Adapter<HelpVideoAdapter.Holder> {
    private final Activity activity;
    /**
     * Held by reference, so a caller that changes this list afterwards must notify the adapter.
     */
    private final ArrayList<HelpVideo> videos;
    private final ActivityAction action;

    public HelpVideoAdapter(Activity activity, ArrayList<HelpVideo> videos, ActivityAction action) {
        this.activity = activity;
        this.videos = videos;
        this.action = action;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root has to be a TextView or this cast fails. Passing false leaves attaching
        // the row to RecyclerView.
        return new Holder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_help_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HelpVideo video = videos.get(position);
        holder.title.setText(video.title);
        // The listener is set again on every bind, so a recycled row opens the video it now shows,
        // not an earlier one.
        holder.title.setOnClickListener(v -> action.invoke(video));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
