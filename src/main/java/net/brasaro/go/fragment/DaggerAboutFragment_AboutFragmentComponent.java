/*
 * Implements the About fragment's component. A Builder collects the flights platform and About
 * activity components, build checks that both were supplied, and inject then copies dependencies
 * into the fragment. Every dependency is read from the flights platform component at inject time,
 * base-class fields first and AboutFragment's own fields last. Each value is checked for null, so
 * a missing value fails with NullPointerException during inject rather than later in the fragment.
 */
package net.brasaro.go.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.activity.AboutActivity;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerAboutFragment_AboutFragmentComponent implements AboutFragment.AboutFragmentComponent {
  /**
   * The only source of injected values. The activity component is checked by Builder.build but not
   * kept.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerAboutFragment_AboutFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(AboutFragment instance) {
    injectAboutFragment(instance);
  }

  private AboutFragment injectAboutFragment(AboutFragment instance) {
    // Values are fetched from the platform component on every inject call rather than cached in
    // this component.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The fragment's own fields are set after the base-class fields, through the static setters of
    // AboutFragment_MembersInjector.
    AboutFragment_MembersInjector.injectShareProvider(instance, Preconditions.checkNotNull(flightsPlatformComponent.provideCoreShareProvider(), "Cannot return null from a non-@Nullable component method"));
    AboutFragment_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AboutActivity.AboutActivityComponent aboutActivityComponent;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    public AboutFragment.AboutFragmentComponent build() {
      // Both setters already reject null, so these checks catch a setter that was never called.
      // The activity component is required here even though injection does not read it.
      if (aboutActivityComponent == null) {
        throw new IllegalStateException(AboutActivity.AboutActivityComponent.class.getCanonicalName() + " must be set");
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutFragment_AboutFragmentComponent(this);
    }

    /**
     * Returns the same builder so the setters can be chained before build.
     */
    public Builder aboutActivityComponent(AboutActivity.AboutActivityComponent aboutActivityComponent) {
      this.aboutActivityComponent = Preconditions.checkNotNull(aboutActivityComponent);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
