/*
 * Builds the LocalizationDataProvider binding for the process-level graph by delegating to
 * ProcessModule.provideLocalizationDataProvider. get() forwards the stored module and six
 * providers to provideInstance. provideInstance resolves each provider once per call and passes
 * the resulting objects to proxyProvideLocalizationDataProvider, which calls the module and
 * rejects a null result. The factory keeps no instance of its own, so each get() reaches the
 * module method again. Any reuse of the result depends on how the graph wraps this factory.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.application.AppVersionChangeChecker;
import net.brasaro.app.domain.common.application.DefaultLocaleRepository;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.localization.provider.LocaleProvider;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;

public final class ProcessModule_ProvideLocalizationDataProviderFactory implements Factory<LocalizationDataProvider> {
    /**
     * All seven fields are set once in the constructor and are final. The providers are held
     * unresolved, so no dependency is created until get() runs.
     */
    private final ProcessModule module;

    private final Provider<Context> appContextProvider;

    private final Provider<LocaleProvider> localeProvider;

    private final Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider;

    private final Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider;

    private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Only stores references. Calling create or this constructor triggers no provider and no
     * module call, so the factory can be built before any of its dependencies can be produced.
     */
    public ProcessModule_ProvideLocalizationDataProviderFactory(ProcessModule module, Provider<Context> appContextProvider, Provider<LocaleProvider> localeProvider, Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider, Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.localeProvider = localeProvider;
        this.appVersionChangeCheckerProvider = appVersionChangeCheckerProvider;
        this.defaultLocaleRepositoryProvider = defaultLocaleRepositoryProvider;
        this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public LocalizationDataProvider get() {
        return provideInstance(module, appContextProvider, localeProvider, appVersionChangeCheckerProvider, defaultLocaleRepositoryProvider, httpClientBuilderFactoryProvider, loggerProvider);
    }

    /**
     * Static, so a component can call it with its own providers and needs no factory instance.
     * Each provider's get() runs once here, left to right: Context, LocaleProvider,
     * AppVersionChangeChecker, DefaultLocaleRepository, HttpClientBuilderFactory, then Logger. An
     * exception from any of them ends the call before the module is reached.
     */
    public static LocalizationDataProvider provideInstance(ProcessModule module, Provider<Context> appContextProvider, Provider<LocaleProvider> localeProvider, Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider, Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<Logger> loggerProvider) {
        return proxyProvideLocalizationDataProvider(module, appContextProvider.get(), localeProvider.get(), appVersionChangeCheckerProvider.get(), defaultLocaleRepositoryProvider.get(), httpClientBuilderFactoryProvider.get(), loggerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same arguments in the same order.
     */
    public static ProcessModule_ProvideLocalizationDataProviderFactory create(ProcessModule module, Provider<Context> appContextProvider, Provider<LocaleProvider> localeProvider, Provider<AppVersionChangeChecker> appVersionChangeCheckerProvider, Provider<DefaultLocaleRepository> defaultLocaleRepositoryProvider, Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider, Provider<Logger> loggerProvider) {
        return new ProcessModule_ProvideLocalizationDataProviderFactory(module, appContextProvider, localeProvider, appVersionChangeCheckerProvider, defaultLocaleRepositoryProvider, httpClientBuilderFactoryProvider, loggerProvider);
    }

    /**
     * Calls the module with objects that are already resolved. If the module returns null,
     * checkNotNull throws a NullPointerException carrying the message below, so null never enters
     * the graph.
     */
    public static LocalizationDataProvider proxyProvideLocalizationDataProvider(ProcessModule instance, Context appContext, LocaleProvider localeProvider, AppVersionChangeChecker appVersionChangeChecker, DefaultLocaleRepository defaultLocaleRepository, HttpClientBuilderFactory httpClientBuilderFactory, Logger logger) {
        return Preconditions.checkNotNull(instance.provideLocalizationDataProvider(appContext, localeProvider, appVersionChangeChecker, defaultLocaleRepository, httpClientBuilderFactory, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
