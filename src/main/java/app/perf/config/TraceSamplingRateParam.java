/*
 * Like TraceEventCountForegroundParam, returns one fixed string from b() and another from e();
 * INSTANCE is not assigned here.
 */
package app.perf.config;

public final class TraceSamplingRateParam extends androidx.activity.result.c_2 {
    public static TraceSamplingRateParam INSTANCE;

    @Override
    public final String b() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String e() {
        return "fpr_vc_trace_sampling_rate";
    }
}
