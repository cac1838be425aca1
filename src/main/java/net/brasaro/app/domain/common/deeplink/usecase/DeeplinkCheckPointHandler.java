package net.brasaro.app.domain.common.deeplink.usecase;

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;

/**
 * Told when a screen opened from a deeplink has been reached, with the deeplink's tracking context.
 */
public interface DeeplinkCheckPointHandler {

    void deeplinkCheckpoint(DeeplinkAnalyticsContext deeplinkAnalyticsContext);

}
