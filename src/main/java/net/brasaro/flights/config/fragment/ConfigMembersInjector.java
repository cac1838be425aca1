/*
 * Fills the injectable fields of a FlightsConfigFragment. The constructor stores one Provider per
 * dependency, and injectMembers resolves each Provider and assigns the result through a static
 * inject method that writes a single field. These methods set the fragment fields directly, so
 * those fields must be accessible from this class in the same package. The static methods can also
 * be called one at a time to set a single field without going through the Providers.
 */
package net.brasaro.flights.config.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.valteVel.ConfigNavigationListener;
import app.fragment.launcher.FragmentLauncher;
import net.brasaro.flights.config.providers2.ProvidersNavigator;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class ConfigMembersInjector implements MembersInjector<FlightsConfigFragment> {
    /**
     * Several Provider names differ from the fragment fields they fill: providersNavigator feeds
     * selbeNoNavigator, configNavigationListener feeds configCheckoutNavigator, navigationRouter
     * feeds navigationHelper, and fragmentLauncher feeds pqsNavigator.
     */
    private final Provider<ProvidersNavigator> providersNavigator;
    private final Provider<ConfigNavigationListener> configNavigationListener;
    private final Provider<NavigationRouter> navigationRouter;
    private final Provider<CustomTabsHandler> customTabsHandler;
    private final Provider<ViewModelFactory> viewModelFactory;
    private final Provider<FragmentLauncher> fragmentLauncher;
    private final Provider<RtlManager> rtlManager;

    /**
     * Arguments must be supplied in this order, and the static inject methods are named after the
     * fragment fields rather than the constructor parameters.
     */
    public ConfigMembersInjector(Provider<ProvidersNavigator> providersNavigator,
                                  Provider<ConfigNavigationListener> configNavigationListener,
                                  Provider<NavigationRouter> navigationRouter,
                                  Provider<CustomTabsHandler> customTabsHandler,
                                  Provider<ViewModelFactory> viewModelFactory,
                                  Provider<FragmentLauncher> fragmentLauncher,
                                  Provider<RtlManager> rtlManager) {
        this.providersNavigator = providersNavigator;
        this.configNavigationListener = configNavigationListener;
        this.navigationRouter = navigationRouter;
        this.customTabsHandler = customTabsHandler;
        this.viewModelFactory = viewModelFactory;
        this.fragmentLauncher = fragmentLauncher;
        this.rtlManager = rtlManager;
    }

    /**
     * Each inject method writes its field without a null check, so passing null clears that field.
     */
    public static void injectConfigCheckoutNavigator(FlightsConfigFragment instance, ConfigNavigationListener configCheckoutNavigator) {
        instance.configCheckoutNavigator = configCheckoutNavigator;
    }

    public static void injectCustomTabsHandler(FlightsConfigFragment instance, CustomTabsHandler customTabsHandler) {
        instance.customTabsHandler = customTabsHandler;
    }

    public static void injectNavigationHelper(FlightsConfigFragment instance, NavigationRouter navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectSelbeNoNavigator(FlightsConfigFragment instance, ProvidersNavigator selbeNoNavigator) {
        instance.selbeNoNavigator = selbeNoNavigator;
    }

    public static void injectPqsNavigator(FlightsConfigFragment instance, FragmentLauncher pqsNavigator) {
        instance.pqsNavigator = pqsNavigator;
    }

    public static void injectRtlManager(FlightsConfigFragment instance, RtlManager rtlManager) {
        instance.rtlManager = rtlManager;
    }

    public static void injectViewModelFactory(FlightsConfigFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Resolves the seven Providers in order and assigns each result; because every field is set
     * independently, the order matters only if a Provider's get() has side effects.
     */
    @Override
    public void injectMembers(FlightsConfigFragment instance) {
        // Each get() runs at injection time, so a failure while building any dependency surfaces
        // here, and the fields after it are left unassigned while those before it are already set.
        injectSelbeNoNavigator(instance, this.providersNavigator.get());
        injectConfigCheckoutNavigator(instance, this.configNavigationListener.get());
        injectNavigationHelper(instance, this.navigationRouter.get());
        injectCustomTabsHandler(instance, this.customTabsHandler.get());
        injectViewModelFactory(instance, this.viewModelFactory.get());
        injectPqsNavigator(instance, this.fragmentLauncher.get());
        injectRtlManager(instance, this.rtlManager.get());
    }
}
