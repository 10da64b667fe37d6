package belvetec;

import app.ads.AdCallback;
import models.ClockItem3;

// Callback invoked when an ad is dismissed in the smart ad flow (first ad)
public final class SmartAdDismissCallback implements AdCallback {
    public final SmartClocksAdapter adapter;
    public final ClockItem3 item;
    public final int position;

    /**
     * Holds the clicked item and position so the display screen opens only after the first ad
     * closes.
     */
    public SmartAdDismissCallback(int position, SmartClocksAdapter adapter, ClockItem3 item) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        adapter.openDisplayActivity(item, position);
    }
}
