/*
 * Produces the DeferredDeeplinkInitializer binding. get() resolves four providers: string storage,
 * deferred deeplink data, the ACG configuration repository and the analytics logger. It hands
 * them, with the module, to provideDeferredDeeplinkInitializer, which delegates to the module's
 * provideDeferredDeeplinkHandler and null-checks the result. Dependencies are fetched from their
 * providers on every get() call, so whether an instance is shared is decided by those providers
 * and the module, not by this factory.
 */
package net.brasaro.tweaks.injection;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.DeferredDeeplinkInitializer;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplinkData;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class DeferredDeeplinkInitializerFactory implements dagger.internal.Factory<DeferredDeeplinkInitializer> {
    private final TweaksModule module;

    /**
     * Yields the Storage<String> that becomes the first argument of the module's handler method.
     * Because it is typed only as Storage<String>, which storage arrives depends on how the graph
     * binds that type.
     */
    private final Provider<Storage<String>> storageProvider;

    private final Provider<DeferredDeeplinkData> dataProvider;

    private final Provider<ACGConfigurationRepository> repositoryProvider;

    private final Provider<DeeplinkAnalyticsLogger> loggerProvider;

    public DeferredDeeplinkInitializerFactory(TweaksModule tweaksModule, Provider<Storage<String>> provider, Provider<DeferredDeeplinkData> provider2, Provider<ACGConfigurationRepository> provider3, Provider<DeeplinkAnalyticsLogger> provider4) {
        this.module = tweaksModule;
        this.storageProvider = provider;
        this.dataProvider = provider2;
        this.repositoryProvider = provider3;
        this.loggerProvider = provider4;
    }

    public static DeferredDeeplinkInitializerFactory create(TweaksModule tweaksModule, Provider<Storage<String>> provider, Provider<DeferredDeeplinkData> provider2, Provider<ACGConfigurationRepository> provider3, Provider<DeeplinkAnalyticsLogger> provider4) {
        return new DeferredDeeplinkInitializerFactory(tweaksModule, provider, provider2, provider3, provider4);
    }

    public static DeferredDeeplinkInitializer provideDeferredDeeplinkInitializer(TweaksModule tweaksModule, Storage<String> storage, DeferredDeeplinkData deferredDeeplinkData, ACGConfigurationRepository aCGConfigurationRepository, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        // The module method named for a handler is the one that builds the initializer. The four
        // dependencies go in the same order as the factory's constructor parameters.
        DeferredDeeplinkInitializer provideDeferredDeeplinkHandler = tweaksModule.provideDeferredDeeplinkHandler(storage, deferredDeeplinkData, aCGConfigurationRepository, deeplinkAnalyticsLogger);
        // A null from the module fails here with NullPointerException instead of reaching the
        // injected consumer.
        dagger.internal.Preconditions.checkNotNullFromProvides(provideDeferredDeeplinkHandler);
        return provideDeferredDeeplinkHandler;
    }

    @Override // javax.inject.Provider
    public DeferredDeeplinkInitializer get() {
        return provideDeferredDeeplinkInitializer(this.module, this.storageProvider.get(), this.dataProvider.get(), this.repositoryProvider.get(), this.loggerProvider.get());
    }
}
