/*
 * Dialog click handler whose mode picks both the behaviour and the type that target is cast to.
 * Mode 0 cancels the dialog and opens the system overlay-permission screen for this package
 * through the country clocks activity's imagePickerLauncher. Any other mode treats which as the
 * chosen row of a language list on MainActivity. It applies the matching language code through
 * LanguageHelper, dismisses the dialog and starts MainActivity again.
 */
package app.clicks;

import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import util.LanguageHelper;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    public SettingsDialogClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                CountryClocksDisplayActivity countryClocksDisplayActivity = (CountryClocksDisplayActivity) this.target;
                dialog.cancel();
                // The package URI opens the settings screen directly on this app's entry, for
                // example package: followed by the activity's package name.
                Intent settingPermission = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + countryClocksDisplayActivity.getPackageName())
                );
                // Because the screen is launched through the activity result launcher rather than
                // startActivity, the return from settings is delivered to that launcher's
                // registered callback.
                countryClocksDisplayActivity.imagePickerLauncher.launch(settingPermission);
                return;
            default:
                MainActivity activity = (MainActivity) this.target;
                // The selected list position picks the app language
                if (which == 0) {
                    // Rows 1 and 2 pass 1 as the second argument, and every other row passes 0.
                    // The codes "in" and "iw" are the legacy Java locale codes for Indonesian and
                    // Hebrew.
                    LanguageHelper.applyLanguage(activity, 0, "en");
                } else if (which == 1) {
                    LanguageHelper.applyLanguage(activity, 1, "ar");
                } else if (which == 2) {
                    LanguageHelper.applyLanguage(activity, 1, "bn");
                } else if (which == 3) {
                    LanguageHelper.applyLanguage(activity, 0, "in");
                } else if (which == 4) {
                    LanguageHelper.applyLanguage(activity, 0, "fr");
                } else if (which == 5) {
                    LanguageHelper.applyLanguage(activity, 0, "es");
                } else if (which == 6) {
                    LanguageHelper.applyLanguage(activity, 0, "ms");
                } else if (which == 7) {
                    LanguageHelper.applyLanguage(activity, 0, "da");
                } else if (which == 8) {
                    LanguageHelper.applyLanguage(activity, 0, "de");
                } else if (which == 9) {
                    LanguageHelper.applyLanguage(activity, 0, "iw");
                } else if (which == 10) {
                    LanguageHelper.applyLanguage(activity, 0, "it");
                } else if (which == 11) {
                    LanguageHelper.applyLanguage(activity, 0, "zh");
                } else if (which == 12) {
                    LanguageHelper.applyLanguage(activity, 0, "hi");
                } else if (which == 13) {
                    LanguageHelper.applyLanguage(activity, 0, "ko");
                } else if (which == 14) {
                    LanguageHelper.applyLanguage(activity, 0, "ku");
                } else if (which == 15) {
                    LanguageHelper.applyLanguage(activity, 0, "ja");
                } else if (which == 16) {
                    LanguageHelper.applyLanguage(activity, 0, "pt");
                } else if (which == 17) {
                    LanguageHelper.applyLanguage(activity, 0, "fa");
                } else if (which == 18) {
                    LanguageHelper.applyLanguage(activity, 0, "ru");
                } else if (which == 19) {
                    LanguageHelper.applyLanguage(activity, 0, "sv");
                } else if (which == 20) {
                    LanguageHelper.applyLanguage(activity, 0, "tr");
                } else if (which == 21) {
                    LanguageHelper.applyLanguage(activity, 0, "th");
                }
                // A which value outside 0 to 21 sets no language, but the dialog is still
                // dismissed and MainActivity is started.
                dialog.dismiss();
                Intent intent = new Intent(
                        activity,
                        MainActivity.class
                );
                activity.startActivity(intent);
                return;
        }
    }
}
