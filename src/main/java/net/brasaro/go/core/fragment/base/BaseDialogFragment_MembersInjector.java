/*
 * Static setters that assign a given manager straight to one of BaseDialogFragment's fields, so
 * those fields must be visible in this package; nothing is checked or kept here, and a null
 * argument is stored as it is.
 */
package net.brasaro.go.core.fragment.base;

import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.rtl.RtlManager;

/**
 * Sets the three members BaseDialogFragment declares, for the members injectors of its subclasses.
 */
public final class BaseDialogFragment_MembersInjector {
  /**
   * Only static methods are used, so no instance is ever made.
   */
  private BaseDialogFragment_MembersInjector() {
  }

  public static void injectLocalizationManager(BaseDialogFragment instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectNavigationAnalyticsManager(BaseDialogFragment instance, NavigationAnalyticsManager navigationAnalyticsManager) {
    instance.navigationAnalyticsManager = navigationAnalyticsManager;
  }

  public static void injectRtlManager(BaseDialogFragment instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
