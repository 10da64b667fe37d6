/*
 * Gathers unrelated helpers used by the app's ad, analytics, crypto and clock code. The instance
 * methods serve several callback interfaces at once: a signature lookup, a single-thread executor
 * factory, ad-request signal logging, weekday formatting, and parsing a serialized AES-GCM-SIV key
 * into a key object. The companion object holds shared instances, attribute and property-name
 * tables, and static utilities for date patterns, console URLs, taking a flow's first element,
 * opening ad overlays, toggling ad debug logging and wiring an ad controller. Most helpers stand
 * alone; refCount and the two volatile fields are the only mutable shared state.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.z_2
import androidx.appcompat.widget.m_2
import b6.g_2
import app.ads.sdk.ab0
import app.ads.sdk.ah
import app.ads.sdk.bh
import app.ads.sdk.by1
import app.ads.sdk.ch
import app.ads.sdk.d02
import app.ads.sdk.dy1
import app.ads.sdk.e30
import app.ads.sdk.e52
import app.ads.sdk.f30
import app.ads.sdk.f72
import app.ads.sdk.h32
import app.ads.sdk.j_2
import app.ads.sdk.k51
import app.ads.sdk.l72
import app.ads.sdk.lq
import app.ads.sdk.n62
import app.ads.sdk.nz1
import app.ads.sdk.o02
import app.ads.sdk.oi0
import app.ads.sdk.qg1
import app.ads.sdk.ql
import app.ads.sdk.re0
import app.ads.sdk.rk0
import app.ads.sdk.s02
import app.ads.sdk.ss
import app.ads.sdk.th1
import app.ads.sdk.ug
import app.ads.sdk.vg
import app.ads.sdk.vx1
import app.ads.sdk.yg
import b9.w_2
import c6.c1
import c6.m0_2
import c6.q1_2
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
import g.u_2
import app.support.u8_2
import app.support.w8_2
import i3.d_2
import i3.e_2
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import ld.c_2
import org.json.JSONException
import org.json.JSONObject
import u5.l_2
import ve.t_2
import y8.g2_2
import y8.w0_2
import z5.q

/**
 * Implements eight interfaces, so one instance can be handed to any of their consumers; the
 * companion keeps four separate instances.
 */
class AppHelpers : w_2, c_2, f72, e52, rk0, l_2, th1, nz1 {

    /**
     * Casts the argument to oi0 and passes it the value built by qg1.d; any other type throws
     * ClassCastException before f is reached.
     */
    override fun e(obj: Any?) {
        (obj as oi0).f(qg1.d(11, null, null))
    }

    /**
     * Looks up a JCA Signature for the algorithm name from the given provider, or else from the
     * installed providers in preference order; an unknown name raises NoSuchAlgorithmException.
     */
    override fun g(str: String, provider: Provider?): Any {
        return if (provider == null) {
            Signature.getInstance(str)
        } else {
            Signature.getInstance(str, provider)
        }
    }

    override fun b(activity: u_2) {
        // Intentionally empty.
    }

    override fun a_8(): Any {
        // Tasks run one at a time on threads made by the g2_2.a factory; the same executor passed
        // to ss.v is the one returned.
        val executor = Executors.newSingleThreadExecutor(g2_2.a)
        ss.v(executor)
        return executor
    }

    @Throws(JSONException::class)
    override fun e_4(obj: Any?): Any {
        // Returns the same JSONObject it received, so the call only adds logging; a non-JSONObject
        // argument throws ClassCastException.
        val signals = obj as JSONObject
        c1.k("GMS AdRequest Signals: ")
        // toString(2) pretty-prints with two-space indentation and can throw the declared
        // JSONException.
        c1.k(signals.toString(2))
        return signals
    }

    /**
     * The formatter prints only the DAY_OF_WEEK field in SHORT text style for the current default
     * locale, so the result is the weekday of obj with no date or time.
     */
    override fun q(obj: cg.c_2): CharSequence {
        val style = eg.j_2.SHORT
        val locale = Locale.getDefault()
        val formatterBuilder = eg.b_2()
        formatterBuilder.i(gg.a_2.DAY_OF_WEEK, style)
        return formatterBuilder.q(locale).a(obj)
    }

