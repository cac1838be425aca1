package net.brasaro.shell.networking.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.util.string.UUIDGenerator;

/**
 * Dagger factory. Each get() builds a new DefaultInterceptorFactory from freshly resolved
 * providers.
 */
public final class InterceptorFactoryProvider implements Factory<DefaultInterceptorFactory> {
    private final Provider<SettingsProvider> settingsProvider;

    private final Provider<UUIDGenerator> uuidProvider;

    public InterceptorFactoryProvider(Provider<SettingsProvider> settingsProvider,
                                      Provider<UUIDGenerator> uuidProvider) {
        this.settingsProvider = settingsProvider;
        this.uuidProvider = uuidProvider;
    }

    @Override
    public DefaultInterceptorFactory get() {
        return provide(settingsProvider.get(), uuidProvider.get());
    }

    public static InterceptorFactoryProvider create(Provider<SettingsProvider> settingsProvider,
                                                    Provider<UUIDGenerator> uuidProvider) {
        return new InterceptorFactoryProvider(settingsProvider, uuidProvider);
    }

    /**
     * Plain construction; no module is involved for this type.
     */
    public static DefaultInterceptorFactory provide(SettingsProvider settingsProvider, UUIDGenerator uuidProvider) {
        return new DefaultInterceptorFactory(settingsProvider, uuidProvider);
    }
}
