/*
 * Click handler for one adapter row that keeps the position it was built with and, on click,
 * passes that position to the adapter's current ThemeSelectionListener.
 */
package analog;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AnalogAdapter adapter;
    public final int position;

    public ItemClickListener(AnalogAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AnalogAdapter adapter = this.adapter;
        int adapterPosition = this.position;
        // -1 is RecyclerView.NO_POSITION, and no callback is made for it.
        if (adapterPosition != -1) {
            ThemeSelectionListener listener = adapter.listener;
            if (listener != null) {
                listener.onThemeSelected(adapterPosition);
                return;
            }
            return;
        }
    }
}
