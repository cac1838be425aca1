/*
 * Dagger members injector for CarHireDayViewParentFragment, which keeps eleven providers.
 * injectMembers pulls one value from each provider and writes it into the matching field of the
 * fragment through a static setter. The constructor and create only store providers and never call
 * get, so dependencies are resolved at injection time, not construction time. The setters assign
 * the fragment's fields directly, so those fields must be visible within this package.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.go.attachment.carhire.dayview.core.analytics.CarHireDayViewAnalyticsHelper;
import net.brasaro.go.attachment.carhire.dayview.util.CarHireCubanWarningManager;
import net.brasaro.go.attachment.carhire.platform.analytics.helper.CarHirePushCampaignAnalyticsHandler;
import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.di.CarHireSessionManager;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class CarHireDayViewParentFragment_MembersInjector
    implements MembersInjector<CarHireDayViewParentFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call obtains its dependencies at
   * that moment.
   */
  private final Provider<CarHirePollingDataHandler> carHirePollingDataHandlerProvider;

  private final Provider<CarHireDayViewAnalyticsHelper> carHireDayViewAnalyticsHelperProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<CarHireSessionManager> carHireSessionManagerProvider;

  private final Provider<CarHirePushCampaignAnalyticsHandler> carHirePushCampaignAnalyticsHandlerProvider;

  private final Provider<CarHireCubanWarningManager> carHireCubanWarningManagerProvider;

  private final Provider<CarHireDayViewInitialSearchConfigHandler> carHireDayViewInitialSearchConfigHandlerProvider;

  /**
   * Provider for the ShieldsUp dependency, resolved like the others only inside injectMembers.
   */
  private final Provider<ShieldsUp> shieldsUpProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<CarHireDayViewDeeplinkGenerator> carHireDayViewDeeplinkGeneratorProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Every provider has a distinct type, so a misordered argument fails to compile and cannot land
   * in the wrong field.
   */
  public CarHireDayViewParentFragment_MembersInjector(
      Provider<CarHirePollingDataHandler> carHirePollingDataHandlerProvider,
      Provider<CarHireDayViewAnalyticsHelper> carHireDayViewAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<CarHireSessionManager> carHireSessionManagerProvider,
      Provider<CarHirePushCampaignAnalyticsHandler> carHirePushCampaignAnalyticsHandlerProvider,
      Provider<CarHireCubanWarningManager> carHireCubanWarningManagerProvider,
      Provider<CarHireDayViewInitialSearchConfigHandler> carHireDayViewInitialSearchConfigHandlerProvider,
      Provider<ShieldsUp> shieldsUpProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<CarHireDayViewDeeplinkGenerator> carHireDayViewDeeplinkGeneratorProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.carHirePollingDataHandlerProvider = carHirePollingDataHandlerProvider;
    this.carHireDayViewAnalyticsHelperProvider = carHireDayViewAnalyticsHelperProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.carHireSessionManagerProvider = carHireSessionManagerProvider;
    this.carHirePushCampaignAnalyticsHandlerProvider = carHirePushCampaignAnalyticsHandlerProvider;
    this.carHireCubanWarningManagerProvider = carHireCubanWarningManagerProvider;
    this.carHireDayViewInitialSearchConfigHandlerProvider = carHireDayViewInitialSearchConfigHandlerProvider;
    this.shieldsUpProvider = shieldsUpProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.carHireDayViewDeeplinkGeneratorProvider = carHireDayViewDeeplinkGeneratorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public static MembersInjector<CarHireDayViewParentFragment> create(
      Provider<CarHirePollingDataHandler> carHirePollingDataHandlerProvider,
      Provider<CarHireDayViewAnalyticsHelper> carHireDayViewAnalyticsHelperProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<CarHireSessionManager> carHireSessionManagerProvider,
      Provider<CarHirePushCampaignAnalyticsHandler> carHirePushCampaignAnalyticsHandlerProvider,
      Provider<CarHireCubanWarningManager> carHireCubanWarningManagerProvider,
      Provider<CarHireDayViewInitialSearchConfigHandler> carHireDayViewInitialSearchConfigHandlerProvider,
      Provider<ShieldsUp> shieldsUpProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<CarHireDayViewDeeplinkGenerator> carHireDayViewDeeplinkGeneratorProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    // Passes the arguments through unchanged and in the same order as the constructor.
    return new CarHireDayViewParentFragment_MembersInjector(carHirePollingDataHandlerProvider, carHireDayViewAnalyticsHelperProvider, appsFlyerHelperProvider, carHireSessionManagerProvider, carHirePushCampaignAnalyticsHandlerProvider, carHireCubanWarningManagerProvider, carHireDayViewInitialSearchConfigHandlerProvider, shieldsUpProvider, deeplinkPageValidatorProvider, carHireDayViewDeeplinkGeneratorProvider, navigationHelperProvider);
  }

  @Override
  public void injectMembers(CarHireDayViewParentFragment instance) {
    // The polling data handler is set first; none of these setters reads another field, so the
    // order does not matter to them.
    injectCarHirePollingDataHandler(instance, carHirePollingDataHandlerProvider.get());
    injectCarHireDayViewAnalyticsHelper(instance, carHireDayViewAnalyticsHelperProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
    injectCarHireSessionManager(instance, carHireSessionManagerProvider.get());
    injectCarHirePushCampaignAnalyticsHandler(instance, carHirePushCampaignAnalyticsHandlerProvider.get());
    injectCarHireCubanWarningManager(instance, carHireCubanWarningManagerProvider.get());
    injectCarHireDayViewInitialSearchConfigHandler(instance, carHireDayViewInitialSearchConfigHandlerProvider.get());
    injectShieldsUp(instance, shieldsUpProvider.get());
    injectDeeplinkPageValidator(instance, deeplinkPageValidatorProvider.get());
    injectCarHireDayViewDeeplinkGenerator(instance, carHireDayViewDeeplinkGeneratorProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  /**
   * Each setter can be called on its own to set one field without touching the other providers.
   */
  public static void injectCarHirePollingDataHandler(CarHireDayViewParentFragment instance,
      CarHirePollingDataHandler carHirePollingDataHandler) {
    instance.carHirePollingDataHandler = carHirePollingDataHandler;
  }

  public static void injectCarHireDayViewAnalyticsHelper(CarHireDayViewParentFragment instance,
      CarHireDayViewAnalyticsHelper carHireDayViewAnalyticsHelper) {
    instance.carHireDayViewAnalyticsHelper = carHireDayViewAnalyticsHelper;
  }

  public static void injectAppsFlyerHelper(CarHireDayViewParentFragment instance,
      AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  /**
   * The list fragment's injector supplies the same CarHireSessionManager type; whether both
   * fragments get one instance depends on the binding scope.
   */
  public static void injectCarHireSessionManager(CarHireDayViewParentFragment instance,
      CarHireSessionManager carHireSessionManager) {
    instance.carHireSessionManager = carHireSessionManager;
  }

  public static void injectCarHirePushCampaignAnalyticsHandler(
      CarHireDayViewParentFragment instance,
      CarHirePushCampaignAnalyticsHandler carHirePushCampaignAnalyticsHandler) {
    instance.carHirePushCampaignAnalyticsHandler = carHirePushCampaignAnalyticsHandler;
  }

  /**
   * Plain assignment, with no null check on the value the provider returned.
   */
  public static void injectCarHireCubanWarningManager(CarHireDayViewParentFragment instance,
      CarHireCubanWarningManager carHireCubanWarningManager) {
    instance.carHireCubanWarningManager = carHireCubanWarningManager;
  }

  public static void injectCarHireDayViewInitialSearchConfigHandler(
      CarHireDayViewParentFragment instance,
      CarHireDayViewInitialSearchConfigHandler carHireDayViewInitialSearchConfigHandler) {
    instance.carHireDayViewInitialSearchConfigHandler = carHireDayViewInitialSearchConfigHandler;
  }

  /**
   * Writes the shieldsUp field directly, like every other setter here.
   */
  public static void injectShieldsUp(CarHireDayViewParentFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }

  /**
   * Sets the deeplink page validator field, which comes from its own provider and does not depend
   * on the deeplink generator set next.
   */
  public static void injectDeeplinkPageValidator(CarHireDayViewParentFragment instance,
      DeeplinkPageValidator deeplinkPageValidator) {
    instance.deeplinkPageValidator = deeplinkPageValidator;
  }

  public static void injectCarHireDayViewDeeplinkGenerator(CarHireDayViewParentFragment instance,
      CarHireDayViewDeeplinkGenerator carHireDayViewDeeplinkGenerator) {
    instance.carHireDayViewDeeplinkGenerator = carHireDayViewDeeplinkGenerator;
  }

  /**
   * The last field set by injectMembers; once it returns, all eleven fields hold values from their
   * providers.
   */
  public static void injectNavigationHelper(CarHireDayViewParentFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
