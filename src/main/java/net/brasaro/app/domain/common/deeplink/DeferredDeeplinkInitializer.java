/*
 * Single-method hook for starting deferred deeplink handling, which DeferredDeeplinkHandler
 * implements.
 */
package net.brasaro.app.domain.common.deeplink;

public interface DeferredDeeplinkInitializer {
    void init();
}
