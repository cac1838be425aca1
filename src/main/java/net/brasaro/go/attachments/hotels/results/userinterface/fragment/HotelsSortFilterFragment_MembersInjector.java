/*
 * Fills the injected fields of a HotelsSortFilterFragment from four providers. The constructor, or
 * create, only stores the providers. injectMembers then takes one value from each. It hands the
 * localization, navigation-analytics and right-to-left managers to the shared BaseDialogFragment
 * injector helpers, and assigns the comma provider directly through injectCommaProvider.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class HotelsSortFilterFragment_MembersInjector
    implements MembersInjector<HotelsSortFilterFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public HotelsSortFilterFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<CommaProvider> commaProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.commaProvider = commaProvider;
  }

  public static MembersInjector<HotelsSortFilterFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<CommaProvider> commaProvider) {
    return new HotelsSortFilterFragment_MembersInjector(
        localizationManagerProvider,
        navigationAnalyticsManagerProvider,
        rtlManagerProvider,
        commaProvider);
  }

  /**
   * Base-class fields are set before the fragment's own comma provider. Each call asks every
   * provider for a value again, so whether the fragment gets a shared or a fresh object depends on
   * how that provider is bound.
   */
  @Override
  public void injectMembers(HotelsSortFilterFragment instance) {
    BaseDialogFragment_MembersInjector.injectLocalizationManager(
        instance, localizationManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(
        instance, navigationAnalyticsManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectRtlManager(
        instance, rtlManagerProvider.get());
    injectCommaProvider(instance, commaProvider.get());
  }

  /**
   * Being static, it can set the field on an existing fragment given only a CommaProvider, without
   * an injector or provider instance. It writes the fragment's field directly, so that field must
   * be visible from this package.
   */
  public static void injectCommaProvider(
      HotelsSortFilterFragment instance, CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }
}
