package net.brasaro.go.bookingdetails.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;

/**
 * Injects BookingTimetableDetailsActivity from a BookingDetailsComponent. Unlike the booking
 * details component, it sets only GoActivityBase members.
 */
public final class DaggerBookingTimetableDetailsActivity_BookingTimetableDetailsActivityComponent implements BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent {
  private BookingDetailsComponent bookingDetailsComponent;

  private DaggerBookingTimetableDetailsActivity_BookingTimetableDetailsActivityComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.bookingDetailsComponent = builder.bookingDetailsComponent;
  }

  @Override
  public void inject(BookingTimetableDetailsActivity activity) {
    injectBookingTimetableDetailsActivity(activity);
  }

  /**
   * Each value comes from the parent at call time. A null result from any getter throws
   * NullPointerException carrying the given message.
   */
  private BookingTimetableDetailsActivity injectBookingTimetableDetailsActivity(
      BookingTimetableDetailsActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(bookingDetailsComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(bookingDetailsComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(bookingDetailsComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(bookingDetailsComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(bookingDetailsComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BookingDetailsComponent bookingDetailsComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless bookingDetailsComponent(...) was set beforehand, and the
     * setter already rejects null.
     */
    public BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent build() {
      if (bookingDetailsComponent == null) {
        throw new IllegalStateException(BookingDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingTimetableDetailsActivity_BookingTimetableDetailsActivityComponent(this);
    }

    public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
      return this;
    }
  }
}
