/*
 * Supplies ConfigErrorEventLogger instances to a Dagger graph. create stores three providers, and
 * each get() resolves an error type mapper, a mini-events logger and a session token, then passes
 * them through newInstance to the logger's constructor.
 */
package net.brasaro.flights.config.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.config.entity.SessionToken;
import net.brasaro.flights.config.providers.errors.ErrorTypeMapper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class ConfigProviderFactory implements Factory<ConfigErrorEventLogger> {
    private final Provider<ErrorTypeMapper> configProvider;
    private final Provider<MiniEventsLogger> miniEventsLogger;
    private final Provider<SessionToken> configEntity;

    public ConfigProviderFactory(Provider<ErrorTypeMapper> configProvider, Provider<MiniEventsLogger> miniEventsLogger, Provider<SessionToken> configEntity) {
        this.configProvider = configProvider;
        this.miniEventsLogger = miniEventsLogger;
        this.configEntity = configEntity;
    }

    public static ConfigProviderFactory create(Provider<ErrorTypeMapper> configProvider, Provider<MiniEventsLogger> miniEventsLogger, Provider<SessionToken> configEntity) {
        return new ConfigProviderFactory(configProvider, miniEventsLogger, configEntity);
    }

    /**
     * Direct construction path for callers that already hold the three dependencies; get() routes
     * through it, so both paths build the logger the same way.
     */
    public static ConfigErrorEventLogger newInstance(ErrorTypeMapper errorTypeMapper, MiniEventsLogger miniEventsLogger, SessionToken sessionToken) {
        return new ConfigErrorEventLogger(errorTypeMapper, miniEventsLogger, sessionToken);
    }

    @Override
    public ConfigErrorEventLogger get() {
        // Resolves the providers on every call, so each get() yields a new logger.
        return newInstance(configProvider.get(), miniEventsLogger.get(), configEntity.get());
    }
}
