/*
 * Turns an injected Boolean into an IsMobileHeaderProvider: get() reads the flag, and newInstance
 * passes it to the header provider's constructor.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

public final class BooleanFlagFactory implements dagger.internal.Factory<IsMobileHeaderProvider> {
    private final Provider<Boolean> provider;

    public BooleanFlagFactory(Provider<Boolean> provider) {
        this.provider = provider;
    }

    public static BooleanFlagFactory create(Provider<Boolean> booleanProvider) {
        return new BooleanFlagFactory(booleanProvider);
    }

    public static IsMobileHeaderProvider newInstance(boolean isMobile) {
        return new IsMobileHeaderProvider(isMobile);
    }

    @Override
    public IsMobileHeaderProvider get() {
        // The Boolean is unboxed here, so a null from the provider throws NullPointerException.
        return newInstance(provider.get());
    }
}
