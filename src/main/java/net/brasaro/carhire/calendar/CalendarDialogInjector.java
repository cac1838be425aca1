/*
 * Fills the injected fields of CalendarDialogFragment, which come from both the base class and the
 * subclass. Its three providers are held from construction. injectMembers takes one value from
 * each provider. It reuses CalendarFragmentInjector's static setters for the two base-class fields
 * and sets calendarData itself.
 */
package net.brasaro.carhire.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.carhire.analytics.AnalyticsParamsMapper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.rtl.RtlManager;

public final class CalendarDialogInjector implements MembersInjector<CalendarDialogFragment> {
  private final Provider<RtlManager> rtlManagerProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<AnalyticsParamsMapper> calendarDataProvider;

  public CalendarDialogInjector(Provider<RtlManager> rtlManagerProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<AnalyticsParamsMapper> calendarDataProvider) {
    this.rtlManagerProvider = rtlManagerProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.calendarDataProvider = calendarDataProvider;
  }

  /**
   * Sets the base-class fields first and the subclass's calendarData last. get() is called on each
   * provider every time a fragment is injected.
   */
  @Override
  public void injectMembers(CalendarDialogFragment instance) {
    CalendarFragmentInjector.injectRtlManager(instance, rtlManagerProvider.get());
    CalendarFragmentInjector.injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectCalendarData(instance, calendarDataProvider.get());
  }

  /**
   * Static, so a caller can set this single field without building an injector. The direct write
   * works because the field is package-private and in the same package.
   */
  public static void injectCalendarData(CalendarDialogFragment instance,
      AnalyticsParamsMapper calendarData) {
    instance.calendarData = calendarData;
  }
}
