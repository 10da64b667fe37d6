package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder built with a null item view.
 */
public final class EmptyViewHolder extends RecyclerView.z_2 {
    protected EmptyViewHolder() {
        super(null);
    }
}
