/*
 * Dagger members injector for BookingDetailsActivity: injectMembers asks its provider for a
 * FeedbackManager on every call and writes it into the activity's userFeedbackManager field, while
 * the static setter lets a component pass in an instance it already holds.
 */
package net.brasaro.go.bookingdetails.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.feedback.dialog.FeedbackManager;

public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {
  private final Provider<FeedbackManager> userFeedbackManagerProvider;

  public BookingDetailsActivity_MembersInjector(Provider<FeedbackManager> userFeedbackManagerProvider) {
    this.userFeedbackManagerProvider = userFeedbackManagerProvider;
  }

  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    injectUserFeedbackManager(instance, userFeedbackManagerProvider.get());
  }

  public static void injectUserFeedbackManager(BookingDetailsActivity instance,
      FeedbackManager userFeedbackManager) {
    instance.userFeedbackManager = userFeedbackManager;
  }
}
