/*
 * Shows a list of ThemeItem entries in a RecyclerView, with each row inflated from a layout into a
 * ThemeViewHolder whose binding gives the row's preview image and title. onBindViewHolder loads
 * the item's image resource with Glide, sets the title text, and attaches an ItemClickListener
 * holding the row's position. That listener forwards clicks to whatever ThemeSelectionListener is
 * assigned to the public listener field. The constructor keeps the list it is given, so
 * getItemCount follows that list's current size.
 */
package analog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ThemeItemBinding;

import com.bumptech.glide.Glide;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;

public final class AnalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ThemeItem> items;
    public Context context;
    public ThemeItemBinding binding;

    /**
     * Stays null until set from outside, and while it is null, row clicks do nothing.
     */
    public ThemeSelectionListener listener;

    public AnalogAdapter(ArrayList<ThemeItem> arrayList, Context context1) {
        this.items = arrayList;
        this.context = context1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThemeViewHolder themeViewHolder;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Each new holder overwrites this adapter-wide field, so it only refers to the binding of
        // the most recently created row.
        binding = ThemeItemBinding.bind(from.inflate(R.layout.fragment_digital, parent, false));
        themeViewHolder = new ThemeViewHolder((ConstraintLayout) binding.root);
        return themeViewHolder;
    }

    /**
     * Each holder keeps its own binding, so binding a row touches that row's views and not the
     * adapter's shared field.
     */
    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;

        public ThemeViewHolder(ConstraintLayout layout) {
            super(layout);
            binding = ThemeItemBinding.bind(layout);
            ImageView ViewIds = layout.findViewById(R.id.preViewPreImg);

        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ThemeViewHolder viewHolder2 = (ThemeViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException if i is outside the list, so any change to the list
        // must be reported through the adapter's notify methods.
        ThemeItem item = this.items.get(i);
        StringBuilder b = new StringBuilder("onBindViewHolder: ");
        b.append(item.imageResId);
        Log.d("AnalogAdapterClass", b.toString());
        Glide.with(this.context).load(item.imageResId).into((ImageView) viewHolder2.binding.previewImage);
        ((TextView) viewHolder2.binding.title).setText(item.title);
        // A new listener is set on every bind, replacing the one from the position this holder
        // showed before.
        viewHolder2.itemView.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Every position uses its own view type.
    @Override
    public final int getItemViewType(int i) {
        return i;
    }
}
