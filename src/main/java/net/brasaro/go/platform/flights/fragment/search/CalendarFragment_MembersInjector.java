/*
 * Assigns CalendarFragment's presenter field directly, with a presenter typed to CalendarFragment.
 */
package net.brasaro.go.platform.flights.fragment.search;

import net.brasaro.go.platform.flights.presenter.search.CalendarScreenPresenter;

public final class CalendarFragment_MembersInjector {
  public static void injectPresenter(CalendarFragment instance, CalendarScreenPresenter<CalendarFragment> presenter) {
    instance.presenter = presenter;
  }
}
