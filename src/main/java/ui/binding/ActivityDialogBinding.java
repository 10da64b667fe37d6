/*
 * Inflates the premium dialog layout with no parent, finds its five required child views and keeps
 * them together with the root card. Only inflate checks that the views exist, and the constructor
 * takes them as given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import viewbinding.ViewBindings;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/**
 * Views of custom_dialog_premium, the unlock dialog of the clock display screens: close, go premium,
 * watch an ad (with its progress bar and "loading ad" text).
 */
public final class ActivityDialogBinding {
    /**
     * Holds the inflated root view after a cast, so the layout's top element must be a CardView or
     * inflate throws ClassCastException.
     */
    public final CardView root;
    public final ProgressBar progressBar;
    /**
     * Bound to btnPremium, while downloadButton is btnWatchAd, closeImage is imgCancel and
     * statusText is loadingAdText.
     */
    public final Button subscribeButton;
    public final Button downloadButton;
    public final ImageView closeImage;
    public final TextView statusText;

    public ActivityDialogBinding(CardView paramCardView, ProgressBar paramProgressBar, Button paramButton1, Button paramButton2, ImageView paramImageView, TextView paramTextView) {
        this.root = paramCardView;
        this.progressBar = paramProgressBar;
        this.subscribeButton = paramButton1;
        this.downloadButton = paramButton2;
        this.closeImage = paramImageView;
        this.statusText = paramTextView;
    }

    public static ActivityDialogBinding inflate(LayoutInflater param1LayoutInflater) {
        View rootView = param1LayoutInflater.inflate(R.layout.custom_dialog_premium, null, false);
        // i always holds the ID of the view being looked up, so when a lookup fails the exception
        // names that view; a missing btnWatchAd, for instance, reports its own resource name.
        int i = R.id.adPB;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.adPB);
        if (progressBar != null) {
            i = R.id.btnPremium;
            Button button1 = (Button) ViewBindings.findChildViewById(rootView, R.id.btnPremium);
            if (button1 != null) {
                i = R.id.btnWatchAd;
                Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.btnWatchAd);
                if (button2 != null) {
                    i = R.id.imgCancel;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCancel);
                    if (imageView != null) {
                        i = R.id.loadingAdText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.loadingAdText);
                        if (textView != null) {
                            // Reached only after all five lookups returned a view.
                            CardView cardView = (CardView) rootView;
                            return new ActivityDialogBinding(cardView, progressBar, button1, button2, imageView, textView);
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the first missing view, which gives a
        // readable name rather than a raw number.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CardView getRoot() {
        return root;
    }
}
