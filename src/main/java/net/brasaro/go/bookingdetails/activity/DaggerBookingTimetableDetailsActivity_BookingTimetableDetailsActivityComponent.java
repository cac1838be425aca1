/*
 * Dagger component for BookingTimetableDetailsActivity built on a parent BookingDetailsComponent.
 * The Builder requires the parent before build() succeeds; inject passes the activity through the
 * injection helper, which returns it unchanged.
 */
package net.brasaro.go.bookingdetails.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;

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
   * The activity, on the shell GoActivityBase, has no injected members (as
   * BookingTimetableDetailsComponentImpl's inject sets none).
   */
  private BookingTimetableDetailsActivity injectBookingTimetableDetailsActivity(
      BookingTimetableDetailsActivity instance) {
    return instance;
  }

  public static final class Builder {
    private BookingDetailsComponent bookingDetailsComponent;

    private Builder() {
    }

    public BookingTimetableDetailsActivity.BookingTimetableDetailsActivityComponent build() {
      // Throws IllegalStateException with a message naming the parent type's canonical name
      // followed by "must be set" when bookingDetailsComponent(...) was never called.
      if (bookingDetailsComponent == null) {
        throw new IllegalStateException(BookingDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingTimetableDetailsActivity_BookingTimetableDetailsActivityComponent(this);
    }

    public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
      // Passing null throws NullPointerException right away instead of leaving the field unset for
      // build() to report.
      this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
      return this;
    }
  }
}
