package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import b8.f_2;

import billing.PremiumSkuDetailsListener;

import com.google.android.material.card.MaterialCardView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import d6.xu0;

import databinding.ActivityGoPremiumBinding;

import helpers.ApplyClickListener;
import helpers.CancelClickListener;
import helpers.ClockPrefs;
import helpers.PreviewClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import purchase.PremiumPurchaseListener;

import t2.l_2;

import x2.d_2;
import x2.i_2;
import x2.n_2;
import x2.o_2;
import x2.p;
import x2.q_2;
import x2.u_2;
import x2.w_2;

/**
 * Premium purchase screen for the "removeallclocks" in-app product; it builds its own binding,
 * then starts a billing connection and asks for that product's details.
 */
public class GoPremiumSecondActivity extends AppCompatActivity {
    public ActivityGoPremiumBinding binding;
    public static final int INITIAL_STATE = 0;
    public x2.c_2 billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for a window with no title bar; this has to happen before setContentView, which
        // only runs further down.
        this.requestWindowFeature(1);
        // Full-screen window flag, set in both the flags and the mask so that only that bit
        // changes.
        this.getWindow().setFlags(1024, 1024);
        View view = this.getLayoutInflater().inflate(R.layout.activity_go_premium, null, false);
        int id;
        // Every required child view is looked up in turn; the first missing one leaves the block with its id.
        missingView:
        {
            id = R.id.Closebutton;
            ImageView closeButton = (ImageView) f_2.e(view, id);
            if (closeButton == null) {
                break missingView;
            }
            id = R.id.Linearsecond;
            if ((ConstraintLayout) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.Months3cardView;
            if ((MaterialCardView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.btnSubscribe;
            Button subscribeButton = (Button) f_2.e(view, id);
            if (subscribeButton == null) {
                break missingView;
            }
            id = R.id.con3;
            if ((ConstraintLayout) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.customerIV;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.customerSupport;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.customerTickIV;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.imageView10;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.imageView2;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.l1;
            if ((LinearLayout) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.linearLayoutMain10;
            if ((ConstraintLayout) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.otherFeaturesIV;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.otherFeaturesTV;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.otherFeaturesTickIV;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.premium_icon;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.removeAds;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.removeIV;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.skipTV;
            TextView skipText = (TextView) f_2.e(view, id);
            if (skipText == null) {
                break missingView;
            }
            id = R.id.textView4;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.textView7;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.threeMonthsPlanLayout;
            if ((LinearLayout) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.tv1;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.tvPrivacyPolicy;
            TextView privacyPolicyText = (TextView) f_2.e(view, id);
            if (privacyPolicyText == null) {
                break missingView;
            }
            id = R.id.tvPrivacyPolicyL1;
            if ((LinearLayout) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.txt3MonthsDollar;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.txtDollar2;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.unLockAllFeatures;
            if ((TextView) f_2.e(view, id) == null) {
                break missingView;
            }
            id = R.id.unLockIV;
            if ((ImageView) f_2.e(view, id) == null) {
                break missingView;
            }
            // Only reached once every lookup above has found its view; only four of those views
            // are kept in the binding.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            this.binding = new ActivityGoPremiumBinding(rootLayout, closeButton, subscribeButton, skipText, privacyPolicyText);
            this.setContentView(rootLayout);
            this.binding.closeButton.setOnClickListener(new CancelClickListener(this, 2));
            this.binding.skipText.setOnClickListener(new PreviewClickListener(this, 2));
            // Only the button label changes when already purchased; the billing connection below
            // still starts either way.
            if (ClockPrefs.isPurchased(this)) {
                this.binding.subscribeButton.setText("Already Purchased");
            }
            this.binding.privacyPolicyText.setOnClickListener(new ApplyClickListener(this, 2));

            Context appContext = this.getApplicationContext();
            PremiumPurchaseListener appContext1 = new PremiumPurchaseListener(this);
            // Billing client construction needs a Context; a null application context stops here
            // with this message.
            if (appContext == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else {
                // The client is created per activity instance, and connecting starts right away,
                // so each onCreate opens a new connection attempt.
                this.billingClient = new x2.c_2(true, appContext, appContext1);
                this.connectBillingClient();
            }
            return;
        }
        // Reached only by a break from the block above; id then holds the first missing view, and
        // its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Connects billingClient and, on a zero result code, queries the one-time product
     * "removeallclocks". State field a is 1 while connecting, 3 once closed, and 0 again after a
     * failed bind.
     */
    public final void connectBillingClient() {
        x2.c_2 billingClient = this.billingClient;
        d_2 listener = new d_2() {
            @Override
            public final void a(l_2 billingResult) {
                // Any nonzero result is dropped silently: no query and no retry.
                if (billingResult.t == 0) {
                    Log.d("RemovedAd", "Connected 0");
                    GoPremiumSecondActivity activity = GoPremiumSecondActivity.this;
                    List<String> skuList = new ArrayList<>();
                    skuList.add("removeallclocks");
                    // Copied into a new list so the params hold their own list and not the builder
                    // list.
                    List<String> onproductdetailobtain = new ArrayList<>(skuList);
                    x2.c_2 billingClient = activity.billingClient;
                    i_2 skuDetailsParams = new i_2();
                    skuDetailsParams.b = onproductdetailobtain;
                    skuDetailsParams.a = "inapp";
                    PremiumSkuDetailsListener listener = new PremiumSkuDetailsListener(activity);
                    // The client may have been disconnected between the callback and this call;
                    // then the listener gets o_2.l and no details.
                    if (!billingClient.v()) {
                        listener.a(o_2.l, null);
                    } else {
                        String type = skuDetailsParams.a;
                        List<String> productsList = skuDetailsParams.b;
                        if (TextUtils.isEmpty(type)) {
                            j6.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                            listener.a(o_2.f, null);
                        } else if (productsList != null) {
                            List<p> productsToQuery = new ArrayList();
                            Iterator<String> productIterator = productsList.iterator();

                            while(productIterator.hasNext()) {
                                String productName = productIterator.next();
                                // One empty product name throws here, so nothing is queried and
                                // the listener is never called for this request.
                                if (TextUtils.isEmpty(productName)) {
                                    throw new IllegalArgumentException("SKU must be set.");
                                }

                                productsToQuery.add(new p(productName));
                            }

                            // Runs the query off the main thread with a 30000 ms (30 s) timeout;
                            // w_2 reports to the same listener if that limit passes.
                            Future<?> result = (Future<?>) billingClient.y(new u_2(billingClient, type, productsToQuery, listener), 30000L, new w_2(listener), billingClient.w());
                            if (result == null) {
                                // A null Future means the task could not be scheduled; state 0 or
                                // 3 gives o_2.l, any other state gives o_2.j.
                                l_2 responseCode = !(billingClient.a == 0) && !(billingClient.a == 3) ? o_2.j : o_2.l;
                                listener.a(responseCode, null);
                            }
                        } else {
                            j6.a_2.f("BillingClient", "Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.");
                            listener.a(o_2.e, null);
                        }
                    }
                }

            }
        };
        // The checks run in this order, so a live connection is reported before the state field is
        // looked at.
        if (billingClient.v()) {
            j6.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.a(o_2.k);
        } else if (billingClient.a == 1) {
            j6.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            listener.a(o_2.d);
        } else if (billingClient.a == 3) {
            j6.a_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            listener.a(o_2.l);
        } else {
            // Marked as connecting before the bind, so a second call during the bind takes the
            // "already in the process" branch.
            billingClient.a = 1;
            xu0 utility = billingClient.d;
            q_2 broadcastManager = (q_2) utility.u;
            Context contextx = (Context) utility.t;
            IntentFilter intentFilters = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // Flag b keeps the purchases-updated receiver from being registered twice when connect
            // is called again.
            if (!broadcastManager.b) {
                contextx.registerReceiver((q_2) broadcastManager.c.u, intentFilters);
                broadcastManager.b = true;
            }

            j6.a_2.e("BillingClient", "Starting in-app billing setup.");
            billingClient.g = new n_2(billingClient, listener);
            Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            billingIntent.setPackage("com.android.vending");
            List<ResolveInfo> resolveInfos = billingClient.e.getPackageManager().queryIntentServices(billingIntent, 0);
            // Only the first resolved service is tried; if it is not in the Play Store package or
            // has no class name, the code falls through to the unavailable result.
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if (!"com.android.vending".equals(packageName) || className == null) {
                        j6.a_2.f("BillingClient", "The device doesn't have valid Play Store.");
                    } else {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent servicesIntent = new Intent(billingIntent);
                        servicesIntent.setComponent(component);
                        // Tells the service which library version is binding; the value comes from
                        // field b of the client.
                        servicesIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the listener is called
                        // later through n_2 and not here.
                        if (billingClient.e.bindService(servicesIntent, billingClient.g, 1)) {
                            j6.a_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }

                        j6.a_2.f("BillingClient", "Connection to Billing service is blocked.");
                    }
                }
            }

            // Every failed path ends here: the state goes back to 0 so a later connect can try
            // again, and the listener gets o_2.c.
            billingClient.a = 0;
            j6.a_2.e("BillingClient", "Billing service unavailable on device.");
            listener.a(o_2.c);
        }
    }

}
