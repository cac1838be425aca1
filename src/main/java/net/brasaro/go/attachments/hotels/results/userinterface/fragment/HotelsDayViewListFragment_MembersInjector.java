/*
 * Fills the dependency fields of a HotelsDayViewListFragment from twelve javax.inject Providers
 * that are kept since construction. A caller gets an injector from create and then calls
 * injectMembers on each fragment. That call takes one value from every provider. It passes the
 * first five values to the static setters of the base fragment injectors, then sets the seven
 * fields declared on the list fragment itself. The public static inject methods let other code set
 * single fields without holding any providers.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkPageValidator;
import net.brasaro.shell.deeplinking.domain.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.navigation.ShellNavigationHelper;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

/**
 * The only state is the twelve final provider references, so one injector can be reused for any
 * number of fragment instances.
 */
public final class HotelsDayViewListFragment_MembersInjector implements MembersInjector<HotelsDayViewListFragment> {
  /**
   * The first four providers feed fields of the shared base fragment. injectMembers sets them
   * through BaseFragment_MembersInjector, not through setters in this class.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  /**
   * This Context goes to the hotels base fragment's application context field by way of
   * HotelsBaseFragment_MembersInjector. The list fragment has no setter of its own for it.
   */
  private final Provider<Context> hotelsBaseFragmentApplicationContextProvider;

  private final Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider;

  private final Provider<HotelsServiceConfig> configProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<HotelsDayViewDeeplinkGenerator> hotelsDayViewDeeplinkGeneratorProvider;

  /**
   * This provider is typed as ShellNavigationHelper. The parent fragment's injector uses the same
   * field name navigationHelper for a different NavigationHelper type, so check the type before
   * copying code between the two.
   */
  private final Provider<ShellNavigationHelper> navigationHelperProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider;

  /**
   * The constructor only stores the providers and calls no get(), so every dependency is resolved
   * later, on each injectMembers call. The arguments are positional and must keep the same order
   * as in create.
   */
  public HotelsDayViewListFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> hotelsBaseFragmentApplicationContextProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider,
      Provider<HotelsServiceConfig> configProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<HotelsDayViewDeeplinkGenerator> hotelsDayViewDeeplinkGeneratorProvider,
      Provider<ShellNavigationHelper> navigationHelperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.commaProvider = commaProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.hotelsBaseFragmentApplicationContextProvider = hotelsBaseFragmentApplicationContextProvider;
    this.hotelsDayViewPageAnalyticsHelperProvider = hotelsDayViewPageAnalyticsHelperProvider;
    this.configProvider = configProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.hotelsDayViewDeeplinkGeneratorProvider = hotelsDayViewDeeplinkGeneratorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.identifyFirstVerticalHandlerProvider = identifyFirstVerticalHandlerProvider;
  }

  /**
   * This static factory returns the MembersInjector interface, so callers do not depend on the
   * concrete class. It passes all twelve providers through in unchanged order.
   */
  public static MembersInjector<HotelsDayViewListFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> hotelsBaseFragmentApplicationContextProvider,
      Provider<HotelsDayViewPageAnalyticsHelper> hotelsDayViewPageAnalyticsHelperProvider,
      Provider<HotelsServiceConfig> configProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<HotelsDayViewDeeplinkGenerator> hotelsDayViewDeeplinkGeneratorProvider,
      Provider<ShellNavigationHelper> navigationHelperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<IdentifyFirstVerticalHandler> identifyFirstVerticalHandlerProvider) {
    return new HotelsDayViewListFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, hotelsBaseFragmentApplicationContextProvider, hotelsDayViewPageAnalyticsHelperProvider, configProvider, deeplinkPageValidatorProvider, hotelsDayViewDeeplinkGeneratorProvider, navigationHelperProvider, acgConfigurationRepositoryProvider, identifyFirstVerticalHandlerProvider);
  }

  /**
   * Each call to injectMembers calls get() once on every provider, so injecting two fragments asks
   * each provider twice. Whether the two fragments share an object depends on how each provider is
   * bound. Fields of the supertypes are set before the list fragment's own fields. If a provider
   * throws, the fragment is left partly injected, with only the earlier fields set.
   */
  @Override
  public void injectMembers(HotelsDayViewListFragment instance) {
    BaseFragment_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseFragment_MembersInjector.injectCommaProvider(instance, commaProvider.get());
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, hotelsBaseFragmentApplicationContextProvider.get());
    injectHotelsDayViewPageAnalyticsHelper(instance, hotelsDayViewPageAnalyticsHelperProvider.get());
    injectConfig(instance, configProvider.get());
    injectDeeplinkPageValidator(instance, deeplinkPageValidatorProvider.get());
    injectHotelsDayViewDeeplinkGenerator(instance, hotelsDayViewDeeplinkGeneratorProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectIdentifyFirstVerticalHandler(instance, identifyFirstVerticalHandlerProvider.get());
  }

  /**
   * Each static setter writes directly to a field of the fragment that code in this package can
   * reach. There is no null check, so a null value is stored as it is, and a null instance throws
   * NullPointerException.
   */
  public static void injectHotelsDayViewPageAnalyticsHelper(HotelsDayViewListFragment instance,
      HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalyticsHelper) {
    instance.hotelsDayViewPageAnalyticsHelper = hotelsDayViewPageAnalyticsHelper;
  }

  /**
   * The setter is named after the field config, not after the type HotelsServiceConfig.
   */
  public static void injectConfig(HotelsDayViewListFragment instance, HotelsServiceConfig config) {
    instance.config = config;
  }

  public static void injectDeeplinkPageValidator(HotelsDayViewListFragment instance,
      DeeplinkPageValidator deeplinkPageValidator) {
    instance.deeplinkPageValidator = deeplinkPageValidator;
  }

  public static void injectHotelsDayViewDeeplinkGenerator(HotelsDayViewListFragment instance,
      HotelsDayViewDeeplinkGenerator hotelsDayViewDeeplinkGenerator) {
    instance.hotelsDayViewDeeplinkGenerator = hotelsDayViewDeeplinkGenerator;
  }

  public static void injectNavigationHelper(HotelsDayViewListFragment instance,
      ShellNavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectAcgConfigurationRepository(HotelsDayViewListFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  /**
   * This is the last of the seven fields declared on the list fragment itself, and it matches the
   * last step of injectMembers.
   */
  public static void injectIdentifyFirstVerticalHandler(HotelsDayViewListFragment instance,
      IdentifyFirstVerticalHandler identifyFirstVerticalHandler) {
    instance.identifyFirstVerticalHandler = identifyFirstVerticalHandler;
  }
}
