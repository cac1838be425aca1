/*
 * Dagger factory that assembles a DefaultAppNavigator from nine dependencies: eight object
 * providers plus a Boolean flag provider. get() resolves every provider at call time and forwards
 * the values to the static provide(), which calls the DefaultAppNavigator constructor directly
 * rather than going through a module method. create() only stores the providers, so no dependency
 * is resolved until get() runs.
 */
package net.brasaro.shell.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.navigation.di.ActivityNavigator;
import net.brasaro.shell.navigation.di.GlobalNavigator;
import net.brasaro.shell.navigation.di.IntentFactory;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.system.navigation.BrowserNavigator;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class SessionManagerFactory implements Factory<DefaultAppNavigator> {
    /**
     * Field names do not follow the types they hold: appState supplies the ActivityNavigator,
     * settings the IntentFactory and experiments the GlobalNavigator.
     */
    private final Provider<ActivityNavigator> appState;

    private final Provider<IntentFactory> settings;

    private final Provider<GlobalNavigator> experiments;

    private final Provider<CulturePreferencesRepository> culturePreferencesRepository;

    /**
     * viewStyles supplies the CustomTabsHandler and navigationController the BrowserNavigator.
     */
    private final Provider<CustomTabsHandler> viewStyles;

    private final Provider<BrowserNavigator> navigationController;

    private final Provider<ResourceLocaleProvider> localeProvider;

    private final Provider<ACGConfigurationRepository> configRepository;

    /**
     * Boxed flag; get() unboxes it with booleanValue(), so a provider returning null would throw
     * NullPointerException there.
     */
    private final Provider<Boolean> debugFlag;

    public SessionManagerFactory(Provider<ActivityNavigator> appState, Provider<IntentFactory> settings, Provider<GlobalNavigator> experiments, Provider<CulturePreferencesRepository> culturePreferencesRepository, Provider<CustomTabsHandler> viewStyles, Provider<BrowserNavigator> navigationController, Provider<ResourceLocaleProvider> localeProvider, Provider<ACGConfigurationRepository> configRepository, Provider<Boolean> debugFlag) {
        this.appState = appState;
        this.settings = settings;
        this.experiments = experiments;
        this.culturePreferencesRepository = culturePreferencesRepository;
        this.viewStyles = viewStyles;
        this.navigationController = navigationController;
        this.localeProvider = localeProvider;
        this.configRepository = configRepository;
        this.debugFlag = debugFlag;
    }

    @Override
    public DefaultAppNavigator get() {
        // Providers are read left to right in constructor order; a change to the
        // DefaultAppNavigator constructor signature must be mirrored here, in provide() and in
        // create().
        return provide(appState.get(), settings.get(), experiments.get(), culturePreferencesRepository.get(), viewStyles.get(), navigationController.get(), localeProvider.get(), configRepository.get(), debugFlag.get().booleanValue());
    }

    public static SessionManagerFactory create(Provider<ActivityNavigator> appState, Provider<IntentFactory> settings, Provider<GlobalNavigator> experiments, Provider<CulturePreferencesRepository> culturePreferencesRepository, Provider<CustomTabsHandler> viewStyles, Provider<BrowserNavigator> navigationController, Provider<ResourceLocaleProvider> localeProvider, Provider<ACGConfigurationRepository> configRepository, Provider<Boolean> debugFlag) {
        return new SessionManagerFactory(appState, settings, experiments, culturePreferencesRepository, viewStyles, navigationController, localeProvider, configRepository, debugFlag);
    }

    public static DefaultAppNavigator provide(ActivityNavigator appState, IntentFactory settings, GlobalNavigator experiments, CulturePreferencesRepository culturePreferencesRepository, CustomTabsHandler viewStyles, BrowserNavigator navigationController, ResourceLocaleProvider localeProvider, ACGConfigurationRepository configRepository, boolean debugFlag) {
        // No null check is made on the result because a constructor call cannot return null,
        // unlike the module-backed factories.
        return new DefaultAppNavigator(appState, settings, experiments, culturePreferencesRepository, viewStyles, navigationController, localeProvider, configRepository, debugFlag);
    }
}
