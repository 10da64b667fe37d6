/*
 * Writes one stored value into the Bundle passed to write: kind 0 puts a Boolean under "hw_accel"
 * and skips null, while every other kind hands a String to BundleUtils.putString under "omid_v".
 */
package app.ads.sdk;

import android.os.BaseBundle;
import android.os.Bundle;

import app.bundles.BundleUtils;

public final class BundleValueWriter implements BundleWriter {
    /**
     * Picks the branch in write, 0 for the Boolean and anything else for the String, so value must
     * match that type or its cast fails.
     */
    public final int kind;
    public final Object value;

    @Override
    public final void write(Object obj) {
        switch(this.kind) {
            case 0:
            {
                Boolean bool = (Boolean) this.value;
                BaseBundle bundle = (Bundle) obj;
                if (bool != null) {
                    bundle.putBoolean("hw_accel", bool);
                    break;
                }
                break;
            }
            default:
            {
                BundleUtils.putString("omid_v", (String) this.value, (Bundle) obj);
                break;
            }
        }
    }

    public BundleValueWriter(Object value, int i) {
        kind = i;
        this.value = value;
    }
}
