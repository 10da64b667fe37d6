/*
 * Handles each tap in the main screen's navigation drawer by comparing the item id with the
 * drawer's menu ids. Some entries start another activity or an outside app through an Intent.
 * Language opens a list dialog whose picks go to SettingsDialogClickListener with kind 1, and rate
 * hands the activity and its viewModel to the rating dialog. Whatever the item, the drawer is
 * closed afterwards and the tap is reported as handled.
 */
package navigation;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import app.clicks.SettingsDialogClickListener;
import app.rating.RatingDialogKt;

/** The drawer's items: settings, language, premium, rate us, share, more apps, privacy policy. */
public final class MenuItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MenuItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, ActivitySettings.class));
        } else if (id == R.id.nav_language) {
            // The items come from the language_names array, and the dialog passes the picked index
            // to the listener.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.nav_language)
                    .setItems(R.array.language_names, new SettingsDialogClickListener(activity, 1))
                    .show();
        } else if (id == R.id.nav_premium) {
            activity.startActivity(new Intent(activity, InAppPremiumActivity.class));
        } else if (id == R.id.nav_rate) {
            RatingDialogKt.showRatingDialog(activity, activity, activity.viewModel);
        } else if (id == R.id.nav_share) {
            // Builds a plain-text send Intent whose text carries this app's store listing, derived
            // from its package name, and lets the user pick the target app from a chooser.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
            activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } else if (id == R.id.nav_more_apps) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
        } else if (id == R.id.nav_privacy) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.html")));
        }
        // Runs for every id, including unmatched ones, so the drawer closes after any tap.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
