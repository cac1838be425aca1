/*
 * Supplies a LoggingClientBuilderProvider assembled from an HttpClientBuilderFactory, a
 * SettingsProvider, a CurrentTime and a UUIDGenerator. Unlike the RumFactory-backed factories,
 * provide calls the constructor directly, with no module and no null check. get() resolves the
 * four providers in declared order on every call and returns a new LoggingClientBuilderProvider
 * each time.
 */
package net.brasaro.shell.networking.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.UUIDGenerator;

public final class HttpClientFactory implements Factory<LoggingClientBuilderProvider> {
    private final Provider<HttpClientBuilderFactory> factoryProvider;

    private final Provider<SettingsProvider> settingsProvider;

    private final Provider<CurrentTime> timeProvider;

    private final Provider<UUIDGenerator> uuidProvider;

    public HttpClientFactory(Provider<HttpClientBuilderFactory> factoryProvider,
                             Provider<SettingsProvider> settingsProvider,
                             Provider<CurrentTime> timeProvider,
                             Provider<UUIDGenerator> uuidProvider) {
        this.factoryProvider = factoryProvider;
        this.settingsProvider = settingsProvider;
        this.timeProvider = timeProvider;
        this.uuidProvider = uuidProvider;
    }

    @Override
    public LoggingClientBuilderProvider get() {
        // Each argument comes from a fresh provider lookup, so the scoping of those providers
        // decides whether results share instances.
        return provide(factoryProvider.get(), settingsProvider.get(), timeProvider.get(), uuidProvider.get());
    }

    public static HttpClientFactory create(Provider<HttpClientBuilderFactory> factoryProvider,
                                           Provider<SettingsProvider> settingsProvider,
                                           Provider<CurrentTime> timeProvider,
                                           Provider<UUIDGenerator> uuidProvider) {
        return new HttpClientFactory(factoryProvider, settingsProvider, timeProvider, uuidProvider);
    }

    /**
     * The timeProvider and uuidProvider parameters hold an already resolved CurrentTime and
     * UUIDGenerator, and they are passed to the constructor in the order received.
     */
    public static LoggingClientBuilderProvider provide(HttpClientBuilderFactory factory,
                                                       SettingsProvider settingsProvider,
                                                       CurrentTime timeProvider,
                                                       UUIDGenerator uuidProvider) {
        return new LoggingClientBuilderProvider(factory, settingsProvider, timeProvider, uuidProvider);
    }
}
