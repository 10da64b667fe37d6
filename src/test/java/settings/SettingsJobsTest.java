package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.rm.rmswitch.RMSwitch;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpInfoActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.feedback.FeedbackCustomerSupport;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils.AutoStartPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.clicks.SettingsDialogClickListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsJobsTest {

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsRowsDoTheirActions() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        settings.findViewById(R.id.alarmSoundRow).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/alarm/7")));
        assertEquals("content://media/alarm/7", PreferenceManager.getDefaultSharedPreferences(settings).getString("ALARM_TONE_URI", null));
        assertEquals(HelpInfoActivity.class.getName(), click(settings, R.id.widgetHelpRow).getComponent().getClassName());
        assertEquals(FeedbackCustomerSupport.class.getName(), click(settings, R.id.feedbackRow).getComponent().getClassName());
        assertEquals("https://policy.example/privacy.html", click(settings, R.id.privacyRow).getDataString());
        assertTrue(click(settings, R.id.moreAppsRow).getDataString().contains("store/apps/developer"));
        assertEquals(Intent.ACTION_SEND, click(settings, R.id.shareRow).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals(AutoStartPermissions.class.getName(), click(settings, R.id.autoStartRow).getComponent().getClassName());
        RMSwitch serviceSwitch = settings.findViewById(R.id.serviceSwitch);
        serviceSwitch.performClick();
        assertEquals(ServiceClock.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
        serviceSwitch.performClick();
        assertEquals(ServiceClock.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void permissionAndAutoStartScreensOpenAndRecordTheirState() {
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setBrand("Xiaomi");
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        permissions.permissionSwitch.performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(permissions).getNextStartedActivity().getAction());
        assertEquals("miui.intent.action.APP_PERM_EDITOR", click(permissions, R.id.miuiPermissionButton).getAction());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(permissions).getBoolean("PERMISSION_GRANTED", false));
        assertTrue(permissions.permissionSwitch.isChecked());
        permissions.findViewById(R.id.howToVideo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vnd.youtube:aQFNUwJgQwU", shadowOf(permissions).getNextStartedActivity().getDataString());

        AutoStartPermissions autoStart = Robolectric.buildActivity(AutoStartPermissions.class).setup().get();
        assertEquals(autoStart.autoStartClassName, click(autoStart, R.id.autoStartButton).getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(autoStart).getBoolean("AUTO_START_PERMISSION_GRANTED", false));
        assertTrue(autoStart.getBinding().autoStartSwitch.isChecked());
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, click(autoStart, R.id.batteryButton).getAction());
    }

    @Test
    public void feedbackMessageReachesAnEmailChooser() {
        FeedbackCustomerSupport feedback = Robolectric.buildActivity(FeedbackCustomerSupport.class).setup().get();
        ((EditText) feedback.findViewById(R.id.messageInput)).setText("The clock stops");
        Intent mail = click(feedback, R.id.sendButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("The clock stops"));
    }

    @Test
    public void pickingALanguageChangesTheLocale() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(main).setItems(new String[]{"a"}, null).create();
        new SettingsDialogClickListener(main, 1).onClick(dialog, 4);
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(main).getString("language", null));
        assertEquals(Locale.FRENCH.getLanguage(), main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
