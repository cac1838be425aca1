/*
 * Fills the fields of a HotelsDbookActivity: the four it inherits from ReactNativeScreenActivity
 * and four of its own. The constructor stores eight Providers. injectMembers pulls one value from
 * each, sending the first four through ReactNativeScreenActivityMembersInjector's static setters
 * and the last four through this class's setters. HotelsDbookComponent reuses the same static
 * setters, with values taken from a component rather than from Providers.
 */
package net.brasaro.reactnative.features.contract.hotels;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.reactnative.contract.gateway.ReactContextGateway;
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivityMembersInjector;
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.di.FragmentFactory;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

/**
 * Passing a HotelsDbookActivity to ReactNativeScreenActivityMembersInjector's setters compiles
 * only because it is a ReactNativeScreenActivity, so those inherited fields are written on the
 * same object.
 */
public final class HotelsDbookActivityMembersInjector implements MembersInjector<HotelsDbookActivity> {
    private final Provider<FragmentFactory> fragmentFactoryProvider;

    private final Provider<NavigationRouter> navigationRouterProvider;

    private final Provider<FragmentDelegateFactory> fragmentDelegateFactoryProvider;

    private final Provider<ReactContextGateway> reactContextGatewayProvider;

    private final Provider<CustomTabsHandler> customTabsHandlerProvider;

    private final Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider;

    private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

    private final Provider<HotelDetailsDeeplinkGenerator> hotelDetailsDeeplinkGeneratorProvider;

    /**
     * The four base-class Providers come first, in the same order as
     * ReactNativeScreenActivityMembersInjector's constructor, followed by the four for this
     * activity's own fields.
     */
    public HotelsDbookActivityMembersInjector(Provider<FragmentFactory> fragmentFactoryProvider,
                                              Provider<NavigationRouter> navigationRouterProvider,
                                              Provider<FragmentDelegateFactory> fragmentDelegateFactoryProvider,
                                              Provider<ReactContextGateway> reactContextGatewayProvider,
                                              Provider<CustomTabsHandler> customTabsHandlerProvider,
                                              Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider,
                                              Provider<DeeplinkUtils> deeplinkUtilsProvider,
                                              Provider<HotelDetailsDeeplinkGenerator> hotelDetailsDeeplinkGeneratorProvider) {
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.navigationRouterProvider = navigationRouterProvider;
        this.fragmentDelegateFactoryProvider = fragmentDelegateFactoryProvider;
        this.reactContextGatewayProvider = reactContextGatewayProvider;
        this.customTabsHandlerProvider = customTabsHandlerProvider;
        this.deeplinkAnalyticsTrackerProvider = deeplinkAnalyticsTrackerProvider;
        this.deeplinkUtilsProvider = deeplinkUtilsProvider;
        this.hotelDetailsDeeplinkGeneratorProvider = hotelDetailsDeeplinkGeneratorProvider;
    }

    @Override
    public void injectMembers(HotelsDbookActivity instance) {
        // Base-class fields are filled first, then the subclass's own. Each setter writes a
        // separate field, so a get() that throws leaves only the earlier fields assigned.
        ReactNativeScreenActivityMembersInjector.injectAnalytics(instance, this.fragmentFactoryProvider.get());
        ReactNativeScreenActivityMembersInjector.injectNavigator(instance, this.navigationRouterProvider.get());
        ReactNativeScreenActivityMembersInjector.injectViewModel(instance, this.fragmentDelegateFactoryProvider.get());
        ReactNativeScreenActivityMembersInjector.injectRepository(instance, this.reactContextGatewayProvider.get());
        injectUiConfig(instance, this.customTabsHandlerProvider.get());
        injectDeepLinkUseCase(instance, this.deeplinkAnalyticsTrackerProvider.get());
        injectOpenDeepLinkUseCase(instance, this.deeplinkUtilsProvider.get());
        // This unqualified injectViewModel resolves to this class's overload taking a
        // HotelDetailsDeeplinkGenerator. It is not the base injector's method of the same name,
        // which takes a FragmentDelegateFactory and is called three statements earlier.
        injectViewModel(instance, this.hotelDetailsDeeplinkGeneratorProvider.get());
    }

    /**
     * Stores the CustomTabsHandler in the field uiViewFactory.
     */
    public static void injectUiConfig(HotelsDbookActivity instance, CustomTabsHandler uiViewFactory) {
        instance.uiViewFactory = uiViewFactory;
    }

    /**
     * Stores the DeeplinkAnalyticsTracker in the field deeplinkPageValidator.
     */
    public static void injectDeepLinkUseCase(HotelsDbookActivity instance, DeeplinkAnalyticsTracker deeplinkPageValidator) {
        instance.deeplinkPageValidator = deeplinkPageValidator;
    }

    public static void injectOpenDeepLinkUseCase(HotelsDbookActivity instance, DeeplinkUtils deeplinkUtils) {
        instance.deeplinkUtils = deeplinkUtils;
    }

    public static void injectViewModel(HotelsDbookActivity instance, HotelDetailsDeeplinkGenerator hotelDetailsDeeplinkGenerator) {
        instance.hotelDetailsDeeplinkGenerator = hotelDetailsDeeplinkGenerator;
    }

}
