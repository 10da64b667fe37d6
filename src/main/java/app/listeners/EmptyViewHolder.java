package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder with no content of its own; RecyclerView.ViewHolder rejects a null item view, so the
 * caller hands in the (empty) view it shows.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
