/*
 * Static setters that each write one GoFragmentBase field with a plain assignment and no checks. A
 * null argument is stored as null, and a later call overwrites an earlier one. GoFragmentBase is
 * named without an import, so it lives in this package, which lets the setters write its fields
 * directly. The four calls are independent and can come in any order.
 */
package net.brasaro.shell.ui.base;

import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;

/**
 * Sets the four members GoFragmentBase declares, for the members injectors of its subclasses.
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static void injectLocalizationManager(GoFragmentBase instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectCommaProvider(GoFragmentBase instance, CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }

  public static void injectNavigationAnalyticsManager(GoFragmentBase instance, NavigationAnalyticsManager navigationAnalyticsManager) {
    instance.navigationAnalyticsManager = navigationAnalyticsManager;
  }

  public static void injectRtlManager(GoFragmentBase instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
