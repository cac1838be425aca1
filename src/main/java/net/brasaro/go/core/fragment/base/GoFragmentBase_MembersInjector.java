package net.brasaro.go.core.fragment.base;

import dagger.MembersInjector;

import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Sets each injected field of GoFragmentBase directly, so those fields must stay visible to this
 * package; they remain null until these setters are called.
 */
public final class GoFragmentBase_MembersInjector implements MembersInjector<GoFragmentBase> {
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
