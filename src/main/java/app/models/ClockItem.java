package app.models;

/** One analog clock of the gallery: its dial drawable. */
public class ClockItem {
    /**
     * A drawable resource id, fixed when the item is created.
     */
    public final int image;

    public ClockItem(int image) {
        this.image = image;
    }
}