    /**
     * Turns a serialized key record into a key object: check the type URL, parse the proto value,
     * rebuild parameters from the stored key and output prefix, then attach key bytes and the id
     * requirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun j(serialization: s02): j_2 {
        val registeredParser: d02 = dy1.a_5
        val format = serialization as o02
        // Exact string match, placed outside the try, so a wrong URL surfaces as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (format.a != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey")
        }
        try {
            val keyProto = h32.A(format.c, n62.c)

            // Any version other than 0 is refused; a record with version 1 throws here.
            val version = keyProto.x()
            if (version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }

            val parametersBuilder = re0()
            // Parameters are derived from the stored key value, the same value whose bytes become
            // the key material below.
            parametersBuilder.b(keyProto.B().s())
            val prefixType = format.e
            // Ordinals 1 to 4 select a prefix, with 2 and 4 both giving by1.c; ordinal 3 yields
            // by1.d, and ordinal 0 or anything above 4 throws.
            val outputPrefix = when (prefixType.ordinal) {
                1 -> by1.b
                2 -> by1.c
                3 -> by1.d
                4 -> by1.c
                else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: ${prefixType.a()}")
            }
            parametersBuilder.z = outputPrefix
            val protoParameters = parametersBuilder.c()

            val key = vx1().apply {
                a = protoParameters
                b = k51.k(keyProto.B().e())
                c = format.f
            }.a()
            return key

        } catch (e: l72) {
            // Proto parse failures of type l72 are rethrown as GeneralSecurityException so callers
            // handle a single exception type.
            throw GeneralSecurityException("Parsing AesGcmSivKey failed")
        }
    }

    companion object {
        /**
         * Lowered by decrementRefCount, which stops at zero.
         */
        @JvmField
        var refCount = 0

        @Volatile
        @JvmField
        var sharedConfig: e_2? = null

        @Volatile
        @JvmField
        var sharedState: d_2? = null

        @JvmField
        val defaultInstance = AppHelpers()

        @JvmField
        val kindFourEntry = lq(4)

        @JvmField
        val sharedInstance = AppHelpers()

        @JvmField
        val commonInstance = AppHelpers()

        @JvmField
        val kindFourRecord = ab0(4)

        @JvmField
        val baseInstance = AppHelpers()

        @JvmField
        val measurementEntry = u8_2()

        @JvmField
        val measurementRecord = w8_2()

