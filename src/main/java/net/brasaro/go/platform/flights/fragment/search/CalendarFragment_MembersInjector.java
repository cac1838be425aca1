package net.brasaro.go.platform.flights.fragment.search;

import dagger.MembersInjector;

import net.brasaro.go.platform.flights.presenter.search.CalendarPresenter;

/**
 * Assigns the presenter field directly, so that field must stay non-private and visible to this
 * package.
 */
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  public static void injectPresenter(CalendarFragment instance, CalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
