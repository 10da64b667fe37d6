/*
 * Returns one fixed string from b() and another from e(); INSTANCE is not assigned within this
 * class.
 */
package app.perf.config;

public final class TraceEventCountForegroundParam extends androidx.activity.result.c_2 {
    public static TraceEventCountForegroundParam INSTANCE;

    @Override
    public final String b() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String e() {
        return "fpr_rl_trace_event_count_fg";
    }
}