        /**
         * Sixteen full user-property names, read position by position against
         * USER_PROPERTY_ABBREVIATIONS.
         */
        @JvmField
        val USER_PROPERTY_NAMES = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "gbraid", "session_number", "session_id"
        )

        /**
         * Also sixteen entries; index 2 pairs first_visit_time with _fvt, and _sno and _sid each
         * appear twice, so ga_session_number and session_number share _sno while ga_session_id and
         * session_id share _sid.
         */
        @JvmField
        val USER_PROPERTY_ABBREVIATIONS = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_gbraid", "_sno", "_sid"
        )

        /**
         * Attribute ids in name order; if passed to obtainStyledAttributes, each value is read
         * back by its position here, so inserting an entry shifts every later index.
         */
        @JvmField
        val WATCH_FACE_ATTRS = intArrayOf(
            R.attr.default_watchface, R.attr.face, R.attr.hour_hand, R.attr.minute_hand
        )

        /**
         * Thirty-six ids in name order, from index 0 border_color to index 35 values_font; the
         * same position rule applies.
         */
        @JvmField
        val CLOCK_VIEW_ATTRS = intArrayOf(
            R.attr.border_color, R.attr.border_radius_rx, R.attr.border_radius_ry,
            R.attr.border_style, R.attr.center_inner_color, R.attr.center_outer_color, R.attr.clock_background,
            R.attr.clock_type, R.attr.clock_value_disposition, R.attr.clock_value_step, R.attr.clock_value_type,
            R.attr.degree_color, R.attr.degree_step, R.attr.degree_type, R.attr.hours_needle_color,
            R.attr.minutes_needle_color, R.attr.minutes_progress_color, R.attr.minutes_progress_factor,
            R.attr.minutes_values_factor, R.attr.numeric_format, R.attr.numeric_show_seconds, R.attr.progress_color,
            R.attr.seconds_needle_color, R.attr.seconds_progress_color, R.attr.seconds_progress_factor,
            R.attr.show_border, R.attr.show_center, R.attr.show_degree, R.attr.show_hours_values,
            R.attr.show_minutes_progress, R.attr.show_minutes_value, R.attr.show_progress, R.attr.show_seconds_needle,
            R.attr.show_seconds_progress, R.attr.values_color, R.attr.values_font
        )

        /**
         * Checks only the first count slots: count 0 or below checks nothing, a count above the
         * array size throws ArrayIndexOutOfBoundsException, and for [a, null, b] with count 3 the
         * message is "at index 1".
         */
        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    throw NullPointerException("at index $index")
                }
            }
        }

        /**
         * Read, lower, write back; at zero the field stays zero, so repeated calls can't make it
         * negative.
         */
        @JvmStatic
        fun decrementRefCount() {
            var count = refCount
            if (count > 0) {
                count--
                refCount = count
            }
        }

        /**
         * postDelayed with 0 always enqueues, so even a caller already on the main thread sees the
         * runnable run later, after the current message finishes.
         */
        @JvmStatic
        fun runOnMainThread(runnable: Runnable) {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed(runnable, 0)
        }

        /**
         * Joins a date pattern and a time pattern, each chosen by a style code from 0 to 3, with a
         * space between them.
         */
        @JvmStatic
        fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            var pattern: String
            when (dateStyle) {
                0 ->
                    pattern = "EEEE, MMMM d, yyyy"

                1 ->
                    pattern = "MMMM d, yyyy"

                2 ->
                    pattern = "MMM d, yyyy"

                3 ->
                    pattern = "M/d/yy"

                else -> throw IllegalArgumentException(z_2.d("Unknown DateFormat style: ", dateStyle))
            }

            pattern += " "
            when (timeStyle) {
                // Styles 0 and 1 give the same pattern with seconds and zone; 2 drops the zone,
                // and 3 also drops seconds.
                0 -> pattern += "h:mm:ss a z"
                1 -> pattern += "h:mm:ss a z"
                2 -> pattern += "h:mm:ss a"
                3 ->
                    pattern += "h:mm a"

                else -> throw IllegalArgumentException(z_2.d("Unknown DateFormat style: ", timeStyle))
            }

            // Styles (2, 3) give "MMM d, yyyy h:mm a". Locale.US keeps month and weekday names in
            // English whatever the device locale. An out-of-range date style throws before the
            // time style is checked.
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun buildPerformanceConsoleUrl(
            firebaseProjectId: String,
            applicationId: String
        ): String {
            val baseUrl =
                "https://console.firebase.google.com"
            // The project id goes after /project/ and the application id after android: in the
            // console path.
            return String.format(
                "%s/project/%s/performance/app/android:%s",
                baseUrl,
                firebaseProjectId,
                applicationId
            )
        }

        // Collects the flow until its first element arrives; throws if the flow completes empty.
        @JvmStatic
        suspend fun getAwaitedFirstInput_1Flow(breakQuery: gf.b_2): Any? {
            // collector.x starts at the m_2.G marker, so a value still equal to it afterwards
            // means nothing was stored.
            val collector = t_2<Any?>()
            collector.x = m_2.G
            val flowInput = gf.e_2(collector)
            try {
                breakQuery.b(flowInput)
            } catch (e: hf.a_2) {
                // Only an hf.a_2 carrying this same flowInput is swallowed as the stop signal; one
                // raised for any other collector is rethrown.
                if (e.x !== flowInput) {
                    throw e
                }
            }

            val value = collector.x
            // The check is by identity against the marker, not against null, so a flow whose first
            // element is null returns null instead of throwing.
            if (value === m_2.G)
                throw NoSuchElementException("Expected at least one element")
            return value
        }

        @JvmStatic
        fun openAdOverlay(context: Context, adOverlay: AdOverlayInfoParcel, notifyOverlayOpened: Boolean) {

            // The direct path runs only when H equals 4 and z is null; notifyOverlayOpened is used
            // only on the Intent path below.
            if (adOverlay.H == 4 && adOverlay.z == null) {
                val adOverlayListener = adOverlay.y
                if (adOverlayListener != null) {
                    adOverlayListener.onAdClicked()
                }

                val adEventListener = com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R
                if (adEventListener != null) {
                    adEventListener.E0()
                }

                val currentActivity: Activity? = adOverlay.A.g()

                val launcherInfo: g_2? = adOverlay.x
                // The current activity is used only when launcherInfo exists, its G flag is set
                // and an activity is available; otherwise the passed context is used.
                val applicationContext =
                    if (launcherInfo != null && launcherInfo.G && currentActivity != null) currentActivity else context
                val overlayLauncher = q.A.a
                b6.a_2.b(
                    applicationContext,
                    launcherInfo,
                    adOverlay.F,
                    launcherInfo?.F
                )

                // Returns early, so no AdActivity Intent is built in this case.
                return
            }

            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlay.J.A)
            intent.putExtra("shouldCallOnOverlayOpened", notifyOverlayOpened)
            val adOverlayInfoBundle = Bundle(1)
            // The parcel sits in a one-entry Bundle stored under the same key as the extra, so the
            // reader must unwrap the Bundle first.
            adOverlayInfoBundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlay)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoBundle)

            // A launch flag is added only when context is not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            val utilities = q.A.c
            q1_2.o(context, intent)
        }

        /**
         * Starts an update only when the ql.a flag is on, developer settings are enabled and ad
         * debug logging is currently off; otherwise it does nothing.
         */
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            if (!(ql.a.d() as Boolean)) {
                return
            }

            // A missing setting counts as disabled through the default 0; a failure to read it is
            // logged and ends the call.
            val isDevSettingsEnabled = try {
                Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0
            } catch (e: Exception) {
                f30.h("Fail to determine debug setting.", e)
                return
            }

            if (isDevSettingsEnabled) {
                // e30.c is read under the e30.b lock, and the lock is released before the update
                // starts.
                val loggingEnabled = synchronized(e30.b) {
                    e30.c
                }
                if (!loggingEnabled) {
                    val updater = m0_2(context).b()
                    f30.f("Updating ad debug logging enablement.")
                    w0_2.C(updater, "AdDebugLogUpdater.updateEnablement")
                }
            }
        }

        /**
         * Wires a channel, two listeners and the returned yg: ah gets the callback and result, bh
         * gets the result, and both share the channel that will hold the ug.
         */
        @JvmStatic
        fun createAdController(context: Context, callback: vg): yg {
            val channel = ch(context)
            val result = yg(channel)
            val adListenerToAdapters = ah(channel, callback, result)
            val appAdsController = bh(channel, result)
            // channel.a is assigned before n() is called, both while holding channel.c, so code
            // that takes that lock finds either no ug or one already stored and started.
            synchronized(channel.c) {
                val ugInstance = ug(
                    context,
                    q.A.r.a(),
                    adListenerToAdapters,
                    appAdsController
                )
                channel.a = ugInstance
                ugInstance.n()
            }
            return result
        }

        // Maps indices 0..13 to 1..14; any other value maps to 0.
        @JvmStatic
        fun ordinalToValue(index: Int): Int {
            // Every in-range index maps to index + 1, so 5 gives 6, and a result of 0 can only
            // come from an out-of-range input.
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                12 -> 13
                13 -> 14
                else -> 0
            }
        }
    }
}
