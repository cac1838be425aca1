/*
 * Builds a GatewayServedByHeaderProvider from an injected String, resolving the string on each
 * get() and passing it to the header provider's constructor through newInstance.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

public final class StringValueFactory implements dagger.internal.Factory<GatewayServedByHeaderProvider> {
    private final Provider<String> provider;

    public StringValueFactory(Provider<String> provider) {
        this.provider = provider;
    }

    public static StringValueFactory create(Provider<String> stringProvider) {
        return new StringValueFactory(stringProvider);
    }

    public static GatewayServedByHeaderProvider newInstance(String isDeepLink) {
        return new GatewayServedByHeaderProvider(isDeepLink);
    }

    @Override
    public GatewayServedByHeaderProvider get() {
        // The string is forwarded unchanged, and this factory does not check it for null or empty.
        return newInstance(provider.get());
    }
}
