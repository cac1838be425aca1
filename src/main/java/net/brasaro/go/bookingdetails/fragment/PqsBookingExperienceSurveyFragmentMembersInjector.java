/*
 * Fills the two @Inject fields of a PqsBookingExperienceSurveyFragment. injectMembers gets one
 * value from each provider and stores it through static helpers that write the package-private
 * fields directly. The logger is set first, then the HotelsCouponDialogLauncher, which the
 * fragment keeps in its field named sessionCleaner and uses in onDestroy.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hotelscoupon.contract.HotelsCouponDialogLauncher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class PqsBookingExperienceSurveyFragmentMembersInjector implements MembersInjector<PqsBookingExperienceSurveyFragment> {
  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  /**
   * Supplies the sessionCleaner field.
   */
  private final Provider<HotelsCouponDialogLauncher> couponCleanerProvider;

  public PqsBookingExperienceSurveyFragmentMembersInjector(
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<HotelsCouponDialogLauncher> couponCleanerProvider) {
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.couponCleanerProvider = couponCleanerProvider;
  }

  public static void injectSessionCleaner(PqsBookingExperienceSurveyFragment instance,
      HotelsCouponDialogLauncher sessionCleaner) {
    instance.sessionCleaner = sessionCleaner;
  }

  public static void injectMiniEventsLogger(PqsBookingExperienceSurveyFragment instance,
      MiniEventsLogger miniEventsLogger) {
    instance.miniEventsLogger = miniEventsLogger;
  }

  @Override
  public void injectMembers(PqsBookingExperienceSurveyFragment instance) {
    injectMiniEventsLogger(instance, miniEventsLoggerProvider.get());
    injectSessionCleaner(instance, couponCleanerProvider.get());
  }
}
