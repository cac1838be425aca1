/*
 * Dagger members injector for the description fragment, holding one provider per injected field.
 * injectMembers calls get on each provider and writes each result into the fragment. It sets the
 * four BaseFragment fields first, then the hotels base fragment's application context, and last
 * the fragment's own analytics helper, working down the class hierarchy. create is a static
 * factory that takes the same arguments as the constructor.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

public final class HotelHotelDetailsDescriptionFragment_MembersInjector implements MembersInjector<HotelHotelDetailsDescriptionFragment> {
  /**
   * Providers are only stored here and are not read until injectMembers runs, so each injection
   * asks them again.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<Context> hotelsBaseFragmentApplicationContextProvider;

  private final Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

  public HotelHotelDetailsDescriptionFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> hotelsBaseFragmentApplicationContextProvider,
      Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.commaProvider = commaProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.hotelsBaseFragmentApplicationContextProvider = hotelsBaseFragmentApplicationContextProvider;
    this.detailsPageAnalyticsHelperProvider = detailsPageAnalyticsHelperProvider;
  }

  /**
   * Same as the constructor. The argument order must match the constructor's parameter order,
   * because all six parameters are Providers and a swap of two with the same type would not be
   * caught by the compiler.
   */
  public static MembersInjector<HotelHotelDetailsDescriptionFragment> create(Provider<LocalizationManager> localizationManagerProvider, Provider<CommaProvider> commaProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<Context> hotelsBaseFragmentApplicationContextProvider, Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider) {
    return new HotelHotelDetailsDescriptionFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, hotelsBaseFragmentApplicationContextProvider, detailsPageAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HotelHotelDetailsDescriptionFragment instance) {
    // Superclass fields are set through the static helpers of the BaseFragment and
    // HotelsBaseFragment injectors, in hierarchy order from the top down.
    BaseFragment_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseFragment_MembersInjector.injectCommaProvider(instance, commaProvider.get());
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, hotelsBaseFragmentApplicationContextProvider.get());
    injectDetailsPageAnalyticsHelper(instance, detailsPageAnalyticsHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles because this class is in the
   * fragment's package. Being static, it can also inject just this one field.
   */
  public static void injectDetailsPageAnalyticsHelper(HotelHotelDetailsDescriptionFragment instance, DetailsPageAnalyticsHelper detailsPageAnalyticsHelper) {
    instance.detailsPageAnalyticsHelper = detailsPageAnalyticsHelper;
  }
}
