/*
 * Sets the presenter field of the fragment from a provider. injectMembers pulls one presenter from
 * the provider on each call and assigns it through the static injectPresenter. This works because
 * the field is package-private and in the same package.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.presenter.BookingTimetableDetailsPresenter;

public final class BookingTimetableDetailsFragment_MembersInjector
    implements MembersInjector<BookingTimetableDetailsFragment> {
  @Override
  public void injectMembers(BookingTimetableDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<BookingTimetableDetailsPresenter> presenterProvider;

  public BookingTimetableDetailsFragment_MembersInjector(
      Provider<BookingTimetableDetailsPresenter> presenterProvider) {
    // The assert is only checked when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingTimetableDetailsFragment> create(
      Provider<BookingTimetableDetailsPresenter> presenterProvider) {
    return new BookingTimetableDetailsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the value for {@link BookingTimetableDetailsFragment#presenter}.
   */
  public static void injectPresenter(
      BookingTimetableDetailsFragment instance,
      BookingTimetableDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
