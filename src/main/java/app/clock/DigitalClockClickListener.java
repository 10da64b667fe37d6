/*
 * Click handler for one clock cell that decides whether to show an interstitial before opening the
 * clock display. Its counting state lives in preferences under digitalCounterValue and
 * isFirstDigitalAdShowed, so it carries over across clicks and cells. Only free positions count
 * toward ads; the other positions, and any click while ads are disabled, open the display
 * directly.
 */
package app.clock;

import android.app.Activity;
import android.view.View;

import app.ads.AdCallback;
import app.ads.AdHelper;
import app.ads.loaders.ClockAdPresenter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdHolder;
import models.ClockItem2;
import app.listeners.SharedPrefsUtil;

public final class DigitalClockClickListener implements View.OnClickListener {
	public final DigitalClockAdapter adapter;
	public final int position;
	public final ClockItem2 item;
	
	// Constructor
	public DigitalClockClickListener(int position, DigitalClockAdapter adapter, ClockItem2 item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}
	
	@Override
	public final void onClick(View v) {
		DigitalClockAdapter adapter = this.adapter;
		int position = this.position;
		ClockItem2 item = this.item;
		
		AdHelper.logEvent(adapter.activity, "DIGITAL_CLOCKS: 1");
		
		// These are the positions from 0 to 16 that the adapter does not lock-check.
		boolean isAdPosition = (position == 0 || position == 3 || position == 4 
			|| position == 7 || position == 8 ||  position == 11 || position == 12
			|| position == 15 || position == 16) ? true : false;
		
		if(AdHelper.isAdEnabled(adapter.activity)) {


			if (isAdPosition) {
				Activity activity = adapter.activity;
				// The counter is raised before any test, so the checks below see the value that
				// includes this click.
				SharedPrefsUtil.setIntPref(1 + SharedPrefsUtil.getIntPrefFromActivity(activity,
					"digitalCounterValue"), activity, "digitalCounterValue");
				if (SharedPrefsUtil.getBooleanPref(adapter.activity,
					"isFirstDigitalAdShowed", true)) {
					// Showing the first ad resets the counter and clears the flag, so every later
					// click follows the every-fourth rule in the else branch.
					if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity,
						"digitalCounterValue") == 1) {
						SharedPrefsUtil.setIntPref(0, adapter.activity, "digitalCounterValue");
						SharedPrefsUtil.setBooleanPref(adapter.activity, "isFirstDigitalAdShowed", false);
						Activity adActivity = adapter.activity;
						AdCallback adCallback = new ClockAdDismissedCallback(position, adapter, item);
						Intrinsics.checkNotNullParameter(adActivity, "activity");
						InterstitialAd ad = AdHolder.interstitialAd;
						// With no interstitial loaded the display opens at once.
						if (ad != null) {
							ad.show(adActivity);
							InterstitialAd currentAd = AdHolder.interstitialAd;
							if (currentAd != null) {
								// When an ad is shown, the display is opened through the callback
								// handed to the presenter, not here.
								currentAd.setFullScreenContentCallback(new ClockAdPresenter(adActivity, adCallback));
							}
						} else {
							adapter.openDisplay(item, position);
						}
					}
				} else {
					// Trace after the first ad: at counter values 1, 2 and 3 the display opens
					// directly; the fourth click reads 4, shows the ad and resets the counter to
					// 0.
					if (SharedPrefsUtil.getIntPrefFromActivity(adapter.activity,
							"digitalCounterValue") < 4) {
						adapter.openDisplay(item, position);
					} else {
						Activity adActivity = adapter.activity;
						AdCallback adCallback = new ClockAdFailedCallback(position,
								adapter, item);
						Intrinsics.checkNotNullParameter(adActivity, "activity");
						InterstitialAd ad = AdHolder.interstitialAd;
						// If no ad is loaded the display opens at once; the counter is reset.
						if (ad != null) {
							ad.show(adActivity);
							InterstitialAd currentAd = AdHolder.interstitialAd;
							if (currentAd != null) {
								currentAd.setFullScreenContentCallback(new ClockAdPresenter(adActivity, adCallback));
							}
						} else {
							adapter.openDisplay(item, position);
						}
						SharedPrefsUtil.setIntPref(0, adapter.activity, "digitalCounterValue");
					}
				}
			} else {
				adapter.openDisplay(item, position);
			}
		}else {
			adapter.openDisplay(item, position);
		}
	}
}
