/*
 * Checks the settings screens reached from MainActivity. These are the settings rows and the clock
 * service switch, the feedback form, the permissions and auto-start screens on a device the
 * MiuiDevice shadow reports, and the language picker. mainDrawer builds a fresh main screen and
 * fires one drawer item. next takes the activity that was started, checks its class and builds it,
 * so each call uses up one entry of the started-activity queue. click performs a click and returns
 * the next started activity. Steps share preferences and these queues, so the order inside each
 * test matters.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.rm.rmswitch.RMSwitch;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.ActivitySettings;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.feedback.FeedbackCustomerSupport;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.screen_on_off_admin.ScreenOffAdminReceiver;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils.AutoStartPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowView;

/** Jobs 4 and 5, from the main screen: its drawer's settings and language items, its MIUI permissions button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsJobsTest {

    /** A MIUI device: getprop ro.miui.ui.version.name, which MainActivity.isMiui reads, names a version. */
    @Implements(MainActivity.class)
    public static class MiuiDevice extends org.robolectric.shadows.ShadowActivity {
        /**
         * The shadow replaces MainActivity's static isMiui, so the screen takes its isMiui branch
         * in this test.
         */
        @Implementation
        protected static boolean isMiui() {
            return true;
        }
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, so a caller that reads the result then
        // throws.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once with the expected and actual class names when a different screen was
        // started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity mainDrawer(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nvView)).getMenu().performIdentifierAction(item, 0);
        return main;
    }

    @Test
    public void settingsRowsDoTheirActions() {
        ActivitySettings settings = next(mainDrawer(R.id.nav_settings), ActivitySettings.class);
        settings.findViewById(R.id.alarmSoundRow).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // The picked ringtone Uri comes back as a result and must be saved under ALARM_TONE_URI in
        // the default preferences.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/alarm/7")));
        assertEquals("content://media/alarm/7", PreferenceManager.getDefaultSharedPreferences(settings).getString("ALARM_TONE_URI", null));
        // widget help row: help.HelpScreensTest
        assertEquals("https://policy.example/privacy.html", click(settings, R.id.privacyRow).getDataString());
        assertTrue(click(settings, R.id.moreAppsRow).getDataString().contains("store/apps/developer"));
        // The share row starts a chooser whose wrapped intent is a send.
        assertEquals(Intent.ACTION_SEND, click(settings, R.id.shareRow).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        RMSwitch serviceSwitch = settings.findViewById(R.id.serviceSwitch);
        serviceSwitch.performClick();
        Intent started = shadowOf(settings).getNextStartedService();
        assertEquals(ServiceClock.class.getName(), started.getComponent().getClassName());
        // The service is built but not yet created, so the gyroscope can be added to its sensor
        // manager before create runs.
        ServiceController<ServiceClock> service = Robolectric.buildService(ServiceClock.class, started);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(service.get().getSystemService(android.hardware.SensorManager.class)).addSensor(gyroscope);
        service.create();
        // with the app's screen-off admin active, moving the phone in use does not lock it
        shadowOf(settings.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(settings, ScreenOffAdminReceiver.class));
        // A reading of 0.5 on two axes goes to every listener registered for the gyroscope, the
        // service among them.
        shadowOf(service.get().sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[]{0.5f, 0.5f, 0f}).build());
        assertFalse(settings.getSystemService(KeyguardManager.class).isKeyguardLocked());
        // opened again while the service runs, the screen shows the switch on; off stops it
        ActivitySettings again = next(mainDrawer(R.id.nav_settings), ActivitySettings.class);
        serviceSwitch = again.findViewById(R.id.serviceSwitch);
        assertTrue(serviceSwitch.isChecked());
        serviceSwitch.performClick();
        // Switching off stops the service, which shows in the stopped-service queue.
        assertEquals(ServiceClock.class.getName(), shadowOf(again).getNextStoppedService().getComponent().getClassName());
        // the stopped service no longer follows the gyroscope (which opens the always-on screen)
        assertTrue(shadowOf(service.get().sensorManager).hasListener(service.get()));
        // The listener stays registered until the service's onDestroy runs.
        service.destroy();
        assertFalse(shadowOf(service.get().sensorManager).hasListener(service.get()));

        settings.findViewById(R.id.feedbackRow).performClick();
        FeedbackCustomerSupport feedback = next(settings, FeedbackCustomerSupport.class);
        ((EditText) feedback.findViewById(R.id.messageInput)).setText("The clock stops");
        // The send button starts a chooser, and the message typed in the form must reach the mail
        // text.
        Intent mail = click(feedback, R.id.sendButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("The clock stops"));
    }

    @Test
    @Config(shadows = MiuiDevice.class)
    public void permissionAndAutoStartScreensOpenAndRecordTheirState() {
        // Manufacturer and brand are set before the main screen is built, so its device checks see
        // them.
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setBrand("Xiaomi");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.permissionButton).performClick();
        PermissionsActivity permissions = next(main, PermissionsActivity.class);
        // The switch opens the platform's overlay permission screen.
        permissions.permissionSwitch.performClick();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(permissions).getNextStartedActivity().getAction());
        // The second button, shown when isMiui holds, opens the permission editor, and using it
        // records PERMISSION_GRANTED.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", click(permissions, R.id.miuiPermissionButton).getAction());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(permissions).getBoolean("PERMISSION_GRANTED", false));
        assertTrue(permissions.permissionSwitch.isChecked());
        permissions.findViewById(R.id.howToVideo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vnd.youtube:aQFNUwJgQwU", shadowOf(permissions).getNextStartedActivity().getDataString());

        ActivitySettings settings = next(mainDrawer(R.id.nav_settings), ActivitySettings.class);
        settings.findViewById(R.id.autoStartRow).performClick();
        AutoStartPermissions autoStart = next(settings, AutoStartPermissions.class);
        // The button starts the component named by autoStartClassName and records
        // AUTO_START_PERMISSION_GRANTED.
        assertEquals(autoStart.autoStartClassName, click(autoStart, R.id.autoStartButton).getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(autoStart).getBoolean("AUTO_START_PERMISSION_GRANTED", false));
        assertTrue(autoStart.getBinding().autoStartSwitch.isChecked());
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, click(autoStart, R.id.batteryButton).getAction());
    }

    @Test
    public void pickingALanguageChangesTheLocale() {
        MainActivity main = mainDrawer(R.id.nav_language);
        // Item 4 of the list is the language whose code is fr.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(main).getString("language", null));
        // Choosing a language restarts the main screen.
        MainActivity restarted = next(main, MainActivity.class);
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        RecyclerView grid = restarted.findViewById(R.id.mainRcView);
        // Laid out so the first tile is bound and its text can be read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The first tile's label must now show in the chosen language.
        assertTrue(ShadowView.innerText(grid.findViewHolderForAdapterPosition(0).itemView).contains("Horloges numériques"));
    }
}
