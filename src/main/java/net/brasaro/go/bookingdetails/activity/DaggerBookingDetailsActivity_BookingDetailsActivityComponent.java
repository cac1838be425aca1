/*
 * Dagger component that injects BookingDetailsActivity from a parent BookingDetailsComponent.
 * Callers get a Builder from builder(), must supply the parent through
 * bookingDetailsComponent(...) before build(), and each inject(activity) call then reads the
 * FeedbackManager from that parent afresh and hands it to the members injector.
 */
package net.brasaro.go.bookingdetails.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.bookingdetails.view.timeline.TimelineDetailedFlightViewSmall;

public final class DaggerBookingDetailsActivity_BookingDetailsActivityComponent implements BookingDetailsActivity.BookingDetailsActivityComponent {
  private BookingDetailsComponent bookingDetailsComponent;

  private DaggerBookingDetailsActivity_BookingDetailsActivityComponent(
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
  public void inject(BookingDetailsActivity activity) {
    injectBookingDetailsActivity(activity);
  }

  /**
   * Only the activity's own userFeedbackManager is set (the shell GoActivityBase it extends has no
   * injected members). If the parent getter returns null, checkNotNull throws NullPointerException with the given message.
   */
  private BookingDetailsActivity injectBookingDetailsActivity(BookingDetailsActivity instance) {
    BookingDetailsActivity_MembersInjector.injectUserFeedbackManager(instance, Preconditions.checkNotNull(bookingDetailsComponent.getFeedbackManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Writes nothing to the view; it fulfils the interface's inject method and returns immediately.
   */
  @Override
  public void inject(TimelineDetailedFlightViewSmall timelineDetailedFlightViewSmall) {
  }

  public static final class Builder {
    private BookingDetailsComponent bookingDetailsComponent;

    private Builder() {
    }

    public BookingDetailsActivity.BookingDetailsActivityComponent build() {
      // Failing here means a missing parent shows up at build time rather than as a
      // NullPointerException on the first inject.
      if (bookingDetailsComponent == null) {
        throw new IllegalStateException(BookingDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingDetailsActivity_BookingDetailsActivityComponent(this);
    }

    public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
      // Null is rejected at this call, so an explicit null cannot reach build().
      this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
      return this;
    }
  }
}
