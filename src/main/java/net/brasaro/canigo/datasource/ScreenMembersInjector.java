/*
 * Fills seven fields of a CanIGoMapFragment, each from its own provider: the map wrapper, view
 * model factory, navigation router, deeplink handler, deeplink utilities and the two restriction
 * sheets. injectMembers calls one static setter per field, and each setter only assigns, so the
 * setters can also be used one at a time. Which provider feeds which field follows the declared
 * types, not the provider field names: loggerProvider supplies the MapView2 and settingsProvider
 * the deeplink handler, for example.
 */
package net.brasaro.canigo.datasource;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.canigo.deeplink.CanIGoMapDeeplinkHandler;
import net.brasaro.canigo.datasource.callback.MapView2;
import net.brasaro.canigo.datasource.callback.RestrictionDetailsSheet;
import net.brasaro.canigo.datasource.callback.RestrictionsSheet;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ScreenMembersInjector implements MembersInjector<CanIGoMapFragment> {
    private final Provider<MapView2> loggerProvider;
    private final Provider<ViewModelFactory> environmentProvider;
    private final Provider<NavigationRouter> analyticsProvider;
    private final Provider<CanIGoMapDeeplinkHandler> settingsProvider;
    private final Provider<DeeplinkUtils> deepLinkProvider;
    private final Provider<RestrictionsSheet> navigatorProvider;
    private final Provider<RestrictionDetailsSheet> trackerProvider;

    /**
     * Every parameter has a distinct Provider type, so an argument list in the wrong order fails
     * to compile rather than filling the wrong field.
     */
    public ScreenMembersInjector(Provider<MapView2> loggerProvider,
                                 Provider<ViewModelFactory> environmentProvider,
                                 Provider<NavigationRouter> analyticsProvider,
                                 Provider<CanIGoMapDeeplinkHandler> settingsProvider,
                                 Provider<DeeplinkUtils> deepLinkProvider,
                                 Provider<RestrictionsSheet> navigatorProvider,
                                 Provider<RestrictionDetailsSheet> trackerProvider) {

        this.loggerProvider = loggerProvider;
        this.environmentProvider = environmentProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static void injectSettings(CanIGoMapFragment canIGoMapFragment, CanIGoMapDeeplinkHandler deeplinkCheckpointHandler) {
        canIGoMapFragment.deeplinkCheckpointHandler = deeplinkCheckpointHandler;
    }

    public static void injectDeepLink(CanIGoMapFragment canIGoMapFragment, DeeplinkUtils deeplinkUtils) {
        canIGoMapFragment.deeplinkUtils = deeplinkUtils;
    }

    /**
     * Stores the MapView2 that injectMembers takes from loggerProvider.
     */
    public static void injectPresenter(CanIGoMapFragment canIGoMapFragment, MapView2 mapWrapper) {
        canIGoMapFragment.mapWrapper = mapWrapper;
    }

    public static void injectNavigator(CanIGoMapFragment canIGoMapFragment, NavigationRouter navigationHelper) {
        canIGoMapFragment.navigationHelper = navigationHelper;
    }

    public static void injectTracker(CanIGoMapFragment canIGoMapFragment, RestrictionDetailsSheet restrictionDetailsView) {
        canIGoMapFragment.restrictionDetailsView = restrictionDetailsView;
    }

    public static void injectNavigationState(CanIGoMapFragment canIGoMapFragment, RestrictionsSheet restrictionsStatusView) {
        canIGoMapFragment.restrictionsStatusView = restrictionsStatusView;
    }

    public static void injectEnvironment(CanIGoMapFragment canIGoMapFragment, ViewModelFactory viewModelFactory) {
        canIGoMapFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Each provider's get() runs here once per injection, so whether the fragment receives a
     * shared or a new instance is decided by the providers, not by this class. The setters are
     * independent, so their order does not change the result, but if a provider throws, the fields
     * set before it keep their new values and the rest are left untouched.
     */
    public void injectMembers(CanIGoMapFragment canIGoMapFragment) {
        injectPresenter(canIGoMapFragment, this.loggerProvider.get());
        injectEnvironment(canIGoMapFragment, this.environmentProvider.get());
        injectNavigator(canIGoMapFragment, this.analyticsProvider.get());
        injectSettings(canIGoMapFragment, this.settingsProvider.get());
        injectDeepLink(canIGoMapFragment, this.deepLinkProvider.get());
        injectNavigationState(canIGoMapFragment, this.navigatorProvider.get());
        injectTracker(canIGoMapFragment, this.trackerProvider.get());
    }
}
