/*
 * Builds the screen-share day view fragment's Dagger component from a FlightsPlatformComponent and
 * injects a fragment by copying five dependencies out of that parent. The builder must receive the
 * parent before build. Inject fills the base-class members (localization, instrumentation bus,
 * navigation analytics, RTL) and then the fragment's show/hide subject, failing with a
 * NullPointerException if the parent returns null for any of them.
 */
package net.brasaro.go.platform.flights.screenshare.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerScreenShareDayviewFragment_ScreenShareDayviewFragmentComponent implements
    ScreenShareDayviewFragment.ScreenShareDayviewFragmentComponent {
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerScreenShareDayviewFragment_ScreenShareDayviewFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The parent is the only state. It is read on every inject call, so each injection takes its
   * values from the parent at that moment.
   */
  private void initialize(final Builder builder) {

    this.flightsPlatformComponent = builder.flightsPlatformComponent;
  }

  @Override
  public void inject(ScreenShareDayviewFragment screenShareDayviewFragment) {
    injectScreenShareDayviewFragment(screenShareDayviewFragment);
  }

  private ScreenShareDayviewFragment injectScreenShareDayviewFragment(
      ScreenShareDayviewFragment instance) {
    // Base-class fields are set before the fragment's own field. A null getter result stops
    // injection at that point with the given message, leaving the later fields unset.
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    ScreenShareDayviewFragment_MembersInjector.injectShowHideBehaviour(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getShowHideBehaviour(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    public ScreenShareDayviewFragment.ScreenShareDayviewFragmentComponent build() {
      // Calling build without a parent throws IllegalStateException naming the missing component
      // type.
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenShareDayviewFragment_ScreenShareDayviewFragmentComponent(this);
    }

    /** Sets the component instance to be used in the graph */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      // A null argument fails here immediately instead of at build.
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
