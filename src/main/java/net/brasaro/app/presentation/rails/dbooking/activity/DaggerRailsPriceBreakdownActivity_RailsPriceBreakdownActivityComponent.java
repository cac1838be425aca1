/*
 * Builds the objects the rail price-breakdown activity depends on and assigns them to its fields.
 * The builder takes a required platform component and an optional booking module. initialize then
 * sets up the providers once per component: a scheduler provider that reads from the platform
 * component on every call, and cached providers for the price-breakdown subject and the presenter.
 * inject copies platform services into the base activity's fields before it sets the presenter and
 * the activity's own localization manager.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvidePriceBreakdownBehaviorSubjectFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsPriceBreakdownActivityPresenterFactory;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsPriceBreakdownActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class DaggerRailsPriceBreakdownActivity_RailsPriceBreakdownActivityComponent implements RailsPriceBreakdownActivity.RailsPriceBreakdownActivityComponent {
  /**
   * Parent component that supplies every platform service injected below; build() only succeeds
   * once it is set, so it is non-null here.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Not cached: each get() asks the platform component again, and it throws a NullPointerException
   * if that returns null.
   */
  private FlightsPlatformComponentSchedulerProvider schedulerProvider;

  /**
   * DoubleCheck caches the value, so the first get() creates the subject and later calls on this
   * component return that same subject.
   */
  private Provider<BehaviorSubject<RailsDBookingPriceBreakdownViewModel>> providePriceBreakdownBehaviorSubjectProvider;

  /**
   * Also cached per component, so injecting two activities with one component instance gives both
   * the same presenter.
   */
  private Provider<RailsPriceBreakdownActivityPresenter> provideRailsPriceBreakdownActivityPresenterProvider;

  private DaggerRailsPriceBreakdownActivity_RailsPriceBreakdownActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.schedulerProvider =
        new FlightsPlatformComponentSchedulerProvider(builder.flightsPlatformComponent);
    this.providePriceBreakdownBehaviorSubjectProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvidePriceBreakdownBehaviorSubjectFactory.create(
                builder.railsDBookingModule));

    // Order matters: the subject provider must exist before this line, because the presenter
    // factory is handed that provider and so shares its single cached subject.
    this.provideRailsPriceBreakdownActivityPresenterProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideRailsPriceBreakdownActivityPresenterFactory.create(
                builder.railsDBookingModule,
                schedulerProvider,
                providePriceBreakdownBehaviorSubjectProvider));
  }

  @Override
  public void inject(RailsPriceBreakdownActivity railsPriceBreakdownActivity) {
    injectRailsPriceBreakdownActivity(railsPriceBreakdownActivity);
  }

  /**
   * Base-class fields are set first, then the activity's own. Each platform lookup is
   * null-checked, so a null from the platform component stops injection with a
   * NullPointerException and leaves the earlier fields already assigned.
   */
  private RailsPriceBreakdownActivity injectRailsPriceBreakdownActivity(
      RailsPriceBreakdownActivity instance) {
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
    // The first inject call on this component creates the presenter, and with it the shared
    // subject; later calls reuse both.
    RailsPriceBreakdownActivity_MembersInjector.injectPresenter(
        instance, provideRailsPriceBreakdownActivityPresenterProvider.get());
    // The localization manager is fetched again here for the activity's own field, apart from the
    // base-class copy set above.
    RailsPriceBreakdownActivity_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RailsDBookingModule railsDBookingModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    /**
     * Only the platform component is mandatory; if no booking module was given, a new default one
     * is created.
     */
    public RailsPriceBreakdownActivity.RailsPriceBreakdownActivityComponent build() {
      if (railsDBookingModule == null) {
        this.railsDBookingModule = new RailsDBookingModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsPriceBreakdownActivity_RailsPriceBreakdownActivityComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException instead of being caught later in
     * build().
     */
    public Builder railsDBookingModule(RailsDBookingModule railsDBookingModule) {
      this.railsDBookingModule = Preconditions.checkNotNull(railsDBookingModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Wraps the platform component's scheduler getter in a Provider so that it can be passed to the
   * presenter factory.
   */
  private static class FlightsPlatformComponentSchedulerProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformComponentSchedulerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
              flightsPlatformComponent.getSchedulerProvider(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
