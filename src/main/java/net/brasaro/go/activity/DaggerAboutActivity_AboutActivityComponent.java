package net.brasaro.go.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/**
 * Fills the shared base-activity fields of AboutActivity from a FlightsPlatformComponent. It keeps
 * no state beyond that parent.
 */
public final class DaggerAboutActivity_AboutActivityComponent implements AboutActivity.AboutActivityComponent {
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerAboutActivity_AboutActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the parent reference is stored. Every dependency is requested from it again on each
   * inject call, so nothing is cached here.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  /**
   * Each getter result is null-checked before it is assigned. A null throws NullPointerException
   * and leaves the later fields unset. Returns the same instance it was given.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.provideActivityStartStopCallback(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getFacebookAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException rather than building a component that would break on
     * its first inject.
     */
    public AboutActivity.AboutActivityComponent build() {
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutActivity_AboutActivityComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() only ever sees the parent unset,
     * never set to null.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
