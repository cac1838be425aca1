/*
 * A deeplink provider that also accepts an analytics context delivered to it.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public interface DeeplinkContextHandler extends DeeplinkProvider {
    void handleContext(DeeplinkAnalyticsContext context);
}
