/*
 * Returns the outcome of one signal-generation request to a SignalCallbackListener tied to a
 * placement id. Success hands the listener the query, the placement id and the query string.
 * Failure stores the message in the listener's result and counts this task out of its
 * PendingTaskGroup.
 */
package app.ads.signals;

import query.SignalGenerationCallback;

import collector.SignalCallbackListener;

import signals.SignalQuery;

import tasks.PendingTaskGroup;

public final class AdSignalCallback extends SignalGenerationCallback {
    public String placementId;
    public SignalCallbackListener signalCallback;

    public AdSignalCallback(String id, SignalCallbackListener listener) {
        this.placementId = id;
        this.signalCallback = listener;
    }

    @Override
    public final void onFailure(String response) {
        SignalCallbackListener listener = signalCallback;
        listener.result.errorMessage = response;

        // Leave the group; the completion runs once nothing is pending any more
        PendingTaskGroup helper = listener.group;
        // The lock makes decrement and check one step: with 2 pending and two failures at once,
        // the first leaves 1 and the second reaches 0 and runs onComplete.
        synchronized (helper) {
            int i = --helper.pendingCount;
            if (i <= 0) {
                Runnable r = helper.onComplete;
                if (r != null) {
                    r.run();
                }
            }
        }
    }

    @Override
    public final void onSuccess(SignalQuery queryInfo) {
        signalCallback.onSuccess(queryInfo, placementId, queryInfo.getQuery());
    }
}
