/*
 * Injects a HotelsBaseFragment from five providers. Four of them fill the fields inherited from
 * the shell BaseFragment, and the fifth fills the fragment's own application Context field.
 * injectMembers pulls a fresh value from each provider on every call. It sets the base fields
 * first and the application context last. The static context setter is public, so injectors for
 * subclasses can reuse it instead of writing the field themselves.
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

public final class HotelsBaseFragment_MembersInjector implements MembersInjector<HotelsBaseFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<CommaProvider> commaProvider;
  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
  private final Provider<RtlManager> rtlManagerProvider;
  /**
   * Supplies the Context written to hotelsBaseFragmentApplicationContext. It is the only field in
   * this class that is declared on HotelsBaseFragment itself.
   */
  private final Provider<Context> hotelsBaseFragmentApplicationContextProvider;

  public HotelsBaseFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider,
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

  public static MembersInjector<HotelsBaseFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
    return new HotelsBaseFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, hotelsBaseFragmentApplicationContextProvider);
  }

  @Override
  public void injectMembers(HotelsBaseFragment instance) {
    // The inherited fields are set through BaseFragment_MembersInjector's static setters, in the
    // same order as its own fields.
    BaseFragment_MembersInjector.injectLocalizationManager(instance, localizationManagerProvider.get());
    BaseFragment_MembersInjector.injectCommaProvider(instance, commaProvider.get());
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    injectHotelsBaseFragmentApplicationContext(instance, hotelsBaseFragmentApplicationContextProvider.get());
  }

  /**
   * Public and static so that HotelsBaseTimeOutFragment_MembersInjector can set this field on its
   * subclass instances.
   */
  public static void injectHotelsBaseFragmentApplicationContext(HotelsBaseFragment instance,
      Context hotelsBaseFragmentApplicationContext) {
    // Writes the field directly, so the field must not be private, because this class assigns it
    // from outside HotelsBaseFragment.
    instance.hotelsBaseFragmentApplicationContext = hotelsBaseFragmentApplicationContext;
  }
}
