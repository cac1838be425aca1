/*
 * Supplies ItineraryMerger by calling the module's no-argument provideItineraryMerger through
 * provideInstance and proxyProvideItineraryMerger. get() is the entry point, and no other
 * providers take part.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.converter.ItineraryMerger;

public final class BookingTimetableDetailsModule_ProvideItineraryMergerFactory
    implements Factory<ItineraryMerger> {
  private final BookingTimetableDetailsModule module;

  public BookingTimetableDetailsModule_ProvideItineraryMergerFactory(
      BookingTimetableDetailsModule module) {
    this.module = module;
  }

  @Override
  public ItineraryMerger get() {
    return provideInstance(module);
  }

  public static ItineraryMerger provideInstance(BookingTimetableDetailsModule module) {
    return proxyProvideItineraryMerger(module);
  }

  public static BookingTimetableDetailsModule_ProvideItineraryMergerFactory create(
      BookingTimetableDetailsModule module) {
    return new BookingTimetableDetailsModule_ProvideItineraryMergerFactory(
        module);
  }

  public static ItineraryMerger proxyProvideItineraryMerger(BookingTimetableDetailsModule instance) {
    // The module is called again on each get(), and the result is not kept here.
    ItineraryMerger provided = instance.provideItineraryMerger();
    // If the module returns null, the caller gets a NullPointerException carrying this message
    // instead of a null merger.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
