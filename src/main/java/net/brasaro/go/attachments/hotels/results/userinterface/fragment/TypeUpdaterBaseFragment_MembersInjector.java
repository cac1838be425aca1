/*
 * Fills the injected fields of a TypeUpdaterBaseFragment from five providers. Four base-fragment
 * dependencies are passed to the BaseFragment injector helpers, and an application Context is
 * stored on the fragment itself. The constructor, or create, only stores the providers.
 * injectMembers draws one value from each in a fixed order, base fields first. Here, unlike the
 * dialog injectors, the comma provider goes through the BaseFragment helper rather than through a
 * field of this class.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

public final class TypeUpdaterBaseFragment_MembersInjector
    implements MembersInjector<TypeUpdaterBaseFragment> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  /**
   * Supplies the Context written to typeUpdaterBaseActivityApplicationContext. Which Context it
   * returns is decided by its binding, not here.
   */
  private final Provider<Context> typeUpdaterBaseActivityApplicationContextProvider;

  /**
   * Nothing is fetched from these providers until injectMembers is called.
   */
  public TypeUpdaterBaseFragment_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> typeUpdaterBaseActivityApplicationContextProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.commaProvider = commaProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
    this.typeUpdaterBaseActivityApplicationContextProvider = typeUpdaterBaseActivityApplicationContextProvider;
  }

  public static MembersInjector<TypeUpdaterBaseFragment> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider,
      Provider<Context> typeUpdaterBaseActivityApplicationContextProvider) {
    return new TypeUpdaterBaseFragment_MembersInjector(
        localizationManagerProvider,
        commaProvider,
        navigationAnalyticsManagerProvider,
        rtlManagerProvider,
        typeUpdaterBaseActivityApplicationContextProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same fragment twice fetches all five
   * values again and overwrites every field.
   */
  @Override
  public void injectMembers(TypeUpdaterBaseFragment instance) {
    BaseFragment_MembersInjector.injectLocalizationManager(
        instance, localizationManagerProvider.get());
    BaseFragment_MembersInjector.injectCommaProvider(instance, commaProvider.get());
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(
        instance, navigationAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectRtlManager(instance, rtlManagerProvider.get());
    injectTypeUpdaterBaseActivityApplicationContext(
        instance, typeUpdaterBaseActivityApplicationContextProvider.get());
  }

  /**
   * Static entry point that sets the context field on an existing fragment without needing an
   * injector or provider instance. The field is protected, and this class reaches it because both
   * are in the same package.
   */
  public static void injectTypeUpdaterBaseActivityApplicationContext(
      TypeUpdaterBaseFragment instance, Context typeUpdaterBaseActivityApplicationContext) {
    instance.typeUpdaterBaseActivityApplicationContext =
        typeUpdaterBaseActivityApplicationContext;
  }
}
