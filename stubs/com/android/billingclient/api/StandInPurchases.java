// Stand-in for Google Play Billing (not served by any registry): the ONLY way a purchase comes to
// exist in this stand-in. Tests call setPurchased/clear; nothing in the app, no start-up step, no
// setting and no date does. Without a call here every query answers "not paid".
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test switch for the billing stand-in. After {@code setPurchased("removeallclocks")}:
 * queryPurchasesAsync answers that purchase (PURCHASED, not acknowledged), launchBillingFlow for
 * that product reports OK with it, and acknowledgePurchase with its token marks it acknowledged.
 * {@code clear()} forgets every purchase (call it in a test's tear-down; the state is static).
 */
public final class StandInPurchases {
    private static final Map<String, Boolean> ACKNOWLEDGED_BY_PRODUCT = new LinkedHashMap<>();

    private StandInPurchases() {
    }

    /** Marks productId as bought and not yet acknowledged (again, if it was already set). */
    public static synchronized void setPurchased(String productId) {
        if (productId == null || productId.isEmpty()) {
            throw new IllegalArgumentException("productId must not be empty");
        }
        ACKNOWLEDGED_BY_PRODUCT.put(productId, Boolean.FALSE);
    }

    /** Forgets every purchase set by setPurchased. */
    public static synchronized void clear() {
        ACKNOWLEDGED_BY_PRODUCT.clear();
    }

    /** True once acknowledgePurchase succeeded for productId's purchase. */
    public static synchronized boolean isAcknowledged(String productId) {
        return Boolean.TRUE.equals(ACKNOWLEDGED_BY_PRODUCT.get(productId));
    }

    // ---- used by BillingClient only ----

    static synchronized List<Purchase> purchases() {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : ACKNOWLEDGED_BY_PRODUCT.entrySet()) {
            list.add(toPurchase(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** The purchase of productId, or null when no test set it. */
    static synchronized Purchase purchaseOf(String productId) {
        Boolean acknowledged = ACKNOWLEDGED_BY_PRODUCT.get(productId);
        return acknowledged == null ? null : toPurchase(productId, acknowledged);
    }

    /** Marks the purchase with this token acknowledged; false if no purchase has it. */
    static synchronized boolean acknowledge(String purchaseToken) {
        for (String productId : ACKNOWLEDGED_BY_PRODUCT.keySet()) {
            if (tokenOf(productId).equals(purchaseToken)) {
                ACKNOWLEDGED_BY_PRODUCT.put(productId, Boolean.TRUE);
                return true;
            }
        }
        return false;
    }

    private static String tokenOf(String productId) {
        return "stand-in-purchase-token:" + productId;
    }

    private static Purchase toPurchase(String productId, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject();
            json.put("productIds", new JSONArray().put(productId));
            json.put("purchaseToken", tokenOf(productId));
            json.put("purchaseState", 0);
            json.put("acknowledged", acknowledged);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
