/*
 * Fills the injectable fields of a BookingDetailsActivity, fetching each value from its provider
 * when injectMembers runs. The static inject methods each assign one field and are public, so
 * BookingDetailsComponentImpl can call them with values it obtains itself.
 */
package net.brasaro.go.bookingdetails.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.feedback.dialog.FeedbackManager;

public final class ActivityMembersInjector implements MembersInjector<BookingDetailsActivity> {

  private final Provider<FeedbackManager> feedbackManagerProvider;
  private final Provider<ByteSizeLogger> byteSizeLoggerProvider;
  private final Provider<BookingDetailsViewModel> viewModelProvider;

  public ActivityMembersInjector(
      Provider<FeedbackManager> feedbackManagerProvider,
      Provider<ByteSizeLogger> byteSizeLoggerProvider,
      Provider<BookingDetailsViewModel> viewModelProvider) {
    this.feedbackManagerProvider = feedbackManagerProvider;
    this.byteSizeLoggerProvider = byteSizeLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Fetches and assigns in a fixed order: feedback manager, byte size logger, then view model.
   * Each provider's get() runs once per call, so whether instances are shared depends on the
   * providers given.
   */
  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    injectBookingService(instance, feedbackManagerProvider.get());
    injectByteSizeLogger(instance, byteSizeLoggerProvider.get());
    injectAnalytics(instance, viewModelProvider.get());
  }

  public static void injectByteSizeLogger(
      BookingDetailsActivity instance, ByteSizeLogger byteSizeLogger) {
    instance.byteSizeLogger = byteSizeLogger;
  }

  /**
   * Writes the activity's userFeedbackManager field, which must be reachable from this package.
   */
  public static void injectBookingService(
      BookingDetailsActivity instance, FeedbackManager bookingService) {
    instance.userFeedbackManager = bookingService;
  }

  /**
   * Writes the activity's viewModel field.
   */
  public static void injectAnalytics(
      BookingDetailsActivity instance, BookingDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
