/*
 * Supplies BookingTimetableWidgetConverter instances by passing five dependencies, each taken from
 * its own Provider, to BookingTimetableDetailsModule.provideBookingTimetableWidgetConverter. The
 * constructor and create() only store the module and the providers, so no dependency is resolved
 * until get() runs. get() hands everything to provideInstance, which resolves each provider once
 * per call and forwards the results to proxyProvideBookingTimetableWidgetConverter. That method
 * calls the module and turns a null result into an exception. No instance is cached here, so
 * whether repeated get() calls share one converter depends only on the module method and the
 * providers it receives.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverter;
import net.brasaro.go.bookingdetails.converter.BookingTimetableWidgetConverterHelper;
import net.brasaro.go.bookingdetails.converter.ItineraryMerger;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.TextSizeMeasurer;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;

/**
 * Dagger's Factory extends javax.inject.Provider, so this object can be handed to anything that
 * expects a Provider<BookingTimetableWidgetConverter>.
 */
public final class BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterFactory
    implements Factory<BookingTimetableWidgetConverter> {
  /**
   * Stored as given; a null module would only fail with a NullPointerException when get() first
   * calls into it.
   */
  private final BookingTimetableDetailsModule module;

  private final Provider<BookingTimetableWidgetConverterHelper>
      bookingTimetableWidgetConverterHelperProvider;

  private final Provider<ItineraryMerger> itineraryMergerProvider;

  private final Provider<WatchedFlightMatcher> watchedFlightMatcherProvider;

  private final Provider<TextSizeMeasurer> textSizeMeasurerProvider;

  private final Provider<RouteHappyConverter> routeHappyConverterProvider;

  public BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterFactory(
      BookingTimetableDetailsModule module,
      Provider<BookingTimetableWidgetConverterHelper>
              bookingTimetableWidgetConverterHelperProvider,
      Provider<ItineraryMerger> itineraryMergerProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<TextSizeMeasurer> textSizeMeasurerProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider) {
    this.module = module;
    this.bookingTimetableWidgetConverterHelperProvider =
        bookingTimetableWidgetConverterHelperProvider;
    this.itineraryMergerProvider = itineraryMergerProvider;
    this.watchedFlightMatcherProvider = watchedFlightMatcherProvider;
    this.textSizeMeasurerProvider = textSizeMeasurerProvider;
    this.routeHappyConverterProvider = routeHappyConverterProvider;
  }

  @Override
  public BookingTimetableWidgetConverter get() {
    // Provider order here matches the parameter order of provideInstance and of the module method,
    // so adding a dependency means changing all three signatures together.
    return provideInstance(
        module,
        bookingTimetableWidgetConverterHelperProvider,
        itineraryMergerProvider,
        watchedFlightMatcherProvider,
        textSizeMeasurerProvider,
        routeHappyConverterProvider);
  }

  public static BookingTimetableWidgetConverter provideInstance(
      BookingTimetableDetailsModule module,
      Provider<BookingTimetableWidgetConverterHelper>
              bookingTimetableWidgetConverterHelperProvider,
      Provider<ItineraryMerger> itineraryMergerProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<TextSizeMeasurer> textSizeMeasurerProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider) {
    // Java evaluates these arguments left to right, so the helper is resolved first and the
    // RouteHappy converter last. If, for example, the merger's provider throws, the matcher,
    // measurer and RouteHappy providers are never called and no converter is built.
    return proxyProvideBookingTimetableWidgetConverter(
        module,
        bookingTimetableWidgetConverterHelperProvider.get(),
        itineraryMergerProvider.get(),
        watchedFlightMatcherProvider.get(),
        textSizeMeasurerProvider.get(),
        routeHappyConverterProvider.get());
  }

  /**
   * Static path equal to calling the constructor with the same six arguments; it only stores
   * references and resolves nothing.
   */
  public static BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterFactory create(
      BookingTimetableDetailsModule module,
      Provider<BookingTimetableWidgetConverterHelper>
              bookingTimetableWidgetConverterHelperProvider,
      Provider<ItineraryMerger> itineraryMergerProvider,
      Provider<WatchedFlightMatcher> watchedFlightMatcherProvider,
      Provider<TextSizeMeasurer> textSizeMeasurerProvider,
      Provider<RouteHappyConverter> routeHappyConverterProvider) {
    return new BookingTimetableDetailsModule_ProvideBookingTimetableWidgetConverterFactory(
        module,
        bookingTimetableWidgetConverterHelperProvider,
        itineraryMergerProvider,
        watchedFlightMatcherProvider,
        textSizeMeasurerProvider,
        routeHappyConverterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete objects can get a
   * converter through the module without any Provider.
   */
  public static BookingTimetableWidgetConverter proxyProvideBookingTimetableWidgetConverter(
      BookingTimetableDetailsModule instance,
      BookingTimetableWidgetConverterHelper bookingTimetableWidgetConverterHelper,
      ItineraryMerger itineraryMerger,
      WatchedFlightMatcher watchedFlightMatcher,
      TextSizeMeasurer textSizeMeasurer,
      RouteHappyConverter routeHappyConverter) {
    BookingTimetableWidgetConverter provided =
        instance.provideBookingTimetableWidgetConverter(
            bookingTimetableWidgetConverterHelper,
            itineraryMerger,
            watchedFlightMatcher,
            textSizeMeasurer,
            routeHappyConverter);
    // Dagger's checkNotNull throws a NullPointerException carrying this message when the module
    // returns null; otherwise it returns the same reference unchanged.
    return Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
