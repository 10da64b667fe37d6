// Stand-in for Google Play Billing (not served by any registry): one purchase, read from its JSON
// text. In this stand-in a purchase exists only after a test calls StandInPurchases.setPurchased.
package com.android.billingclient.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** What {@link #getPurchaseState()} answers. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        /**
         * Unlike the library, there is no UNSPECIFIED_STATE (0) here; only these two values are
         * ever answered.
         */
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** Value of the JSON key "purchaseState" that marks a purchase still waiting for payment. */
    static final int RAW_STATE_PENDING = 4;

    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    /**
     * Reads a purchase from its JSON text. Keys read: "productIds" (array) or "productId",
     * "purchaseToken" (or "token"), "purchaseState" (4 = pending, anything else or missing =
     * purchased) and "acknowledged" (missing = false).
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 0) == RAW_STATE_PENDING
                ? PurchaseState.PENDING
                : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** The product ids this purchase is for (one in this stand-in). */
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.optString("productId"));
        }
        return products;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase)) {
            return false;
        }
        Purchase that = (Purchase) other;
        return originalJson.equals(that.originalJson)
                && (signature == null ? that.signature == null : signature.equals(that.signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
