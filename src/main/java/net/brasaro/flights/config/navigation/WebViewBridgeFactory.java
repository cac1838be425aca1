/*
 * Exposes a DBookCheckoutWebViewBridge as a BridgeHandler. get() resolves the bridge, and
 * provideBridge calls FlightsConfigNavigation.Companion.asWebViewBridge with it, then returns the
 * same bridge object cast to BridgeHandler.
 */
package net.brasaro.flights.config.navigation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.config.data.network.DBookCheckoutWebViewBridge;
import net.brasaro.shell.bridge.BridgeHandler;

public final class WebViewBridgeFactory implements dagger.internal.Factory<BridgeHandler> {
    private final Provider<DBookCheckoutWebViewBridge> provider;

    public WebViewBridgeFactory(Provider<DBookCheckoutWebViewBridge> provider) {
        this.provider = provider;
    }

    public static BridgeHandler provideBridge(DBookCheckoutWebViewBridge bridge) {
        FlightsConfigNavigation.Companion.asWebViewBridge(bridge);
        Preconditions.checkNotNullFromProvides(bridge);
        // The cast throws ClassCastException if the bridge object does not implement
        // BridgeHandler.
        return (BridgeHandler) bridge;
    }

    @Override
    public BridgeHandler get() {
        return provideBridge(provider.get());
    }
}
