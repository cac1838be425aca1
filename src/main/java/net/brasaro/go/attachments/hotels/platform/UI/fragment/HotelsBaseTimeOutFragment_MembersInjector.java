/*
 * Injects a HotelsBaseTimeOutFragment using the same five providers as HotelsBaseFragment. It sets
 * the four shell BaseFragment fields first and then the application context, all through the
 * static setters of the other injectors. No field declared on HotelsBaseTimeOutFragment is set
 * here, so presenter and timeOutListener must be assigned by other code.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

public final class HotelsBaseTimeOutFragment_MembersInjector implements MembersInjector<HotelsBaseTimeOutFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<CommaProvider> commaProvider;
  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
  private final Provider<RtlManager> rtlManagerProvider;
  /**
   * Feeds the hotelsBaseFragmentApplicationContext field that the instance inherits from
   * HotelsBaseFragment.
   */
  private final Provider<Context> hotelsBaseFragmentApplicationContextProvider;

  public HotelsBaseTimeOutFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.commaProvider = commaProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.hotelsBaseFragmentApplicationContextProvider = hotelsBaseFragmentApplicationContextProvider;
  }

  public static MembersInjector<HotelsBaseTimeOutFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
    return new HotelsBaseTimeOutFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, hotelsBaseFragmentApplicationContextProvider);
  }

  @Override
  public void injectMembers(HotelsBaseTimeOutFragment instance) {
    // Each get() is called once per injection, so every call to injectMembers pulls fresh values
    // from the providers.
    BaseFragment_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseFragment_MembersInjector.injectCommaProvider(instance, commaProvider.get());
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    // Reuses HotelsBaseFragment's public setter, because the field is declared on the superclass.
    HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, hotelsBaseFragmentApplicationContextProvider.get());
  }
}
