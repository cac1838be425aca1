/*
 * Builds an injector that fills a ReactActivityBase's GoActivityBase fields from a
 * FlightsPlatformComponent. The Builder takes the component, build checks that it was given, and
 * the private constructor copies it into the single field. inject then reads eight values from the
 * component and writes each into the target through GoActivityBase_MembersInjector. The Builder
 * must be configured before build, and build must run before inject.
 */
package net.brasaro.app.presentation.reactnative.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

/**
 * Injects ReactActivityBase from FlightsPlatformComponent. It holds no cached instances, so each inject call
 * asks FlightsPlatformComponent for every dependency again.
 */
public final class DaggerReactActivityBase_ReactActivityBaseComponent implements ReactActivityBase.ReactActivityBaseComponent {
  /**
   * The only dependency; set once in initialize and read on every inject call.
   */
  private FlightsPlatformComponent appComponent;

  private DaggerReactActivityBase_ReactActivityBaseComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ReactActivityBase target) {
    // The instance returned by the helper is dropped; injection works purely by mutating target.
    injectReactActivityBase(target);
  }

  /**
   * Writes fields in a fixed order. If a check fails partway, fields assigned before it stay set
   * on the instance and the rest keep their prior values.
   */
  private ReactActivityBase injectReactActivityBase(ReactActivityBase instance) {
    // Each value is null-checked at injection time. A null from FlightsPlatformComponent throws
    // NullPointerException here, not later when the field is used.
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(appComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(appComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(appComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Obtained only through builder(), since its constructor is private.
   */
  public static final class Builder {
    private FlightsPlatformComponent appComponent;

    private Builder() {
    }

    /**
     * FlightsPlatformComponent is mandatory. Building without it fails immediately with an
     * IllegalStateException naming the missing type.
     */
    public ReactActivityBase.ReactActivityBaseComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReactActivityBase_ReactActivityBaseComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException instead of waiting for build; a second call
     * replaces the earlier component.
     */
    public Builder appComponent(FlightsPlatformComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
