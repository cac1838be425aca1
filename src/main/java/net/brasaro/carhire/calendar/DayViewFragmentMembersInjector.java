/*
 * Dagger members injector for DayViewFragment: injectMembers takes an AnalyticsParamsMapper from
 * the stored provider and writes it into the fragment's package-private searchAnalytics field,
 * which a private field would not allow from this class.
 */
package net.brasaro.carhire.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.carhire.analytics.AnalyticsParamsMapper;

public final class DayViewFragmentMembersInjector implements MembersInjector<DayViewFragment> {
  private final Provider<AnalyticsParamsMapper> analyticsProvider;

  public DayViewFragmentMembersInjector(Provider<AnalyticsParamsMapper> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(DayViewFragment instance) {
    injectSearchAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the given mapper as is, with no null check.
   */
  public static void injectSearchAnalytics(DayViewFragment instance,
      AnalyticsParamsMapper searchAnalytics) {
    instance.searchAnalytics = searchAnalytics;
  }
}
