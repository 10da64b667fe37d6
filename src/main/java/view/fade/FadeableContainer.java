/*
 * Groups Fadeable views under one Fadeable, so that a single setFadeAmount call reaches all of
 * them. K collects the Fadeable views found beneath a given view into children, and setFadeAmount
 * forwards the value to each collected entry.
 */
package view.fade;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;

public class FadeableContainer extends xb.g_2 implements Fadeable {

    /**
     * Grows with each K call and is never cleared here, so passing the same view twice adds its
     * Fadeable views twice.
     */
    public final ArrayList<Fadeable> children = new ArrayList<>();

    // Collects, breadth first, every Fadeable view below the given one without descending into them
    @Override
    public final void K(View child) {

        ArrayList<Fadeable> target = children;
        LinkedList<Fadeable> found = new LinkedList<>();
        LinkedList<View> queue = new LinkedList<>();

        // The given view is checked too. A Fadeable argument is therefore added itself, and its
        // children are not searched.
        queue.add(child);

        do {

            View view = queue.remove();

            if (view instanceof Fadeable)
                found.add((Fadeable) view);

            else if (view instanceof ViewGroup) {

                ViewGroup group = (ViewGroup) view;
                int count = group.getChildCount();

                // Children are queued from the last index down, so siblings come out in reverse
                // order. For a group holding Fadeable A and then B, found becomes [B, A].
                while (--count >= 0) {
                    View childView = group.getChildAt(count);
                    queue.add(childView);
                }
            }
        } while (!queue.isEmpty());

        target.addAll(found);
    }

    @Override
    public final void setFadeAmount(float v) {
        // Values reach the children in the order they were collected. Only the collected children
        // receive the value; nothing else is changed here.
        if (!children.isEmpty()) {
            for (Fadeable child : children) {
                child.setFadeAmount(v);
            }
        }
    }

}
