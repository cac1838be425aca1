/*
 * Turns an injected Boolean into an IsTabletHeaderProvider, reading the value on each get() and
 * constructing a new header provider through newInstance.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

public final class BooleanSettingFactory implements dagger.internal.Factory<IsTabletHeaderProvider> {
    private final Provider<Boolean> provider;

    public BooleanSettingFactory(Provider<Boolean> provider) {
        this.provider = provider;
    }

    public static BooleanSettingFactory create(Provider<Boolean> isTablet) {
        return new BooleanSettingFactory(isTablet);
    }

    public static IsTabletHeaderProvider newInstance(boolean isTablet) {
        return new IsTabletHeaderProvider(isTablet);
    }

    @Override
    public IsTabletHeaderProvider get() {
        // Unboxing into newInstance's boolean parameter throws NullPointerException if the
        // provider yields null.
        return newInstance(provider.get());
    }
}
