/*
 * Backs a RecyclerView of smart clock items. Each row is inflated from a layout whose four
 * required views are found by ID and packed into a binding kept on the holder. Binding a row loads
 * the item's image with Glide and decides whether the premium badge shows, using the subscription
 * flag and per-slot unlock preferences. Each row's click goes to SmartItemClickListener, which may
 * show an interstitial and then calls openDisplayActivity to launch the display screen with the
 * item, its position and a category.
 */
package belvetec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SharedPrefsUtil;
import ui.binding.SmartLayoutBinding;
import com.bumptech.glide.Glide;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import models.ClockItem3;

import java.util.ArrayList;

public final class SmartClocksAdapter extends RecyclerView.Adapter {

    // Declare activity and data list
    public Activity activity;
    /**
     * This is read by position on every bind and for the count. The list is held as given, so any
     * change to it needs the adapter to be notified.
     */
    public ArrayList<ClockItem3> items;

    // Constructor to initialize the adapter with the data and activity
    public SmartClocksAdapter(ArrayList<ClockItem3> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    // Static ViewHolder class for RecyclerView
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onCreateViewHolder right after construction; it is null until then.
         */
        public SmartLayoutBinding binding;

        public ViewHolder(RelativeLayout layout) {
            super(layout);
        }
    }

    @Override
    public int getItemCount() {
        // Return the size of the items list
        return items.size();
    }

    // Bind data to the ViewHolder based on position
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position is also captured by the click listener below, so the click opens the item
        // that was at this position when the row was bound.
        ClockItem3 data = items.get(position);

        // This uses the binding kept in this holder, not the one last inflated.
        SmartLayoutBinding binding = viewHolder.binding;
        // Loading with the application context ties the request to the application lifecycle
        // rather than to the activity's.
        Glide.with(activity.getApplicationContext()).load(data.image).into((ImageView) binding.smartdail);

        // There are six unlock markers, one per premium slot. A slot counts as unlocked when its
        // stored value equals that slot's position. For example, the fourth key must hold 6 to
        // unlock position 6.
        int unityAdsSmartOne = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_SMART_CLOCKS_NO_1");
        int unityAdsSmartTwo = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_SMART_CLOCKS_NO_2");
        int unityAdsSmartThree = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_SMART_CLOCKS_NO_3");
        int unityAdsSmartFour = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_SMART_CLOCKS_NO_4");
        int unityAdsSmartFive = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_SMART_CLOCKS_NO_5");
        int unityAdsSmartSix = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_SMART_CLOCKS_NO_6");

        // If user has purchased a subscription, hide the premium icon
        if (SharedPrefsUtil.isSubscriptionPurchased(activity)) {
            ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
        } else {
            // Show/hide premium icon based on position and unlock status
            if (position == 1) {
                // The premium slots are positions 1, 2, 5, 6, 9 and 10. For any other position
                // this block does not touch the badge's visibility.
                if (unityAdsSmartOne == 1) {
                    ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.premiumIV).setVisibility(View.VISIBLE);
                }
            }
            if (position == 2) {
                if (unityAdsSmartTwo == 2) {
                    ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.premiumIV).setVisibility(View.VISIBLE);
                }
            }
            if (position == 5) {
                if (unityAdsSmartThree == 5) {
                    ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.premiumIV).setVisibility(View.VISIBLE);
                }
            }
            if (position == 6) {
                if (unityAdsSmartFour == 6) {
                    ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.premiumIV).setVisibility(View.VISIBLE);
                }
            }
            if (position == 9) {
                if (unityAdsSmartFive == 9) {
                    ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.premiumIV).setVisibility(View.VISIBLE);
                }
            }
            if (position == 10) {
                if (unityAdsSmartSix == 10) {
                    ((ImageView) binding.premiumIV).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.premiumIV).setVisibility(View.VISIBLE);
                }
            }
        }

        // Set click listener for each item
        viewHolder.itemView.setOnClickListener(new SmartItemClickListener(position, this, data));
    }

    // Inflate layout for each item in the RecyclerView
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_layout_12, parent, false);
        // i holds the ID currently being looked up, so the exception below names the first view
        // that was missing.
        int i = R.id.bgdailer;
        ImageView bgdailer = v.findViewById(i);
        if (bgdailer != null) {
            i = R.id.premiumIV;
            ImageView  premiumIV = v.findViewById(i);
            if (premiumIV != null) {
                i = R.id.relative_Layout_main;
                RelativeLayout  relativeLayoutMain = v.findViewById(i);
                if (relativeLayoutMain != null) {
                    i = R.id.smartdail;
                    ImageView  smartdail = v.findViewById(i);
                    if (smartdail != null) {

                        // The root is cast to RelativeLayout, so the layout's root element must be
                        // one.
                        SmartLayoutBinding binding = new SmartLayoutBinding((RelativeLayout)v,bgdailer,
                                premiumIV,
                                relativeLayoutMain, smartdail);
                        ViewHolder viewHolder = new ViewHolder((RelativeLayout) binding.root);
                        viewHolder.binding = binding;
                        return viewHolder;
                    }
                }
            }
        }
        // Reached only when a findViewById returned null. getResourceName turns the failing ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    // Open the display activity for the selected clock
    public final void openDisplayActivity(ClockItem3 item, int clickPos) {
        // These extras are read by the display screen; NetworkCheckClickListener reads
        // clockItemsPosition back with a default of 0. putExtra with ClockItem3 compiles only
        // because that type is Serializable or Parcelable.
        Intent intent = new Intent(activity, SmartClocksDisplayActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("clockItemsPosition", clickPos);
        intent.putExtra("category","smart");
        activity.startActivity(intent);
    }
}
