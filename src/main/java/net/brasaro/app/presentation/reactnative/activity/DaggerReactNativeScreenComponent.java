/*
 * Injects ReactNativeLoginBridgeActivity from a single FlightsPlatformComponent. The
 * package-private Builder requires it and the private constructor keeps it. Each inject reads
 * three values from it and sets them on the activity.
 */
package net.brasaro.app.presentation.reactnative.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;

/**
 * Component of ReactNativeLoginBridgeActivity, in the form of the checked-in generated components:
 * it fills the shell base's localization manager and bundle size logger and the screen's
 * navigation helper from the FlightsPlatformComponent, asked again on every inject.
 */
final class DaggerReactNativeScreenComponent implements ReactNativeLoginBridgeActivity.ReactNativeLoginBridgeInjectorFactory {
  private final FlightsPlatformComponent flightsComponent;

  private DaggerReactNativeScreenComponent(FlightsPlatformComponent flightsComponent) {
    this.flightsComponent = flightsComponent;
  }

  static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReactNativeLoginBridgeActivity instance) {
    // Each getter result is checked, so a platform component that returns null makes inject throw
    // instead of leaving a null field.
    BaseActivity_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNullFromComponent(flightsComponent.getLocalizationManager()));
    BaseActivity_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNullFromComponent(flightsComponent.getBundleSizeLogger()));
    // Unlike the two base fields, the navigation helper is assigned straight to the activity's own
    // field.
    instance.navigationHelper = Preconditions.checkNotNullFromComponent(flightsComponent.getNavigationHelper());
  }

  static final class Builder {
    private FlightsPlatformComponent flightsComponent;

    private Builder() {
    }

    Builder flightsComponent(FlightsPlatformComponent flightsComponent) {
      // Null is rejected here; a component that was never set is rejected by build.
      this.flightsComponent = Preconditions.checkNotNull(flightsComponent);
      return this;
    }

    ReactNativeLoginBridgeActivity.ReactNativeLoginBridgeInjectorFactory build() {
      // There is no default, so build throws IllegalStateException when the platform component was
      // never set.
      Preconditions.checkBuilderRequirement(flightsComponent, FlightsPlatformComponent.class);
      return new DaggerReactNativeScreenComponent(flightsComponent);
    }
  }
}
