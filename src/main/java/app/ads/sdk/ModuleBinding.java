/*
 * Signal source returning an already completed result holding a new ModuleData, with type id 52.
 */
package app.ads.sdk;

import futures.PendingResult;

public final class ModuleBinding implements SignalSource {
    @Override
    public final PendingResult createFactory() {
        return ResultUtils.completed(new ModuleData());
    }

    @Override
    public final int getTypeId() {
        return 52;
    }
}
