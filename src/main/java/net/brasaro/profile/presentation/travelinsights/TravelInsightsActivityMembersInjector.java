/*
 * Fills the dependency fields of a TravelInsightsFragment from five Providers. The constructor
 * keeps one Provider per dependency. injectMembers pulls one value from each and hands it to a
 * matching public static setter, which assigns a single field on the fragment. Code that already
 * holds the values can call the static setters directly, without any Provider.
 */
package net.brasaro.profile.presentation.travelinsights;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.profile.deeplink.PriceAlertDeeplink;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.di2.NavigationRouter;

/**
 * The setters assign the fragment's fields directly, so those fields must be visible from this
 * package and cannot be private.
 */
public final class TravelInsightsActivityMembersInjector implements MembersInjector<TravelInsightsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  private final Provider<PriceAlertDeeplink> priceAlertDeeplinkProvider;

  private final Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider;

  public TravelInsightsActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                               Provider<NavigationRouter> navigationRouterProvider,
                                               Provider<DeeplinkUtils> deeplinkUtilsProvider,
                                               Provider<PriceAlertDeeplink> travelInsightsDeeplinkGeneratorProvider,
                                               Provider<DeeplinkAnalyticsTracker> deeplinkPageValidatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
    // The two last parameters, named travelInsightsDeeplinkGeneratorProvider and
    // deeplinkPageValidatorProvider, are stored in priceAlertDeeplinkProvider and
    // deeplinkAnalyticsTrackerProvider; callers pair them by position and type.
    this.priceAlertDeeplinkProvider = travelInsightsDeeplinkGeneratorProvider;
    this.deeplinkAnalyticsTrackerProvider = deeplinkPageValidatorProvider;
  }

  @Override
  public void injectMembers(TravelInsightsFragment instance) {
    // Every injection calls get() on each provider again, so the fragment receives whatever
    // instance that provider yields at that moment. Each setter writes a different field, so none
    // overwrites another.
    injectSettings(instance, this.viewModelFactoryProvider.get());
    injectNavigator(instance, this.navigationRouterProvider.get());
    injectOpenDeepLinkUseCase(instance, this.deeplinkUtilsProvider.get());
    injectProfileRepository(instance, this.priceAlertDeeplinkProvider.get());
    injectDeepLinkUseCase(instance, this.deeplinkAnalyticsTrackerProvider.get());
  }

  public static void injectDeepLinkUseCase(TravelInsightsFragment instance, DeeplinkAnalyticsTracker deeplinkPageValidator) {
    instance.deeplinkPageValidator = deeplinkPageValidator;
  }

  public static void injectOpenDeepLinkUseCase(TravelInsightsFragment instance, DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }

  public static void injectNavigator(TravelInsightsFragment instance, NavigationRouter shellNavigationHelper) {
    instance.shellNavigationHelper = shellNavigationHelper;
  }

  public static void injectProfileRepository(TravelInsightsFragment instance, PriceAlertDeeplink travelInsightsDeeplinkGenerator) {
    instance.travelInsightsDeeplinkGenerator = travelInsightsDeeplinkGenerator;
  }

  public static void injectSettings(TravelInsightsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
