/*
 * Routes a click to one of several screens, picking the branch by the integer type given at
 * construction and casting the stored target to the class that branch expects. Depending on type
 * it goes back, opens the animation clocks screen, handles a permission switch, starts the system
 * alarm-sound picker, or opens help info. The caller must pair each type with a matching target: a
 * mismatch is not caught at construction but fails with ClassCastException at click time. Any type
 * outside 0 to 6 falls to the default branch, which expects the help video screen.
 */
package app.clock.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.listeners.EmptyViewHolder;
import util.BundleUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpInfoActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpVideoActivity;

public final class CancelClickListener implements android.view.View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 6 have their own cases and every other value uses the
     * default.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch, so its runtime class must match the chosen type.
     */
    public final Object target;

    public CancelClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
            {
                AnalogClocksActivity activity = (AnalogClocksActivity) target;
                activity.onBackPressed();
                break;
            } case 1:{
                EmptyViewHolder holder = (EmptyViewHolder) target;
                throw null;
            } case 2:{
                DigitalClocksActivity activity = (DigitalClocksActivity) target;
                activity.onBackPressed();
                break;
            } case 3:{
                SmartClocksDisplayActivity activity = (SmartClocksDisplayActivity) target;
                activity.onBackPressed();
                break;
            } case 4:{
                AllClocksActivity activity = (AllClocksActivity) target;
                // The activity serves as the Context both for the preference write and for
                // starting the next screen.
                WallpapersDialog(activity);
                break;
            } case 5:{
                PermissionsActivity activity = (PermissionsActivity) target;
                //open the miui app permission editor
                if (Build.MANUFACTURER.equals("Xiaomi")) {
                    // The PERMISSION_GRANTED flag is written and the activity refreshed before any
                    // launch is attempted, so the flag stays set even if neither editor screen can
                    // be opened.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                            .edit();
                    editor.putBoolean("PERMISSION_GRANTED", true);
                    editor.apply();
                    activity.updatePermissionState();
                    // Two editor class names are tried in turn. A successful start returns at once
                    // and leaves the switch untouched, while two failures fall through to the
                    // switch update below.
                    try {
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter",
                                "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", activity.getPackageName());
                        activity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        try {
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.setClassName("com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                            intent.putExtra("extra_pkgname", activity.getPackageName());
                            activity.startActivity(intent);
                            return;
                        } catch (Exception ignored) {}
                    }
                }
                // Reached on other manufacturers, or when both launches threw: the switch is shown
                // as on and disabled, so the user can no longer toggle it.
                activity.permissionSwitch.setEnabled(false);
                activity.permissionSwitch.setChecked(true);
                break;
            }case 6:{
                CreateAlarmFrag frag = (CreateAlarmFrag) target;
                // The fragment is passed as the Context here. The check that follows throws if
                // getInstance returned null.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(frag);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                Bundle bundle = BundleUtils.stringBundle("CREATE_ALARM_ACTIVITY_ALARM_SOUND_BUTTON",
                        "CREATE_ALARM_ACTIVITY_ALARM_SOUND_BUTTON");
                instance.logEvent("CREATE_ALARM_ACTIVITY_ALARM_SOUND_BUTTON", bundle);
                //Open the system ringtone picker for alarm sounds
                Intent intentSound = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intentSound.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
                intentSound.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Alarm Sound");

                // When the fragment already has a sound, its string is parsed back to a Uri so the
                // picker opens with that entry marked. A null value leaves the picker with no
                // preselection.
                if (frag.ringtoneUri != null) {
                    intentSound.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(frag.ringtoneUri));
                }

                // Request code 1 tags this pick so the fragment can recognise the result when it
                // is delivered back.
                frag.startActivityForResult(intentSound, 1);
                break;
            }default: {
                HelpVideoActivity activity = (HelpVideoActivity) target;
                // Throws if the cast target is null, so the help info screen is never started from
                // a null activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, HelpInfoActivity.class));
                break;
            }
        }
    }

    /**
     * Stores WALLPAPER_AD as 5 in the default preferences, then starts the animation clocks
     * screen. Because apply writes to disk asynchronously, the new screen can start before the
     * write finishes, but in-memory reads of the same preferences already see 5.
     */
    private void WallpapersDialog(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("WALLPAPER_AD", 5);
        editor.apply();
        Intent intent = new Intent(context, AnimationClocksActivity.class);
        context.startActivity(intent);

    }
}
