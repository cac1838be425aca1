/*
 * Builds a ProfileActionsController through ProfileModule.provideProfileTracker from a
 * MiniEventsLogger and a ProfileActionsSource. The second input has the type that
 * ProfileAccountManagerFactory produces. If that factory backs accountManagerProvider without
 * scoping, each get() here also runs provideProgressHelper again. The static
 * provideAnalyticsTracker holds the logic and get() only supplies its arguments.
 */
package net.brasaro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.profile.contract.ProfileActionsController;
import net.brasaro.profile.contract.ProfileActionsSource;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class ProfileAnalyticsTrackerFactory implements Factory<ProfileActionsController> {
  private final ProfileModule profileModule;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<ProfileActionsSource> accountManagerProvider;

  public ProfileAnalyticsTrackerFactory(ProfileModule profileModule,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<ProfileActionsSource> accountManagerProvider) {
    this.profileModule = profileModule;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static ProfileAnalyticsTrackerFactory create(ProfileModule profileModule,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<ProfileActionsSource> accountManagerProvider) {
    return new ProfileAnalyticsTrackerFactory(profileModule, miniEventsLoggerProvider, accountManagerProvider);
  }

  public static ProfileActionsController provideAnalyticsTracker(ProfileModule instance,
      MiniEventsLogger miniEventsLogger, ProfileActionsSource accountManager) {
    // The logger comes first and the account source second, matching the module method's parameter
    // order.
    ProfileActionsController tracker = instance.provideProfileTracker(miniEventsLogger, accountManager);
    // A null tracker from the module causes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  @Override
  public ProfileActionsController get() {
    return provideAnalyticsTracker(profileModule, miniEventsLoggerProvider.get(), accountManagerProvider.get());
  }
}
