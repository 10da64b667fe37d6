package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.SharedPrefsUtil;
import databinding.ItemBinding;
import models.AnimationClockItem;

/** Grid of the animation clocks; a tap opens AnimationClocksDisplayActivity with the clock and its position. */
public final class AnimationClocksAdapter extends RecyclerView.Adapter<AnimationClocksAdapter.Holder> {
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
        // The display screen locks these clocks until a rewarded ad unlocks them.
        int n = item.clockNumber;
        boolean locked = n == 154 || n == 152 || n == 148 || n == 146 || n == 159 || n == 151 || n == 156
                || n == 142 || n == 137 || n == 138 || n == 160 || n == 141;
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
