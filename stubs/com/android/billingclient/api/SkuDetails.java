// Stand-in for Google Play Billing (not served by any registry): one product as answered by
// BillingClient.querySkuDetailsAsync. The stand-in makes these itself, one per product asked for,
// each with the same formatted price.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    /**
     * Unlike the library, built from three values rather than from JSON text.
     */
    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    /** The product id, e.g. "removeallclocks". */
    public String getSku() {
        return sku;
    }

    /** {@link BillingClient.SkuType#INAPP} or {@link BillingClient.SkuType#SUBS}, as asked for. */
    public String getType() {
        return type;
    }

    /** The price formatted for display, with its currency sign (e.g. "$2.50"). */
    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "SkuDetails{sku=" + sku + ", type=" + type + ", price=" + price + "}";
    }
}
