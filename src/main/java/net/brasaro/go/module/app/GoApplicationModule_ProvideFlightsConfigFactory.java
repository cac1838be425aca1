/*
 * Supplies a FlightsServiceConfig that the module builds from seven inputs: the app's
 * GoConfiguration, a remote ConfigurationClient, an Android Context, a MixpanelAPI, a
 * TravellerIdentityHandler, an ACGConfigurationRepository and a LocalizationManager. The seven
 * providers are captured at construction and left untouched until get hands them to
 * provideInstance. provideInstance resolves each one in turn and passes the plain values to
 * proxyProvideFlightsConfig. The proxy calls the module's provideFlightsConfig and turns a null
 * return into a NullPointerException. Since no result is kept, each get asks all seven providers
 * and the module again.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class GoApplicationModule_ProvideFlightsConfigFactory
        implements Factory<FlightsServiceConfig> {
    private final GoApplicationModule module;

    private final Provider<GoConfiguration> configurationProvider;

    private final Provider<ConfigurationClient> configurationClientProvider;

    private final Provider<Context> contextProvider;

    private final Provider<MixpanelAPI> mixpanelAPIProvider;

    private final Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    /**
     * All seven provider types are distinct, so passing them in the wrong order here, in create or
     * in provideInstance fails to compile instead of silently swapping dependencies. No provider
     * is checked for null at this point.
     */
    public GoApplicationModule_ProvideFlightsConfigFactory(
            GoApplicationModule module,
            Provider<GoConfiguration> configurationProvider,
            Provider<ConfigurationClient> configurationClientProvider,
            Provider<Context> contextProvider,
            Provider<MixpanelAPI> mixpanelAPIProvider,
            Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
        this.configurationClientProvider = configurationClientProvider;
        this.contextProvider = contextProvider;
        this.mixpanelAPIProvider = mixpanelAPIProvider;
        this.travellerIdentityHandlerProvider = travellerIdentityHandlerProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    /**
     * Each call repeats the full resolution; a caller that needs one shared config has to hold on
     * to the returned object itself.
     */
    @Override
    public FlightsServiceConfig get() {
        return provideInstance(
                module,
                configurationProvider,
                configurationClientProvider,
                contextProvider,
                mixpanelAPIProvider,
                travellerIdentityHandlerProvider,
                acgConfigurationRepositoryProvider,
                localizationManagerProvider);
    }

    public static FlightsServiceConfig provideInstance(
            GoApplicationModule module,
            Provider<GoConfiguration> configurationProvider,
            Provider<ConfigurationClient> configurationClientProvider,
            Provider<Context> contextProvider,
            Provider<MixpanelAPI> mixpanelAPIProvider,
            Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            Provider<LocalizationManager> localizationManagerProvider) {
        // Resolution happens in parameter order, configuration first and localization manager
        // last. If, say, the Mixpanel provider throws, the identity, repository and localization
        // providers are never asked and the module is not called.
        return proxyProvideFlightsConfig(
                module,
                configurationProvider.get(),
                configurationClientProvider.get(),
                contextProvider.get(),
                mixpanelAPIProvider.get(),
                travellerIdentityHandlerProvider.get(),
                acgConfigurationRepositoryProvider.get(),
                localizationManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order and
     * adding no checks of its own.
     */
    public static GoApplicationModule_ProvideFlightsConfigFactory create(
            GoApplicationModule module,
            Provider<GoConfiguration> configurationProvider,
            Provider<ConfigurationClient> configurationClientProvider,
            Provider<Context> contextProvider,
            Provider<MixpanelAPI> mixpanelAPIProvider,
            Provider<TravellerIdentityHandler> travellerIdentityHandlerProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            Provider<LocalizationManager> localizationManagerProvider) {
        return new GoApplicationModule_ProvideFlightsConfigFactory(
                module,
                configurationProvider,
                configurationClientProvider,
                contextProvider,
                mixpanelAPIProvider,
                travellerIdentityHandlerProvider,
                acgConfigurationRepositoryProvider,
                localizationManagerProvider);
    }

    /**
     * Lets a caller that already holds all seven values build the config directly, skipping the
     * providers. The values reach provideFlightsConfig in the order given here.
     */
    public static FlightsServiceConfig proxyProvideFlightsConfig(
            GoApplicationModule instance,
            GoConfiguration configuration,
            ConfigurationClient configurationClient,
            Context context,
            MixpanelAPI mixpanelAPI,
            TravellerIdentityHandler travellerIdentityHandler,
            ACGConfigurationRepository acgConfigurationRepository,
            LocalizationManager localizationManager) {
        // A null from the module becomes a NullPointerException with this message, so a
        // FlightsServiceConfig obtained through this class is never null.
        return Preconditions.checkNotNull(
                instance.provideFlightsConfig(
                        configuration,
                        configurationClient,
                        context,
                        mixpanelAPI,
                        travellerIdentityHandler,
                        acgConfigurationRepository,
                        localizationManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
