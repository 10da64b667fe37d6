package belvetec;

import app.ads.AdCallback;
import models.ClockItem3;

// Callback invoked when an ad is dismissed in the smart ad flow (later ads)
public final class SmartAdDismissCallbackSecond implements AdCallback {
    public final SmartClocksAdapter adapter;
    public final ClockItem3 item;
    public final int position;

    /**
     * Holds the clicked item and position so the display screen opens only after a later ad
     * closes.
     */
    public SmartAdDismissCallbackSecond(int position, SmartClocksAdapter adapter, ClockItem3 item) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        adapter.openDisplayActivity(item, position);
    }
}
