/*
 * Shows the animation clocks in a grid and opens the display screen on a tap. Binding an item sets
 * its image and then decides the lock icon. The clock's number is looked up in a fixed list of
 * twelve, and its one-based index k names the preference that records an unlock. The icon shows
 * only when that stored value differs from the item's adapter position and no subscription is
 * bought. A tap passes the item and sends its position under two extra names.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.SharedPrefsUtil;
import databinding.ItemBinding;
import models.AnimationClockItem;

/** Grid of the animation clocks; a tap opens AnimationClocksDisplayActivity with the clock and its position. */
public final class AnimationClocksAdapter extends RecyclerView.Adapter<AnimationClocksAdapter.Holder> {
    /**
     * Stored by reference and read on each bind and count, so changes to the list show only after
     * a notify call.
     */
    public final ArrayList<AnimationClockItem> items;
    public final Activity activity;

    public AnimationClocksAdapter(ArrayList<AnimationClockItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public Holder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AnimationClockItem item = items.get(position);
        holder.binding.image.setImageResource(item.image);
        // The display screen locks these clocks until a rewarded ad unlocks them: it then stores the
        // clock's position under its key, UNITY_ADS_ANIM_CLOCKS_NO_k for the k-th number here.
        int key = Arrays.asList(154, 156, 137, 138, 152, 151, 146, 148, 159, 160, 141, 142).indexOf(item.clockNumber) + 1;
        // Example: clock number 137 is third in the list, so k is 3, and the icon hides once
        // UNITY_ADS_ANIM_CLOCKS_NO_3 equals this position. A number not in the list gives indexOf
        // -1 and k 0, so that clock is never locked.
        boolean locked = key > 0 && SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_ANIM_CLOCKS_NO_" + key) != position;
        // INVISIBLE rather than GONE keeps the icon's space, so locked and unlocked items lay out
        // alike.
        holder.binding.lockIcon.setVisibility(locked && !SharedPrefsUtil.isSubscriptionPurchased(activity) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AnimationClocksDisplayActivity.class);
            intent.putExtra("AnimationOneItem", item);
            intent.putExtra("position", position);
            intent.putExtra("clockItemsPosition", position);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
