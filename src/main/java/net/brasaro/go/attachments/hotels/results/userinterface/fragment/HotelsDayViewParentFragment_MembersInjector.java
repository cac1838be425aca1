/*
 * Fills the dependency fields of a HotelsDayViewParentFragment from seventeen javax.inject
 * Providers that are held since construction. create builds the injector, and injectMembers then
 * takes one value from each provider for every fragment passed to it. The first four values go to
 * BaseFragment_MembersInjector setters and the fifth to TypeUpdaterBaseFragment_MembersInjector.
 * The remaining twelve go to the static setters declared here. Each setter only assigns a field,
 * so other code can reuse them to set one dependency at a time, as this class reuses the supertype
 * setters.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.go.util.appindexing.AppIndexingClientHandler;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

/**
 * Besides the final providers the class has no mutable state, so one instance can serve every
 * parent fragment it is given.
 */
public final class HotelsDayViewParentFragment_MembersInjector implements MembersInjector<HotelsDayViewParentFragment> {
  /**
   * These four providers match the first four of the list fragment's injector. They fill the same
   * base fragment fields through the same static setters.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  /**
   * This Context goes through TypeUpdaterBaseFragment_MembersInjector, not the HotelsBaseFragment
   * injector that the list fragment uses. That injector is referenced without an import, so it
   * must resolve within this package.
   */
  private final Provider<Context> typeUpdaterBaseActivityApplicationContextProvider;

  /**
   * The list fragment's injector also has a provider of this type. Whether both fragments receive
   * the same object depends on how the provider is bound, not on this class.
   */
  private final Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider;

  private final Provider<HotelsDayViewInitialSearchConfigHandler> hotelsDayViewInitialSearchConfigHandlerProvider;

  private final Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  private final Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider;

  private final Provider<HotelsCubanWarningManager> hotelsCubanWarningManagerProvider;

  private final Provider<ShieldsUp> shieldsUpProvider;

  /**
   * Two navigation helpers of different types are kept. NavigationHelper fills the field
   * navigationHelper, and the provider below fills shellNavigationHelper. In the list fragment the
   * name navigationHelper holds a ShellNavigationHelper.
   */
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ShellNavigationHelper> shellNavigationHelperProvider;

  private final Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<AppIndexingClientHandler> appIndexingClientHandlerProvider;

