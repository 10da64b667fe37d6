/*
 * Plain holder for the smart gallery's views, supplied by the caller.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_smart_clocks (the smart clocks gallery); SmartClocksActivity looks them up. */
public final class SmartClocksBinding {
    public final ConstraintLayout root;
    public final ImageView backArrow;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * The order is root, backArrow, progressBar, recyclerView, toolbar, with root first, unlike
     * the animation and digital holders. Arguments are stored unchecked, and callers read root as
     * a field.
     */
    public SmartClocksBinding(ConstraintLayout root, ImageView backArrow, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.backArrow = backArrow;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
