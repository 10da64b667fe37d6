/*
 * Shows a full-screen premium purchase page and starts the billing connection behind it. onCreate
 * inflates the layout, confirms that every required child view exists, wraps four of them in the
 * binding, wires the close, skip and privacy-policy clicks, and changes the subscribe label when a
 * purchase is already recorded. It then builds a BillingClient whose purchase updates go to
 * PremiumPurchaseListener, and calls connectBillingClient. Once the connection is set up, details
 * for a single in-app product are requested and passed to PremiumSkuDetailsListener. billingClient
 * is shared state: it must be assigned in onCreate before connectBillingClient reads it.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.SharedPrefsUtil;

import billing.PremiumSkuDetailsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.material.card.MaterialCardView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import databinding.ActivityGoPremiumBinding;

import helpers.ApplyClickListener;
import helpers.CancelClickListener;

import java.util.ArrayList;
import java.util.List;

import purchase.PremiumPurchaseListener;

import viewbinding.ViewBindings;

public class GoPremiumSecondActivity extends AppCompatActivity {
    /**
     * Assigned only after every view check passes; holds the root layout plus the close button,
     * subscribe button, skip text and privacy-policy text.
     */
    public ActivityGoPremiumBinding binding;
    public static final int INITIAL_STATE = 0;
    /**
     * Built once in onCreate; connectBillingClient dereferences it, so it must be set before that
     * method runs.
     */
    public BillingClient billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Value 1 is Window.FEATURE_NO_TITLE; window features have to be requested before
        // setContentView, which runs later in this method.
        this.requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed both as the flag and as its
        // mask so that only this bit changes.
        this.getWindow().setFlags(1024, 1024);
        // Inflated with no parent and not attached, so it is shown only when setContentView runs
        // after all checks.
        View view = this.getLayoutInflater().inflate(R.layout.activity_go_premium, null, false);
        // Keeps the id of the lookup in progress, so the exception at the end can name whichever
        // view failed.
        int id;
        // Every required child view is looked up in turn; the first missing one leaves the block with its id.
        missingView:
        {
            id = R.id.Closebutton;
            // Only four of the looked-up views are kept in locals for the binding; the rest are
            // checked for presence and then dropped.
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingView;
            }
            id = R.id.Linearsecond;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.Months3cardView;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.btnSubscribe;
            Button subscribeButton = (Button) ViewBindings.findChildViewById(view, id);
            if (subscribeButton == null) {
                break missingView;
            }
            id = R.id.con3;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.customerIV;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.customerSupport;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.customerTickIV;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.imageView10;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.imageView2;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.l1;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.linearLayoutMain10;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.otherFeaturesIV;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.otherFeaturesTV;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.otherFeaturesTickIV;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.premium_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.removeAds;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.removeIV;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.skipTV;
            TextView skipText = (TextView) ViewBindings.findChildViewById(view, id);
            if (skipText == null) {
                break missingView;
            }
            id = R.id.textView4;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.textView7;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.threeMonthsPlanLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tv1;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.tvPrivacyPolicy;
            TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (privacyPolicyText == null) {
                break missingView;
            }
            id = R.id.tvPrivacyPolicyL1;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.txt3MonthsDollar;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.txtDollar2;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.unLockAllFeatures;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.unLockIV;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingView;
            }
            // The inflated root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            this.binding = new ActivityGoPremiumBinding(rootLayout, closeButton, subscribeButton, skipText, privacyPolicyText);
            this.setContentView(rootLayout);
            // Close and skip get the same kind of listener with the same argument, so both taps
            // act alike.
            this.binding.closeButton.setOnClickListener(new CancelClickListener(this, 2));
            this.binding.skipText.setOnClickListener(new CancelClickListener(this, 2));
            // Only the label changes; no click listener is attached to the subscribe button in
            // this method.
            if (SharedPrefsUtil.isSubscriptionPurchased(this)) {
                this.binding.subscribeButton.setText("Already Purchased");
            }
            this.binding.privacyPolicyText.setOnClickListener(new ApplyClickListener(this, 2));

            // The application context is handed to the billing builder instead of the activity
            // itself.
            Context appContext = this.getApplicationContext();
            PremiumPurchaseListener appContext1 = new PremiumPurchaseListener(this);
            // The listener is created before this check, so it exists even on the throwing path;
            // the builder needs a non-null context.
            if (appContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else {
                // The billing library expects enablePendingPurchases before build; purchase
                // updates are delivered to appContext1.
                this.billingClient = BillingClient.newBuilder(appContext).setListener(appContext1).enablePendingPurchases().build();
                // Connecting returns at once; the product query happens later, in the setup
                // callback.
                this.connectBillingClient();
            }
            // Reached only when every lookup succeeded, so the throw below is skipped.
            return;
        }
        // For example, if the skipTV view is absent, id still holds R.id.skipTV and the message
        // ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Connects billingClient and, on an OK result, queries the one-time product "removeallclocks".
     */
    public final void connectBillingClient() {
        BillingClient billingClient = this.billingClient;
        // Callbacks run after startConnection, possibly after this method returns.
        BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                // Any other result is dropped silently: no query and no retry.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("RemovedAd", "Connected 0");
                    GoPremiumSecondActivity activity = GoPremiumSecondActivity.this;
                    List<String> skuList = new ArrayList<>();
                    skuList.add("removeallclocks");
                    // The request gets a copy of the one-entry list.
                    List<String> onproductdetailobtain = new ArrayList<>(skuList);
                    // Read from the field again, inside the callback, rather than from the local
                    // captured above.
                    BillingClient billingClient = activity.billingClient;
                    SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                            .setSkusList(onproductdetailobtain).setType(BillingClient.SkuType.INAPP).build();
                    PremiumSkuDetailsListener listener = new PremiumSkuDetailsListener(activity);
                    // The reply arrives asynchronously; the listener gets the activity so it can
                    // act on it.
                    billingClient.querySkuDetailsAsync(skuDetailsParams, listener);
                }

            }

            // A disconnect is ignored; nothing here reconnects or queries again.
            @Override
            public final void onBillingServiceDisconnected() {
            }
        };
        // The setup callback decides whether the product query is issued.
        billingClient.startConnection(listener);
    }

}
