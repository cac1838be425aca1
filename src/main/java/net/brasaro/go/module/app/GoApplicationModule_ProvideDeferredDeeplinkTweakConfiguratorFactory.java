/*
 * Supplies a DeferredDeeplinkTweakConfigurator, assembled by the module from four inputs: a
 * Storage<String>, DeferredDeeplinkData, an ACGConfigurationRepository and a
 * DeeplinkAnalyticsLogger. The four providers are kept from construction and consulted only inside
 * provideInstance, which runs on each get. Every request therefore resolves all four and asks the
 * module for a result again. The module call sits behind a null check that turns a null return
 * into a NullPointerException. The static provideInstance and proxy methods let other code build
 * the same object either from providers or from values already in hand.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory
        implements Factory<DeferredDeeplinkTweakConfigurator> {
    private final GoApplicationModule module;

    /**
     * Provides values of the same Storage<String> type that the deep-link storage factory returns.
     */
    private final Provider<Storage<String>> deepLinkStorageProvider;

    private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

    /**
     * Stores the module and the four providers unchanged, with no null checks. A null provider
     * only shows up as a NullPointerException the first time get resolves it.
     */
    public GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory(
            GoApplicationModule module,
            Provider<Storage<String>> deepLinkStorageProvider,
            Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
        this.module = module;
        this.deepLinkStorageProvider = deepLinkStorageProvider;
        this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
    }

    @Override
    public DeferredDeeplinkTweakConfigurator get() {
        return provideInstance(
                module,
                deepLinkStorageProvider,
                deferredDeeplinkDataProvider,
                acgConfigurationRepositoryProvider,
                deeplinkAnalyticsLoggerProvider);
    }

    /**
     * Static, so it needs no factory instance. Passing the same module and providers gives the
     * same result path as calling get on a factory built with them.
     */
    public static DeferredDeeplinkTweakConfigurator provideInstance(
            GoApplicationModule module,
            Provider<Storage<String>> deepLinkStorageProvider,
            Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
        // Providers are resolved in parameter order, storage first and logger last. An exception
        // from any of them stops the chain before the module is called, so the module never sees a
        // partial set of inputs.
        return proxyProvideDeferredDeeplinkTweakConfigurator(
                module,
                deepLinkStorageProvider.get(),
                deferredDeeplinkDataProvider.get(),
                acgConfigurationRepositoryProvider.get(),
                deeplinkAnalyticsLoggerProvider.get());
    }

    public static GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory
    create(
            GoApplicationModule module,
            Provider<Storage<String>> deepLinkStorageProvider,
            Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
        return new GoApplicationModule_ProvideDeferredDeeplinkTweakConfiguratorFactory(
                module,
                deepLinkStorageProvider,
                deferredDeeplinkDataProvider,
                acgConfigurationRepositoryProvider,
                deeplinkAnalyticsLoggerProvider);
    }

    /**
     * Takes values instead of providers, so a caller that already holds the four objects can skip
     * provider lookup. They reach the module method in the same order as here, with the logger
     * last.
     */
    public static DeferredDeeplinkTweakConfigurator proxyProvideDeferredDeeplinkTweakConfigurator(
            GoApplicationModule instance,
            Storage<String> storage,
            DeferredDeeplinkData deferredDeeplinkData,
            ACGConfigurationRepository acgConfigurationRepository,
            DeeplinkAnalyticsLogger logger) {
        // A null return is converted into a NullPointerException with this message, so get never
        // yields a null configurator.
        return Preconditions.checkNotNull(
                instance.provideDeferredDeeplinkTweakConfigurator(
                        storage, deferredDeeplinkData, acgConfigurationRepository, logger),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
