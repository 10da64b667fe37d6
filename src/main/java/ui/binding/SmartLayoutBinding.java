/*
 * Plain holder for one smart gallery cell's views, as passed in.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/** Views of smart_layout_12, one cell of the smart clocks gallery. */
public final class SmartLayoutBinding {
    public final RelativeLayout root;
    public final ImageView bgdailer;
    public final ImageView premiumIV;
    public final RelativeLayout relativeLayoutMain;
    public final ImageView smartdail;

    /**
     * The order is root, bgdailer, premiumIV, relativeLayoutMain, smartdail. The two layouts share
     * a type, as do the three images, so a swap still compiles.
     */
    public SmartLayoutBinding(RelativeLayout root, ImageView bgdailer, ImageView premiumIV, RelativeLayout relativeLayoutMain, ImageView smartdail) {
        this.root = root;
        this.bgdailer = bgdailer;
        this.premiumIV = premiumIV;
        this.relativeLayoutMain = relativeLayoutMain;
        this.smartdail = smartdail;
    }
}
