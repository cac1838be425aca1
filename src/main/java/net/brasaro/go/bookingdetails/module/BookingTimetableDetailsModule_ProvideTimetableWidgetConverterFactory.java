/*
 * Supplies TimetableWidgetInvoker instances. get() forwards the module and the ItineraryUtil
 * provider to provideInstance, which resolves the util and passes it to
 * proxyProvideTimetableWidgetConverter. That method calls the module's
 * provideTimetableWidgetConverter and rejects a null result with a NullPointerException.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.flights.timetable.filter.TimetableWidgetInvoker;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

/**
 * Builds the platform TimetableWidgetInvoker from the module and a single ItineraryUtil. The
 * util is resolved again on every get().
 */
public final class BookingTimetableDetailsModule_ProvideTimetableWidgetConverterFactory
    implements Factory<TimetableWidgetInvoker> {
  private final BookingTimetableDetailsModule module;

  private final Provider<ItineraryUtil> itineraryUtilProvider;

  public BookingTimetableDetailsModule_ProvideTimetableWidgetConverterFactory(
      BookingTimetableDetailsModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
    this.module = module;
    this.itineraryUtilProvider = itineraryUtilProvider;
  }

  @Override
  public TimetableWidgetInvoker get() {
    return provideInstance(module, itineraryUtilProvider);
  }

  public static TimetableWidgetInvoker provideInstance(
      BookingTimetableDetailsModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
    // The util is resolved before the module method runs, so a failure inside the util's provider
    // stops the call before the module is reached.
    return proxyProvideTimetableWidgetConverter(module, itineraryUtilProvider.get());
  }

  /**
   * Static construction path taking the same arguments as the constructor; it stores both
   * references without resolving anything.
   */
  public static BookingTimetableDetailsModule_ProvideTimetableWidgetConverterFactory create(
      BookingTimetableDetailsModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
    return new BookingTimetableDetailsModule_ProvideTimetableWidgetConverterFactory(
        module, itineraryUtilProvider);
  }

  public static TimetableWidgetInvoker proxyProvideTimetableWidgetConverter(
      BookingTimetableDetailsModule instance, ItineraryUtil itineraryUtil) {
    TimetableWidgetInvoker provided = instance.provideTimetableWidgetConverter(itineraryUtil);
    // checkNotNull returns the module's own object reference when it is not null, so the caller
    // receives exactly what provideTimetableWidgetConverter returned.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
