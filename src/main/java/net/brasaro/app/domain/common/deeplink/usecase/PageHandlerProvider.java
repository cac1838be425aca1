package net.brasaro.app.domain.common.deeplink.usecase;

import net.brasaro.app.domain.common.deeplink.usecase.page.DeeplinkPageHandler;

public interface PageHandlerProvider {

    /**
     * Null when no handler is registered for the page.
     */
    DeeplinkPageHandler get(String deeplinkPageHandlerType);

}
