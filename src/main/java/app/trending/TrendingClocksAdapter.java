/*
 * Fills a RecyclerView with ClockItem4 entries. onCreateViewHolder inflates an ItemBinding into a
 * ClockViewHolder. onBindViewHolder loads the item's image with Glide, sets the lock icon from the
 * subscription state and per-position preferences, and attaches a TrendingClickListener carrying
 * the position. openDisplayActivity starts TrendingClocksDisplayActivity for a position. The item
 * list is static, so each new adapter replaces the list that every instance, and any code reading
 * TrendingClocksAdapter.items, sees.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SharedPrefsUtil;
import com.bumptech.glide.Glide;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import databinding.ItemBinding;
import models.ClockItem4;

import java.util.ArrayList;

public final class TrendingClocksAdapter extends RecyclerView.Adapter {
    /**
     * Static and overwritten by every constructor call, so the most recently built adapter decides
     * the contents for all instances.
     */
    public static ArrayList<ClockItem4> items;
    /**
     * Supplies the context for Glide, preference reads and startActivity.
     */
    public Activity activity;
    /**
     * Holds the binding that onCreateViewHolder assigns right after construction; onBindViewHolder
     * reads it from there.
     */
    public static final class ClockViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;

        public ClockViewHolder(ConstraintLayout constraintLayout) {
            super(constraintLayout);
        }
    }

    public TrendingClocksAdapter(ArrayList<ClockItem4> arrayList, Activity hostActivity) {
        items = arrayList;
        activity = hostActivity;
    }

    @Override
    public final int getItemCount() {
        // Counts the shared static list, so the row count follows whichever list the latest
        // adapter was given.
        return items.size();
    }

    @Override
    @SuppressLint({"RecyclerView"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every holder comes from onCreateViewHolder, which builds only ClockViewHolder, so the
        // cast holds.
        ClockViewHolder clockViewHolder = (ClockViewHolder) holder;
        ItemBinding binding = clockViewHolder.binding;
        ClockItem4 clockItem = items.get(i);
        // The application context ties the Glide request to the app's lifecycle rather than to
        // this activity.
        Glide.with(activity.getApplicationContext()).load(clockItem.imageUrl).into(binding.image);
        // The 22 keys pair in order with the lockable positions 1, 2, 5, 6, 9, 10, up to 41, 42,
        // which are adjacent pairs stepping by 4. Key n unlocks its position only when it holds
        // exactly that position number. For example, NO_3 must hold 5 to unlock position 5. All 22
        // keys are read on every bind even though at most one is compared.
        int intPref = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_1");
        int intPref2 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_2");
        int intPref3 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_3");
        int intPref4 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_4");
        int intPref5 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_5");
        int intPref6 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_6");
        int intPref7 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_7");
        int intPref8 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_8");
        int intPref9 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_9");
        int intPref10 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_10");
        int intPref11 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_11");
        int intPref12 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_12");
        int intPref13 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_13");
        int intPref14 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_14");
        int intPref15 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_15");
        int intPref16 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_16");
        int intPref17 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_17");
        int intPref18 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_18");
        int intPref19 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_19");
        int intPref20 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_20");
        int intPref21 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_21");
        int intPref22 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_TRENDING_CLOCKS_NO_22");
        // 4 is View.INVISIBLE, which hides the icon but keeps its layout space; 0 is View.VISIBLE.
        if (SharedPrefsUtil.isSubscriptionPurchased(activity)) {
            binding.lockIcon.setVisibility(4);
        } else {
            // Positions outside the paired set, such as 0, 3, 4, 7 or 43 and above, get no
            // visibility call in this branch, so the icon keeps the visibility it already has.
            if (i == 1) {
                if (intPref == 1) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 2) {
                // Position 2 is unlocked only when NO_2 stores 2; from position 5 on, key numbers
                // and positions no longer match.
                if (intPref2 == 2) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 5) {
                // Position 5 pairs with key NO_3, so the stored value 5 is compared, not 3.
                if (intPref3 == 5) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 6) {
                if (intPref4 == 6) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 9) {
                if (intPref5 == 9) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 10) {
                if (intPref6 == 10) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 13) {
                if (intPref7 == 13) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 14) {
                if (intPref8 == 14) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 17) {
                if (intPref9 == 17) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 18) {
                if (intPref10 == 18) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 21) {
                if (intPref11 == 21) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 22) {
                if (intPref12 == 22) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            // Position 25 pairs with NO_13, following the pattern key n maps to the n-th entry of
            // 1, 2, 5, 6, ...
            if (i == 25) {
                if (intPref13 == 25) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 26) {
                if (intPref14 == 26) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 29) {
                if (intPref15 == 29) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 30) {
                if (intPref16 == 30) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 33) {
                if (intPref17 == 33) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 34) {
                if (intPref18 == 34) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 37) {
                if (intPref19 == 37) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 38) {
                if (intPref20 == 38) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            // Position 41 pairs with NO_21; the next check, position 42 with NO_22, is the last
            // lockable slot.
            if (i == 41) {
                if (intPref21 == 41) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
            if (i == 42) {
                if (intPref22 == 42) {
                    binding.lockIcon.setVisibility(4);
                } else {
                    binding.lockIcon.setVisibility(0);
                }
            }
        }
        // A new listener is made on each bind, so a recycled row carries the position it is
        // showing now rather than its previous one.
        clockViewHolder.itemView.setOnClickListener(new TrendingClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The parent is passed only to supply layout parameters. The new binding is kept in the
        // holder for onBindViewHolder.
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The cast requires the item layout's root to be a ConstraintLayout.
        ClockViewHolder clockViewHolder = new ClockViewHolder((ConstraintLayout) binding.root);
        clockViewHolder.binding = binding;
        return clockViewHolder;
    }

    /**
     * The position goes into two extras, "item" and "clockItemsPosition". DownloadClickListener
     * later reads "clockItemsPosition" back from the display activity's intent, defaulting to 0.
     */
    public final void openDisplayActivity(int i) {
        Intent intent = new Intent(activity, TrendingClocksDisplayActivity.class);
        intent.putExtra("item", i);
        intent.putExtra("isValue", true);
        intent.putExtra("clockItemsPosition", i);
        // Started from the stored activity, so the new screen joins that activity's task.
        activity.startActivity(intent);
    }
}
