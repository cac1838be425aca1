/*
 * Supplies BookingTimetableWidgetConverterHelper by calling the module's no-argument
 * provideBookingTimetableWidgetConverterHelper. get() goes through provideInstance to
 * proxyProvideBookingTimetableWidgetConverterHelper, which makes that call and turns a null result
 * into a NullPointerException.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverterHelper;

public final class BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterHelperFactory
    implements Factory<BookingTimetableWidgetConverterHelper> {
  private final BookingTimetableDetailsModule module;

  public BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterHelperFactory(
      BookingTimetableDetailsModule module) {
    this.module = module;
  }

  @Override
  public BookingTimetableWidgetConverterHelper get() {
    return provideInstance(module);
  }

  public static BookingTimetableWidgetConverterHelper provideInstance(
      BookingTimetableDetailsModule module) {
    return proxyProvideBookingTimetableWidgetConverterHelper(module);
  }

  public static BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterHelperFactory
      create(BookingTimetableDetailsModule module) {
    return new BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterHelperFactory(
        module);
  }

  public static BookingTimetableWidgetConverterHelper
      proxyProvideBookingTimetableWidgetConverterHelper(BookingTimetableDetailsModule instance) {
    // Every get() reaches the module again and nothing is stored here, so sharing one helper
    // across calls can only come from the module itself.
    BookingTimetableWidgetConverterHelper provided =
        instance.provideBookingTimetableWidgetConverterHelper();
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
