/*
 * Provides the CustomTabsHandler. get() resolves a CustomTabsConfig and then a BrowserNavigator
 * from their providers, and ServicesModule combines them into a CustomTabsHandlerImpl. Each call
 * creates a new handler; whether the config it wraps is shared depends on how its provider is
 * bound.
 */
package net.brasaro.go.di3;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.shell.system.navigation.BrowserNavigator;
import net.brasaro.shell.ui.view.browser.CustomTabsConfig;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class UiNavigatorFactory implements Factory<CustomTabsHandler> {
    private final ServicesModule module;

    /**
     * Supplies the tab configuration passed as the handler's first constructor argument.
     */
    private final Provider<CustomTabsConfig> stateHolderProvider;

    private final Provider<BrowserNavigator> navigationProvider;

    public UiNavigatorFactory(ServicesModule module,
                               Provider<CustomTabsConfig> stateHolder,
                               Provider<BrowserNavigator> navigation) {
        this.module = module;
        this.stateHolderProvider = stateHolder;
        this.navigationProvider = navigation;
    }

    @Override
    public CustomTabsHandler get() {
        return provideInstance(module, stateHolderProvider.get(), navigationProvider.get());
    }

    public static UiNavigatorFactory create(ServicesModule module,
                                            Provider<CustomTabsConfig> holder,
                                            Provider<BrowserNavigator> navigation) {
        return new UiNavigatorFactory(module, holder, navigation);
    }

    public static CustomTabsHandler provideInstance(ServicesModule module,
                                                    CustomTabsConfig holder,
                                                    BrowserNavigator navigation) {
        CustomTabsHandler navigator = module.provideUiNavigator(holder, navigation);
        // Throws NullPointerException if the module returned null, so no null navigator is handed
        // out.
        dagger.internal.Preconditions.checkNotNullFromProvides(navigator);
        return navigator;
    }
}