  /**
   * The constructor only saves references, and no provider is called here. Dependencies are
   * therefore fetched fresh on each injectMembers call rather than once per injector. The
   * parameter order must match create.
   */
  public HotelsDayViewParentFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> typeUpdaterBaseActivityApplicationContextProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider,
      Provider<HotelsDayViewInitialSearchConfigHandler> hotelsDayViewInitialSearchConfigHandlerProvider,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider,
      Provider<HotelsCubanWarningManager> hotelsCubanWarningManagerProvider,
      Provider<ShieldsUp> shieldsUpProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ShellNavigationHelper> shellNavigationHelperProvider,
      Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AppIndexingClientHandler> appIndexingClientHandlerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.commaProvider = commaProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.typeUpdaterBaseActivityApplicationContextProvider = typeUpdaterBaseActivityApplicationContextProvider;
    this.hotelsDayViewPageAnalyticsHelperProvider = hotelsDayViewPageAnalyticsHelperProvider;
    this.hotelsDayViewInitialSearchConfigHandlerProvider = hotelsDayViewInitialSearchConfigHandlerProvider;
    this.hotelsPollingDataHandlerProvider = hotelsPollingDataHandlerProvider;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.hotelsPushCampaignAnalyticsHandlerProvider = hotelsPushCampaignAnalyticsHandlerProvider;
    this.hotelsCubanWarningManagerProvider = hotelsCubanWarningManagerProvider;
    this.shieldsUpProvider = shieldsUpProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.shellNavigationHelperProvider = shellNavigationHelperProvider;
    this.hotelDBookDetailsTransformerProvider = hotelDBookDetailsTransformerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.appIndexingClientHandlerProvider = appIndexingClientHandlerProvider;
  }

  /**
   * This static factory returns the MembersInjector interface. It forwards all seventeen providers
   * positionally, in the same order the constructor expects.
   */
  public static MembersInjector<HotelsDayViewParentFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> typeUpdaterBaseActivityApplicationContextProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider,
      Provider<HotelsDayViewInitialSearchConfigHandler> hotelsDayViewInitialSearchConfigHandlerProvider,
      Provider<HotelsPollingDataHandler> hotelsPollingDataHandlerProvider,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<HotelsPushCampaignAnalyticsHandler> hotelsPushCampaignAnalyticsHandlerProvider,
      Provider<HotelsCubanWarningManager> hotelsCubanWarningManagerProvider,
      Provider<ShieldsUp> shieldsUpProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ShellNavigationHelper> shellNavigationHelperProvider,
      Provider<HotelDBookDetailsTransformer> hotelDBookDetailsTransformerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AppIndexingClientHandler> appIndexingClientHandlerProvider) {
    return new HotelsDayViewParentFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, typeUpdaterBaseActivityApplicationContextProvider, hotelsDayViewPageAnalyticsHelperProvider, hotelsDayViewInitialSearchConfigHandlerProvider, hotelsPollingDataHandlerProvider, appsFlyerHelperProvider, hotelsPushCampaignAnalyticsHandlerProvider, hotelsCubanWarningManagerProvider, shieldsUpProvider, navigationHelperProvider, shellNavigationHelperProvider, hotelDBookDetailsTransformerProvider, acgConfigurationRepositoryProvider, appIndexingClientHandlerProvider);
  }

  /**
   * Each call to injectMembers calls get() on all seventeen providers, one after another. Fields
   * of the supertypes come first, then the twelve fields declared on the parent fragment. The
   * order of the last twelve follows the field declarations. An exception from any provider stops
   * the sequence and leaves only the earlier fields set.
   */
  @Override
  public void injectMembers(HotelsDayViewParentFragment instance) {
    BaseFragment_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseFragment_MembersInjector.injectCommaProvider(instance, commaProvider.get());
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    // The value comes from a provider named for an activity context but is passed to a
    // fragment-level injector method. It is used as it stands.
    TypeUpdaterBaseFragment_MembersInjector.injectTypeUpdaterBaseActivityApplicationContext(instance, typeUpdaterBaseActivityApplicationContextProvider.get());
    injectHotelsDayViewPageAnalyticsHelper(instance, hotelsDayViewPageAnalyticsHelperProvider.get());
    injectHotelsDayViewInitialSearchConfigHandler(instance, hotelsDayViewInitialSearchConfigHandlerProvider.get());
    injectHotelsPollingDataHandler(instance, hotelsPollingDataHandlerProvider.get());
    injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());
    injectHotelsPushCampaignAnalyticsHandler(instance, hotelsPushCampaignAnalyticsHandlerProvider.get());
    injectHotelsCubanWarningManager(instance, hotelsCubanWarningManagerProvider.get());
    injectShieldsUp(instance, shieldsUpProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectShellNavigationHelper(instance, shellNavigationHelperProvider.get());
    injectHotelDBookDetailsTransformer(instance, hotelDBookDetailsTransformerProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectAppIndexingClientHandler(instance, appIndexingClientHandlerProvider.get());
  }

  /**
   * Every setter below assigns the given value to the matching fragment field without checks. A
   * null value is stored, and a null instance throws NullPointerException. The fields must be
   * reachable from this package for these assignments to compile.
   */
  public static void injectHotelsDayViewPageAnalyticsHelper(
      HotelsDayViewParentFragment instance,
      HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalyticsHelper) {
    instance.hotelsDayViewPageAnalyticsHelper = hotelsDayViewPageAnalyticsHelper;
  }

  public static void injectHotelsDayViewInitialSearchConfigHandler(
      HotelsDayViewParentFragment instance,
      HotelsDayViewInitialSearchConfigHandler hotelsDayViewInitialSearchConfigHandler) {
    instance.hotelsDayViewInitialSearchConfigHandler = hotelsDayViewInitialSearchConfigHandler;
  }

  public static void injectHotelsPollingDataHandler(HotelsDayViewParentFragment instance,
      HotelsPollingDataHandler hotelsPollingDataHandler) {
    instance.hotelsPollingDataHandler = hotelsPollingDataHandler;
  }

  public static void injectAppsFlyerHelper(HotelsDayViewParentFragment instance,
      AppsFlyerHelper appsFlyerHelper) {
    instance.appsFlyerHelper = appsFlyerHelper;
  }

  public static void injectHotelsPushCampaignAnalyticsHandler(HotelsDayViewParentFragment instance,
      HotelsPushCampaignAnalyticsHandler hotelsPushCampaignAnalyticsHandler) {
    instance.hotelsPushCampaignAnalyticsHandler = hotelsPushCampaignAnalyticsHandler;
  }

  public static void injectHotelsCubanWarningManager(HotelsDayViewParentFragment instance,
      HotelsCubanWarningManager hotelsCubanWarningManager) {
    instance.hotelsCubanWarningManager = hotelsCubanWarningManager;
  }

  /**
   * Like the other setters, this one stores the value as passed, so a maintainer adding a field
   * here needs only a matching provider, constructor parameter and injectMembers step.
   */
  public static void injectShieldsUp(HotelsDayViewParentFragment instance, ShieldsUp shieldsUp) {
    instance.shieldsUp = shieldsUp;
  }

  /**
   * This setter takes the NavigationHelper type, while injectShellNavigationHelper below takes
   * ShellNavigationHelper. Passing one where the other is expected does not compile.
   */
  public static void injectNavigationHelper(HotelsDayViewParentFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectShellNavigationHelper(HotelsDayViewParentFragment instance,
      ShellNavigationHelper shellNavigationHelper) {
    instance.shellNavigationHelper = shellNavigationHelper;
  }

  public static void injectHotelDBookDetailsTransformer(HotelsDayViewParentFragment instance,
      HotelDBookDetailsTransformer hotelDBookDetailsTransformer) {
    instance.hotelDBookDetailsTransformer = hotelDBookDetailsTransformer;
  }

  /**
   * This field has the same name and type as in the list fragment's injector, but each fragment
   * class has its own setter, because the instance parameter types differ.
   */
  public static void injectAcgConfigurationRepository(HotelsDayViewParentFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  /**
   * This is the last of the twelve fields declared on the parent fragment, and it matches the
   * final step of injectMembers.
   */
  public static void injectAppIndexingClientHandler(HotelsDayViewParentFragment instance,
      AppIndexingClientHandler appIndexingClientHandler) {
    instance.appIndexingClientHandler = appIndexingClientHandler;
  }
}
