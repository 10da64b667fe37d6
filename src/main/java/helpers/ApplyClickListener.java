/*
 * Opens a web page in whatever app handles ACTION_VIEW. The target is cast to an Activity on every
 * click, so it must be one.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Privacy policy link of the one-time product screen (kind 2): opens the policy page. */
public final class ApplyClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ApplyClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) target;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/p/privacy-policy.html"));
        // If no app can handle the link, the click does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
