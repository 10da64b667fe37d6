// Stand-in for Google Play Billing (not served by any registry). It talks to no store: it answers
// UNPAID. startConnection reports OK (posted to the main Looper); queries return no purchases;
// querySkuDetailsAsync returns the products asked for with a formatted price; launchBillingFlow
// ends unpaid (USER_CANCELED, empty list). Only a test's call to StandInPurchases.setPurchased
// makes a purchase exist. Every listener is called later on the main thread, never inside the call.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BillingClient {

    /** Codes of {@link BillingResult#getResponseCode()}. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    /** Product types for SkuDetailsParams and queryPurchasesAsync. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The price every product has in this stand-in, in US cents. */
    private static final long STAND_IN_PRICE_CENTS = 250;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects; the listener is told OK on the main thread, after which isReady() is true. */
    public void startConnection(final BillingClientStateListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for the connection.");
        }
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /** True once a startConnection has reported OK. */
    public boolean isReady() {
        return ready;
    }

    /** Answers the purchases a test set through StandInPurchases (none otherwise), of any type. */
    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener listener) {
        final BillingResult failure = checkReady(skuType == null || skuType.isEmpty(),
                "Please provide a valid product type.");
        final List<Purchase> purchases = failure == null
                ? StandInPurchases.purchases()
                : Collections.<Purchase>emptyList();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(
                failure == null ? result(BillingResponseCode.OK, "") : failure, purchases));
    }

    /** Answers one SkuDetails per product asked for, each priced at the stand-in price. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        String type = params.getSkuType();
        List<String> skus = params.getSkusList();
        BillingResult failure = checkReady(type == null || type.isEmpty(),
                "Please fix the input params. SKU type can't be empty.");
        if (failure == null && (skus == null || skus.isEmpty())) {
            failure = result(BillingResponseCode.DEVELOPER_ERROR,
                    "Please fix the input params. The list of SKUs can't be empty.");
        }
        final List<SkuDetails> details = new ArrayList<>();
        if (failure == null) {
            String price = formattedPrice();
            // Every SKU asked for gets details here, even one no store lists; Google Play Billing
            // leaves unknown products out of the list.
            for (String sku : skus) {
                if (sku == null || sku.isEmpty()) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                details.add(new SkuDetails(sku, type, price));
            }
        }
        final BillingResult answer = failure == null ? result(BillingResponseCode.OK, "") : failure;
        mainHandler.post(() -> listener.onSkuDetailsResponse(answer, details));
    }

    /**
     * "Shows" the purchase screen. Unless a test set the product as purchased, the
     * PurchasesUpdatedListener is told USER_CANCELED with an empty list; if a test did, it is told
     * OK with that purchase. The returned result says only whether the flow could start.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult failure = checkReady(false, "");
        if (failure != null) {
            return failure;
        }
        final Purchase purchase = StandInPurchases.purchaseOf(params.getSkuDetails().getSku());
        mainHandler.post(() -> {
            if (purchase != null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "Stand-in billing: nothing was bought."),
                        Collections.<Purchase>emptyList());
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    /** Marks the purchase with the given token acknowledged (only purchases a test set exist). */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        String token = params.getPurchaseToken();
        BillingResult failure = checkReady(token == null || token.isEmpty(),
                "Please provide a valid purchase token.");
        if (failure == null && !StandInPurchases.acknowledge(token)) {
            failure = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
        }
        final BillingResult answer = failure == null ? result(BillingResponseCode.OK, "") : failure;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
    }

    /** SERVICE_DISCONNECTED before connecting, DEVELOPER_ERROR for a bad argument, else null. */
    private BillingResult checkReady(boolean badArgument, String badArgumentMessage) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Call startConnection and wait for onBillingSetupFinished first.");
        }
        if (badArgument) {
            return result(BillingResponseCode.DEVELOPER_ERROR, badArgumentMessage);
        }
        return null;
    }

    private static String formattedPrice() {
        // The price is always "$2.50" in US format. Google Play Billing gives each product its own
        // price, formatted in the user's store currency.
        return NumberFormat.getCurrencyInstance(Locale.US).format(STAND_IN_PRICE_CENTS / 100.0);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * The context is only checked for null and never used. Google Play Billing uses it to bind
         * to the Play Store service.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
