/*
 * Does the same as the dismissed-ad callback: it stores an item, its position and the adapter, and
 * opens the item's display on close. The click listener uses it for the repeating ad that follows
 * the first one.
 */
package app.clock;

import app.ads.AdCallback;
import models.ClockItem2;

/**
 * Opens the clock display once the interstitial closes.
 */
public final class ClockAdFailedCallback implements AdCallback {
	public final int position;
	public final DigitalClockAdapter adapter;
	public final ClockItem2 item;
	
	// Constructor
	public ClockAdFailedCallback(int position, DigitalClockAdapter adapter, ClockItem2 item) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}
	
	@Override
	public final void onAdClosed() {
		adapter.openDisplay(item, position);
	}
}
