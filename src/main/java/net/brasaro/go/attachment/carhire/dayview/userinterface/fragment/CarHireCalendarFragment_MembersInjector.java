/*
 * Static helpers that assign the two injected dependencies of a CarHireCalendarFragment straight
 * into its package-accessible fields, with no checks of any kind.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.fragment;


import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class CarHireCalendarFragment_MembersInjector {
  public static void injectLocalizationManager(CarHireCalendarFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectRtlManager(CarHireCalendarFragment instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
