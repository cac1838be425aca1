/*
 * Fills the four injectable fields of a GoFragmentBase, taking one value from each provider and
 * assigning it straight to the matching field.
 */
package net.brasaro.go.core.fragment.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * The providers are given at construction and only read in injectMembers.
 */
public final class GoFragmentBase_MembersInjector implements MembersInjector<GoFragmentBase> {
  private final Provider<LocalizationManager> localizationManagerProvider;
  private final Provider<InstrumentationEventBus> instrumentationEventBusProvider;
  private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
  private final Provider<RtlManager> rtlManagerProvider;

  public GoFragmentBase_MembersInjector(Provider<LocalizationManager> localizationManagerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider,
      Provider<RtlManager> rtlManagerProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.instrumentationEventBusProvider = instrumentationEventBusProvider;
    this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
    this.rtlManagerProvider = rtlManagerProvider;
  }

  /**
   * Calls each provider once per injection, in field order, so scoping is left to the providers.
   */
  @Override
  public void injectMembers(GoFragmentBase instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectInstrumentationEventBus(instance, instrumentationEventBusProvider.get());
    injectNavigationAnalyticsManager(instance, navigationAnalyticsManagerProvider.get());
    injectRtlManager(instance, rtlManagerProvider.get());
  }

  /**
   * The static setters assign one field each and can be used without an instance of this class.
   */
  public static void injectLocalizationManager(GoFragmentBase instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectInstrumentationEventBus(GoFragmentBase instance,
      InstrumentationEventBus instrumentationEventBus) {
    instance.instrumentationEventBus = instrumentationEventBus;
  }

  public static void injectNavigationAnalyticsManager(GoFragmentBase instance,
      NavigationAnalyticsManager navigationAnalyticsManager) {
    instance.navigationAnalyticsManager = navigationAnalyticsManager;
  }

  public static void injectRtlManager(GoFragmentBase instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
