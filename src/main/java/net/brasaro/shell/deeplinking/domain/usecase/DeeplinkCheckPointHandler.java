package net.brasaro.shell.deeplinking.domain.usecase;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

/**
 * Handler notified when a deeplinking request reaches a checkpoint; also a
 * DeeplinkCheckPointCallback.
 */
public interface DeeplinkCheckPointHandler extends DeeplinkCheckPointCallback {

    /**
     * A checkpoint has been reached for a deeplinking action.
     *
     * @param context The context of the deeplinking request that has reached the checkpoint
     */
    void deeplinkCheckpoint(DeeplinkAnalyticsContext context);
}
