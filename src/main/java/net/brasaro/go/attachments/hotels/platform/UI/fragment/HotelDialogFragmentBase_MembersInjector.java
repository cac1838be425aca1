/*
 * Fills the three BaseDialogFragment fields of a HotelDialogFragmentBase from providers given at
 * construction. create() is a static factory that does the same as the constructor. injectMembers
 * calls get() on each provider on every call, so every injection receives whatever the provider
 * returns at that moment. It does not call the fragment's own inject() method.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.BaseDialogFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class HotelDialogFragmentBase_MembersInjector implements MembersInjector<HotelDialogFragmentBase> {
  /**
   * Holds three providers, one per field set in injectMembers. They are stored as given and never
   * replaced.
   */
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
  private final Provider<RtlManager> rtlManagerProvider;

  public HotelDialogFragmentBase_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
  }

  public static MembersInjector<HotelDialogFragmentBase> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider) {
    return new HotelDialogFragmentBase_MembersInjector(localizationManagerProvider, navigationAnalyticsManagerProvider, rtlManagerProvider);
  }

  @Override
  public void injectMembers(HotelDialogFragmentBase instance) {
    // The assignments are delegated to the static setters of BaseDialogFragment_MembersInjector,
    // so the fields written are the ones declared on BaseDialogFragment.
    BaseDialogFragment_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
  }
}
