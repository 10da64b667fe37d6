/*
 * For any kind other than 0, wraps a NetworkMetric in a new MetricEvent and hands it, with an
 * AppState, to a MetricsTransport. The three objects come in untyped through target, payload and
 * extra and are cast only when run executes, so a wrong type fails there rather than at
 * construction.
 */
package app.tasks;

import app.logs.PerfLogger;
import app.metrics.AppState;
import app.metrics.MetricEvent;
import app.metrics.NetworkMetric;
import app.perf.MetricsTransport;

import java.io.Serializable;

public final class SendLogTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;
    public final Object extra;

    public SendLogTask(Object target, Object payload, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((NullTask) target).getClass();
                throw null;
            default:
                // The casts fix the roles: target is the transport, payload the metric and extra
                // the app state.
                MetricsTransport transport = (MetricsTransport) target;
                NetworkMetric metric = (NetworkMetric) payload;
                AppState appState = (AppState) extra;
                PerfLogger logger = MetricsTransport.logger;
                // Calling getClass throws NullPointerException if transport is null, before the
                // event is built.
                transport.getClass();
                MetricEvent.Builder builder = MetricEvent.newBuilder();
                // Makes the builder's message writable before the metric is set directly on it.
                builder.ensureMutable();
                MetricEvent.setNetworkMetric(builder.message, metric);
                // send receives the builder itself, not a built event, along with the app state.
                transport.send(builder, appState);
                break;
        }
    }
}
