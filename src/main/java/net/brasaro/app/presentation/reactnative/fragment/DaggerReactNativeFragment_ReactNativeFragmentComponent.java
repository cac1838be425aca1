/*
 * Builds an injector that fills a ReactNativeFragment from a FlightsPlatformComponent. After the
 * Builder supplies the component and build checks it, inject reads five values from the component.
 * Four go into the GoFragmentBase fields, and the app-launch gateway goes through
 * ReactNativeFragment_MembersInjector. Nothing is cached, so each inject call queries the
 * component anew.
 */
package net.brasaro.app.presentation.reactnative.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerReactNativeFragment_ReactNativeFragmentComponent implements ReactNativeFragment.ReactNativeFragmentComponent {
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerReactNativeFragment_ReactNativeFragmentComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
      this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(ReactNativeFragment reactNativeFragment) {
    injectReactNativeFragment(reactNativeFragment);
  }

  /**
   * Each value is checked for null as it is read, so a null from the component throws a
   * NullPointerException here; fields assigned before the failing one remain set.
   */
  private ReactNativeFragment injectReactNativeFragment(ReactNativeFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // Uses the static helper directly rather than a MembersInjector instance, so no Provider is
    // involved.
    ReactNativeFragment_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type when no component was supplied.
     */
    public ReactNativeFragment.ReactNativeFragmentComponent build() {
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReactNativeFragment_ReactNativeFragmentComponent(this);
    }

    /**
     * Null is rejected immediately; calling this again replaces the stored component.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
