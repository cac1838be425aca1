/*
 * Turns an injected Boolean into a ChannelIdHeaderProvider, reading the value on each get() and
 * constructing the header provider through newInstance.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

public final class FlagValueFactory implements dagger.internal.Factory<ChannelIdHeaderProvider> {
    private final Provider<Boolean> provider;

    public FlagValueFactory(Provider<Boolean> provider) {
        this.provider = provider;
    }

    public static FlagValueFactory create(Provider<Boolean> booleanProvider) {
        return new FlagValueFactory(booleanProvider);
    }

    public static ChannelIdHeaderProvider newInstance(boolean isMobile) {
        return new ChannelIdHeaderProvider(isMobile);
    }

    @Override
    public ChannelIdHeaderProvider get() {
        // A null Boolean from the provider throws NullPointerException when it is unboxed for
        // newInstance.
        return newInstance(provider.get());
    }
}
