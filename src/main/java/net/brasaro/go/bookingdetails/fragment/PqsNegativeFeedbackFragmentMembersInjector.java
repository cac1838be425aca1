/*
 * Fills the single miniEventsLogger field of a PQSNegativeFeedbackFragment with the value from the
 * stored provider. The static helper writes the package-private field directly.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class PqsNegativeFeedbackFragmentMembersInjector implements MembersInjector<PQSNegativeFeedbackFragment> {
  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  public PqsNegativeFeedbackFragmentMembersInjector(
      Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
  }

  public static void injectMiniEventsLogger(PQSNegativeFeedbackFragment instance,
      MiniEventsLogger miniEventsLogger) {
    instance.miniEventsLogger = miniEventsLogger;
  }

  @Override
  public void injectMembers(PQSNegativeFeedbackFragment instance) {
    injectMiniEventsLogger(instance, miniEventsLoggerProvider.get());
  }
}
