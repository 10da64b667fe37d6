/*
 * An operation run on behalf of the analytics object. execute reads its service field, requires it
 * to be non-null, and asks it to deliver the cached app instance id to the receiver. onFailure
 * hands the receiver null instead, so it still gets a reply.
 */
package app.support;

public final class AppInstanceIdCallback extends AnalyticsInternal.Operation {
    public final AnalyticsInternal analyticsInternal;
    public final BundleReceiver callback;

    public AppInstanceIdCallback(AnalyticsInternal analytics, BundleReceiver callback) {
        // Qualified super call: Operation is an inner class, so this binds the new operation to
        // the given analytics instance.
        analytics.super(true);
        analyticsInternal = analytics;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        MeasurementService cachedAppInstanceIdProvider = analyticsInternal.service;
        checks.Checks.checkNotNull(cachedAppInstanceIdProvider);
        cachedAppInstanceIdProvider.getCachedAppInstanceId(callback);
    }

    @Override
    public final void onFailure() {
        callback.deliver(null);
    }
}
