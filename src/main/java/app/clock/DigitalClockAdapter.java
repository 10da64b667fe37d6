/*
 * RecyclerView adapter for the digital clock list. Each cell loads its item image with Glide,
 * shows a lock icon on certain positions unless a subscription is owned, and opens the clock
 * display through a click listener. Lock state is read from preferences on every bind. openDisplay
 * is the shared way into the display screen for the click listener and both ad callbacks.
 */
package app.clock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import databinding.ItemBinding;
import models.ClockItem2;
import app.listeners.SharedPrefsUtil;

import java.util.ArrayList;

public final class DigitalClockAdapter extends RecyclerView.Adapter {
	/**
	 * Backing list: its size is the item count, and adapter positions index straight into it.
	 */
	public ArrayList<ClockItem2> items;
	public ItemBinding binding;
	public Activity activity;
	@Override
	public final int getItemViewType(int input) {
		return input;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// binding keeps only the latest inflated item; onBindViewHolder binds the holder's own views.
		this.binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
		return (RecyclerView.ViewHolder) new ViewHolder((ConstraintLayout) this.binding.root);
	}
	
	// Constructor
	public DigitalClockAdapter(ArrayList<ClockItem2> items, Activity activity) {
		this.items = items;
		this.activity  = activity;
	}

	@SuppressLint({"RecyclerView"})
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewHolder holder2 = (ViewHolder) holder;
		// Each cell is drawn through its own views, not the last inflated ones.
		ItemBinding binding = ItemBinding.bind(holder2.itemView);
		ClockItem2 item = items.get(position);
		// Passing the application context ties the image request to the app rather than to this
		// activity's lifecycle.
		Glide.with(this.activity.getApplicationContext()).load(item.image).into((ImageView) binding.image);

		// Eight keys are read on each bind. A cell counts as unlocked when its key holds the
		// cell's own position; for example, position 5 reads the NO_3 key and is unlocked when
		// that key holds 5.
		int unlocked1 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_1");
		int unlocked2 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_2");
		int unlocked3 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_3");
		int unlocked4 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_4");
		int unlocked5 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_5");
		int unlocked6 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_6");
		int unlocked7 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_7");
		int unlocked8 = SharedPrefsUtil.getIntPref(activity, "UNITY_ADS_DIGI_CLOCKS_NO_8");


		// A purchased subscription hides the lock on every position and skips all the per-position
		// checks.
		if (SharedPrefsUtil.isSubscriptionPurchased(activity) ) {
			((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
		}else {
			if (position == 1) {
				if (unlocked1 == 1) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 2) {
				if (unlocked2 == 2) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 5) {
				if (unlocked3 == 5) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 6) {
				if (unlocked4 == 6) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 9) {
				if (unlocked5 == 9) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 10) {
				if (unlocked6 == 10) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 13) {
				if (unlocked7 == 13) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}

			if (position == 14) {
				if (unlocked8 == 14) {
					((ImageView) binding.lockIcon).setVisibility(View.INVISIBLE);
				} else {
					((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
				}
			}
		}

		// A new listener is made on each bind so that it captures this bind's position and item.
		holder2.itemView.setOnClickListener(new DigitalClockClickListener(position, this, item));
	}
	
	public final void openDisplay(ClockItem2 item, int position) {
		// Resets TEXT_COLOR to 0 before each launch, so the display always starts from that stored
		// value.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
		editor.putInt("TEXT_COLOR", 0);
		editor.apply();
		Intent i = new Intent(this.activity, (DigitalClocksDisplayActivity.class));
		// The item is put as an extra, so ClockItem2 must be Parcelable or Serializable for
		// putExtra to accept it.
		i.putExtra("listdigi", item);
		i.putExtra("clockItemsPosition", position);

		activity.startActivity(i);
	}
	
	/**
	 * Plain holder over the inflated root; onBindViewHolder reaches its views through
	 * ItemBinding.bind.
	 */
	public static final class ViewHolder extends RecyclerView.ViewHolder {
		
		public ViewHolder(ConstraintLayout layout) {
			super(layout);
		}
		
	}
}
