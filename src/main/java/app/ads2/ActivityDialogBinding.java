package app.ads2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AppHelpers;
import app.checks.BuilderChecks;
import app.config.ConfigModule;
import app.events.EventModule;
import app.tracking.TrackingModule;
import app.views.ViewLookup;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/**
 * Fields are plain Object because the class has two roles: the seven-view constructor fills them
 * with inflated views, while the single-view constructor leaves them null until setters fill them.
 */
public final class ActivityDialogBinding implements PremiumDialogBuilder {
    public Object appModule;
    public Object adModule;
    public Object premiumModule;
    public Object clockModule;
    public final Object view;
    public Object purchaseListener;
    public Object listener;

    public ActivityDialogBinding(CardView paramCardView, ProgressBar paramProgressBar, Button paramButton1, Button paramButton2, ImageView paramImageView, TextView paramTextView, CardView paramCardView2) {
        this.view = paramCardView;
        this.listener = paramProgressBar;
        this.purchaseListener = paramButton1;
        this.adModule = paramButton2;
        this.premiumModule = paramImageView;
        this.clockModule = paramTextView;
        this.appModule = paramCardView2;
    }

    /**
     * Inflates with no parent and no attach, so the caller decides where the root view goes.
     */
    public static ActivityDialogBinding inflate(LayoutInflater param1LayoutInflater) {
        View rootView = param1LayoutInflater.inflate(R.layout.custom_dialog_premium, null, false);
        // i always holds the ID being looked up, so the exception names the first missing child
        // view.
        int i = R.id.adPB;
        ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(rootView, R.id.adPB);
        if (progressBar != null) {
            i = R.id.btnPremium;
            Button button1 = (Button) ViewLookup.findChildViewById(rootView, R.id.btnPremium);
            if (button1 != null) {
                i = R.id.btnWatchAd;
                Button button2 = (Button) ViewLookup.findChildViewById(rootView, R.id.btnWatchAd);
                if (button2 != null) {
                    i = R.id.imgCancel;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(rootView, R.id.imgCancel);
                    if (imageView != null) {
                        i = R.id.loadingAdText;
                        TextView textView = (TextView) ViewLookup.findChildViewById(rootView, R.id.loadingAdText);
                        if (textView != null) {
                            // The root is itself the CardView and is passed for both the first and
                            // last parameter.
                            CardView cardView = (CardView) rootView;
                            return new ActivityDialogBinding(cardView, progressBar, button1, button2, imageView, textView, cardView);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The four modules are checked first, so a missing one fails in BuilderChecks before any cast
     * or construction. The two listeners are not checked and may be null.
     */
    @Override
    public final PremiumDialogPresenter createPresenter() {
        BuilderChecks.requireSet((AdModule) this.adModule, AdModule.class);
        BuilderChecks.requireSet((PremiumModule) this.premiumModule, PremiumModule.class);
        BuilderChecks.requireSet((ClockModule) this.clockModule, ClockModule.class);
        BuilderChecks.requireSet((AppModule) this.appModule, AppModule.class);
        AppModule appModule = (AppModule) this.appModule;
        ClockModule clockModule = (ClockModule) this.clockModule;
        AppHelpers appHelpers = new AppHelpers();
        ConfigModule configModule = new ConfigModule();
        TrackingModule trackingModule = new TrackingModule();
        EventModule eventModule = new EventModule();
        AdModule adModule = (AdModule) this.adModule;
        PremiumModule premiumModule = (PremiumModule) this.premiumModule;
        // A fresh AppModule is built in addition to the stored one, and the presenter receives
        // both.
        AppModule newAppModule = new AppModule();
        DialogListener dialogListener = (DialogListener) this.listener;
        PurchaseListener purchaseListener = (PurchaseListener) this.purchaseListener;
        PremiumDialogView dialogView = (PremiumDialogView) this.view;
        return new PremiumDialogPresenter(dialogView, appModule, clockModule, appHelpers, configModule, trackingModule, eventModule, adModule, premiumModule, newAppModule, dialogListener, purchaseListener);
    }

    /**
     * Builder-style constructor: only the view is set, and every other field starts null.
     */
    public ActivityDialogBinding(PremiumDialogView paramPremiumDialogView) {
        this.view = paramPremiumDialogView;
    }

    @Override
    public final PremiumDialogBuilder setPurchaseListener(PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
        return this;
    }

    @Override
    public final PremiumDialogBuilder setListener(DialogListener dialogListener) {
        this.listener = dialogListener;
        return this;
    }
}
