/*
 * Supplies the TweakGateway by passing eight dependencies to the ACGComponent's
 * provideACGDeeplinkHandler. get() resolves seven of them eagerly, but wraps the TweakManager in a
 * Lazy so it is only built if the handler asks for it. The Intent source is a Kotlin Function0, so
 * the handler receives a callable rather than a fixed Intent. The gateway returned here is the
 * input type of ACGHandlerTweakListenerFactory.
 */
package net.brasaro.shell.acg.di;

import android.app.Application;
import android.content.Intent;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import net.brasaro.shell.config.startup.TweakGateway;
import net.brasaro.shell.config.step.TweakManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.config.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.acg.tweak.overrideconfigfromdeeplink.OverrideConfigFromDeeplinkAcgConfigurationInterceptor;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class ACGDeeplinkHandlerFactory implements Factory<TweakGateway> {
    private final ACGComponent module;
    private final Provider<ACGTweakEnabledInteractor> tweakEnabledInteractorProvider;
    private final Provider<ACGConfigurationManager> configurationManagerProvider;
    /**
     * Kept as a Provider and not resolved in get(), because the module method takes
     * Lazy<TweakManager>; the provider is wrapped anew on each get() call.
     */
    private final Provider<TweakManager> configStoreProvider;
    private final Provider<ACGTweakManager> tweakManagerProvider;
    private final Provider<ResourceLocaleProvider> localeProvider;
    private final Provider<OverrideConfigFromDeeplinkAcgConfigurationInterceptor> overrideConfigFromDeeplinkAcgConfigurationInterceptorProvider;
    private final Provider<Application> appProvider;
    /**
     * This is a Provider of a Function0<Intent>: get() yields the function itself, not an Intent,
     * and invoking the function is left to the handler.
     */
    private final Provider<Function0<Intent>> intentFunctionProvider;

    public ACGDeeplinkHandlerFactory(ACGComponent module, Provider<ACGTweakEnabledInteractor> tweakEnabledInteractorProvider, Provider<ACGConfigurationManager> configurationManagerProvider, Provider<TweakManager> configStoreProvider, Provider<ACGTweakManager> tweakManagerProvider, Provider<ResourceLocaleProvider> localeProvider, Provider<OverrideConfigFromDeeplinkAcgConfigurationInterceptor> overrideConfigFromDeeplinkAcgConfigurationInterceptorProvider, Provider<Application> appProvider, Provider<Function0<Intent>> intentFunctionProvider) {
        this.module = module;
        this.tweakEnabledInteractorProvider = tweakEnabledInteractorProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.configStoreProvider = configStoreProvider;
        this.tweakManagerProvider = tweakManagerProvider;
        this.localeProvider = localeProvider;
        this.overrideConfigFromDeeplinkAcgConfigurationInterceptorProvider = overrideConfigFromDeeplinkAcgConfigurationInterceptorProvider;
        this.appProvider = appProvider;
        this.intentFunctionProvider = intentFunctionProvider;
    }

    /**
     * configStore is the only Lazy parameter, so the module decides whether and when Lazy.get()
     * runs. A null module result raises NullPointerException.
     */
    public static TweakGateway provideACGDeeplinkHandler(ACGComponent module, ACGTweakEnabledInteractor interactor, ACGConfigurationManager configurationManager, Lazy<TweakManager> configStore, ACGTweakManager tweakManager, ResourceLocaleProvider localeProvider, OverrideConfigFromDeeplinkAcgConfigurationInterceptor interceptor, Application app, Function0<Intent> intentFunction) {
        return (TweakGateway) Preconditions.checkNotNullFromProvides(module.provideACGDeeplinkHandler(interactor, configurationManager, configStore, tweakManager, localeProvider, interceptor, app, intentFunction));
    }

    @Override // javax.inject.Provider
    public TweakGateway get() {
        // DoubleCheck.lazy memoizes: the first Lazy.get() calls configStoreProvider, and later
        // calls return that same TweakManager. Each get() here makes a fresh Lazy, so two handlers
        // do not share a Lazy.
        return provideACGDeeplinkHandler(this.module, this.tweakEnabledInteractorProvider.get(), this.configurationManagerProvider.get(), DoubleCheck.lazy(this.configStoreProvider), this.tweakManagerProvider.get(), this.localeProvider.get(), this.overrideConfigFromDeeplinkAcgConfigurationInterceptorProvider.get(), this.appProvider.get(), this.intentFunctionProvider.get());
    }
}
