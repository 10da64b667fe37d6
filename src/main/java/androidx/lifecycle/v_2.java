package androidx.lifecycle;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.listeners.SharedPrefsUtil;
import premium.PremiumConnectionListener;
import com.android.billingclient.api.a_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import gb.k_2;
import gb.m_2;
import ve.j_2;

/**
 * Runnable that dispatches on x; the type of y must match the branch chosen.
 */
public final class v_2 implements Runnable {
    public final int x;
    public final Object y;

    public v_2(Object target, int kind) {
        this.x = kind;
        this.y = target;
    }

    @Override
    public final void run() {
        switch (this.x) {
            case 0:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.y;
                j_2.e("this$0", processLifecycleOwner);
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only after a
                // pause was sent with none started, so stop never comes before pause.
                if (processLifecycleOwner.resumedCounter == 0) {
                    processLifecycleOwner.pauseSent = true;
                    processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                }
                return;
            case 1:
                AppStartTrace appStartTrace = (AppStartTrace) this.y;
                // A non-null N means the first-draw time was already recorded, so later runs
                // return early and the metrics are logged once.
                if (appStartTrace.N != null) {
                    return;
                }
                appStartTrace.z.getClass();
                appStartTrace.N = new fb.j_2();
                m_2.a_2 traceBuilder = appStartTrace.B;
                m_2.a_2 metricBuilder = m_2.Y();
                metricBuilder.x("_experiment_onDrawFoQ");
                metricBuilder.v(appStartTrace.d().x);
                fb.j_2 startTime = appStartTrace.d();
                fb.j_2 endTime = appStartTrace.N;
                startTime.getClass();
                // Duration is the end timestamp's y minus the start's; both are read from the same
                // kind of fb.j_2 value.
                metricBuilder.w(endTime.y - startTime.y);
                traceBuilder.t(metricBuilder.o());
                // The class-load metric is added only when E is set.
                if (appStartTrace.E != null) {
                    m_2.a_2 classLoadTraceBuilder = appStartTrace.B;
                    m_2.a_2 classLoadBuilder = m_2.Y();
                    classLoadBuilder.x("_experiment_procStart_to_classLoad");
                    classLoadBuilder.v(appStartTrace.d().x);
                    fb.j_2 processStart = appStartTrace.d();
                    fb.j_2 classLoad = appStartTrace.c();
                    processStart.getClass();
                    classLoadBuilder.w(classLoad.y - processStart.y);
                    classLoadTraceBuilder.t(classLoadBuilder.o());
                }
                vb.r_2.a_2 attributeBuilder = appStartTrace.B;
                // The foreground flag is stored as the string "true" or "false".
                String foreground = appStartTrace.S ? "true" : "false";
                attributeBuilder.getClass();
                attributeBuilder.q();
                m_2.J((m_2) attributeBuilder.y).put("systemDeterminedForeground", foreground);
                appStartTrace.B.u("onDrawCount", appStartTrace.Q);
                vb.r_2.a_2 sessionBuilder = appStartTrace.B;
                k_2 session = appStartTrace.O.a();
                sessionBuilder.q();
                m_2.K((m_2) sessionBuilder.y, session);
                appStartTrace.f(appStartTrace.B);
                return;
            case 2:
                Context activity = (AnalogClocksDisplayActivity) this.y;
                Bitmap backgroundBitmap = AnalogClocksDisplayActivity.backgroundBitmap;
                activity.getClass();
                WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(activity).getWallpaperInfo();
                // If the live wallpaper belongs to this package, the wallpaper-screen flag is
                // cleared.
                if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(activity.getPackageName())) {
                    Log.d("AnalogClockDisplayActivity", "We're already running");
                    SharedPrefsUtil.setBooleanPref(activity, "IS_WALL_PAPER_SCREEN_SHOWING", false);
                }
                return;
            default:
                InAppPremiumActivity inAppPremiumActivity = (InAppPremiumActivity) this.y;
                int n = InAppPremiumActivity.ZERO_VALUE;
                j_2.e("this$0", inAppPremiumActivity);
                a_2 billingClient = inAppPremiumActivity.billingClient;
                // Connects billing with a listener bound to the activity; an unset client aborts
                // through j_2.k.
                if (billingClient != null) {
                    billingClient.s(new PremiumConnectionListener(inAppPremiumActivity));
                    return;
                }
                j_2.k("billingClient");
                throw null;
        }
    }
}
