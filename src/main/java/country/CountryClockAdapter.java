/*
 * Binds each CountryClockItem to an ItemBinding cell and opens the display screen for the tapped
 * one. The list and activity are public and held by reference, so any change to the list needs an
 * adapter notification to show up.
 */
package country;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;

import java.util.ArrayList;

import databinding.ItemBinding;
import models.CountryClockItem;

/** Grid of the country clocks (flags); a tap opens CountryClocksDisplayActivity with extra "item" = the country index. */
public final class CountryClockAdapter extends RecyclerView.Adapter<CountryClockAdapter.Holder> {
    public final ArrayList<CountryClockItem> items;
    public final Activity activity;

    public CountryClockAdapter(ArrayList<CountryClockItem> items, Activity activity) {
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
        // The two-argument inflate does not attach the cell; RecyclerView adds the view itself.
        return new Holder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountryClockItem item = items.get(position);
        holder.binding.image.setImageResource(item.image);
        // INVISIBLE rather than GONE, so the icon still takes its space and every cell keeps the
        // same layout.
        holder.binding.lockIcon.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CountryClocksDisplayActivity.class);
            // Sends the item's own index rather than the adapter position, so the display screen
            // receives that item's index whatever its place in the list.
            intent.putExtra("item", item.index);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
