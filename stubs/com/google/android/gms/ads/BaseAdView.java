// Stand-in for Google Mobile Ads (not served by any registry): a banner view that, on loadAd, shows
// a plain grey box with the text "Ad" (sized to its AdSize) and reports onAdLoaded on the main
// Looper. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * On loadAd, replaces its children with one grey TextView reading "Ad", sized from the AdSize in
 * pixels (50 dp high and full width when no size was set), then reports onAdLoaded on the main
 * Looper; the real banner fetches and renders an ad from the network.
 */
public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean fail = StandInControl.failLoads;
        StandInControl.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (fail) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(StandInControl.noFill());
                    }
                    return;
                }
                showPlainAd();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    private void showPlainAd() {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? LayoutParams.MATCH_PARENT : (int) (adSize.width * density + 0.5f);
        int height = (int) ((adSize == null ? 50 : adSize.height) * density + 0.5f);
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.DKGRAY);
        box.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(box, new LayoutParams(width, height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
