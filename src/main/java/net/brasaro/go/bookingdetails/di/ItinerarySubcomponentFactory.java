/*
 * Dagger factory that supplies the BookingDetailsViewModel held by a
 * BookingDetailsLiveDataProvider. get() delegates to the static provide, passing the provider
 * given at construction. No view model is built here; each call asks the provider again.
 */
package net.brasaro.go.bookingdetails.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;

public final class ItinerarySubcomponentFactory implements Factory<BookingDetailsViewModel> {
  private final BookingDetailsLiveDataProvider liveDataProvider;

  public ItinerarySubcomponentFactory(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    this.liveDataProvider = bookingDetailsLiveDataProvider;
  }

  public static ItinerarySubcomponentFactory create(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    return new ItinerarySubcomponentFactory(bookingDetailsLiveDataProvider);
  }

  public static BookingDetailsViewModel provide(BookingDetailsLiveDataProvider bookingDetailsLiveDataProvider) {
    BookingDetailsViewModel viewModel = bookingDetailsLiveDataProvider.getViewModel();
    // A null view model fails fast with NullPointerException instead of being injected.
    Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }

  @Override
  public BookingDetailsViewModel get() {
    return provide(this.liveDataProvider);
  }
}
