package net.brasaro.app.domain.common.tweak;

/**
 * Hands a deeplink stored through the developer tweaks on as the pending deferred deeplink.
 */
public interface DeferredDeeplinkTweakConfigurator {
    void init();
}
