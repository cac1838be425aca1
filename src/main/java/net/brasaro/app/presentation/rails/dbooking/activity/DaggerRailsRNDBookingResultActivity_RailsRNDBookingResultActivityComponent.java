/*
 * Builds the objects the rail booking-result activity depends on and assigns them to its fields.
 * The builder requires both the booking-result module and the platform component. initialize keeps
 * the platform component and a cached analytics-helper provider created from that module. inject
 * sets the base activity's fields from the platform component, then the activity's own analytics
 * helper and two more helpers read from the platform component.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingResultModule;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;

public final class DaggerRailsRNDBookingResultActivity_RailsRNDBookingResultActivityComponent
    implements RailsRNDBookingResultActivity.RailsRNDBookingResultActivityComponent {
  /**
   * Source of every platform service below; build() guarantees it is non-null.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * DoubleCheck caches the helper, so every activity injected by this component instance gets the
   * same helper.
   */
  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  private DaggerRailsRNDBookingResultActivity_RailsRNDBookingResultActivityComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    // The factory receives the booking-result module, so build() must have a non-null module to
    // pass here.
    this.provideRailsPlatformAnalyticsHelperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(
                builder.railsDBookingResultModule));
  }

  @Override
  public void inject(RailsRNDBookingResultActivity railsRNDBookingResultActivity) {
    injectRailsRNDBookingResultActivity(railsRNDBookingResultActivity);
  }

  /**
   * Base-class fields are set first, then this activity's own. A null from any platform getter
   * throws a NullPointerException and stops injection with the earlier fields already assigned.
   */
  private RailsRNDBookingResultActivity injectRailsRNDBookingResultActivity(
      RailsRNDBookingResultActivity instance) {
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
    // The first call creates the helper through the module; later injections with this component
    // reuse it.
    RailsRNDBookingResultActivity_MembersInjector.injectRailsPlatformAnalyticsHelper(
        instance, provideRailsPlatformAnalyticsHelperProvider.get());
    RailsRNDBookingResultActivity_MembersInjector.injectAppsFlyerHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getAppsFlyerHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The page navigation helper is requested again for the activity's own field, apart from the
    // base-class one set above. It is not cached here, so each field gets whatever the platform
    // component returns on that call.
    RailsRNDBookingResultActivity_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RailsDBookingResultModule railsDBookingResultModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    /**
     * Unlike the price-breakdown builder, neither dependency has a default. The module is checked
     * first, so if both are missing the error names the module.
     */
    public RailsRNDBookingResultActivity.RailsRNDBookingResultActivityComponent build() {
      if (railsDBookingResultModule == null) {
        throw new IllegalStateException(
            RailsDBookingResultModule.class.getCanonicalName() + " must be set");
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsRNDBookingResultActivity_RailsRNDBookingResultActivityComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException instead of being caught later in
     * build().
     */
    public Builder railsDBookingResultModule(
        RailsDBookingResultModule railsDBookingResultModule) {
      this.railsDBookingResultModule = Preconditions.checkNotNull(railsDBookingResultModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
