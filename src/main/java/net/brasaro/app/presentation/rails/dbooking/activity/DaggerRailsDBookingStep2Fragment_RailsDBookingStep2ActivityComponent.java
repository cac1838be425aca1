/*
 * Wires up and injects the members of a RailsDBookingStep2Fragment. The Builder takes an optional
 * RailsDBookingModule and a required FlightsPlatformComponent, and the constructor runs initialize
 * once to connect the providers. The analytics helper, step 2 view-model subject and presenter are
 * wrapped in DoubleCheck, so each is created at most once per component and shared across
 * injections. Base fragment services come from the FlightsPlatformComponent on every inject call
 * and are null-checked.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsDBookingStep2ActivityPressenterFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideStep2BehaviorSubjectFactory;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep2FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class DaggerRailsDBookingStep2Fragment_RailsDBookingStep2ActivityComponent implements RailsDBookingStep2Fragment.RailsDBookingStep2ActivityComponent {
  /**
   * Used again on every injection to fetch the four base-class services.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Not cached. It defers to the parent each time, and it is only queried when the cached
   * presenter is first built.
   */
  private FlightsPlatformSchedulerProvider schedulerProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  /**
   * Cached, so the presenter is tied to one subject instance for the life of this component.
   */
  private Provider<BehaviorSubject<RailsDBookingViewModel>> provideStep2BehaviorSubjectProvider;

  private Provider<RailsDBookingStep2FragmentPresenter> provideRailsDBookingStep2ActivityPressenterProvider;

  private DaggerRailsDBookingStep2Fragment_RailsDBookingStep2ActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The scheduler and subject fields are assigned before the presenter factory is created, because
   * the factory receives their current values; reversing the order would hand it null.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;

    this.provideRailsPlatformAnalyticsHelperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(
                builder.railsDBookingModule));

    this.schedulerProvider =
        new FlightsPlatformSchedulerProvider(builder.flightsPlatformComponent);

    this.provideStep2BehaviorSubjectProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideStep2BehaviorSubjectFactory.create(
                builder.railsDBookingModule));

    // Unlike step 1, this presenter needs only the scheduler and the subject.
    this.provideRailsDBookingStep2ActivityPressenterProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideRailsDBookingStep2ActivityPressenterFactory.create(
                builder.railsDBookingModule,
                schedulerProvider,
                provideStep2BehaviorSubjectProvider));
  }

  @Override
  public void inject(RailsDBookingStep2Fragment railsDBookingStep2Fragment) {
    injectRailsDBookingStep2Fragment(railsDBookingStep2Fragment);
  }

  /**
   * Members are set in order: the four base-class services from the parent, the rails base
   * fragment's helper, then the presenter. A null from the parent throws NullPointerException and
   * leaves the rest unset.
   */
  private RailsDBookingStep2Fragment injectRailsDBookingStep2Fragment(
      RailsDBookingStep2Fragment instance) {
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
    RailsDBookingBaseFragment_MembersInjector.injectRailsPlatformAnalyticsHelper(
        instance, provideRailsPlatformAnalyticsHelperProvider.get());
    // The first injection builds the presenter, and later ones reuse the same instance.
    RailsDBookingStep2Fragment_MembersInjector.injectPressenter(
        instance, provideRailsDBookingStep2ActivityPressenterProvider.get());
    return instance;
  }

  /**
   * Wraps the parent's scheduler getter as a Provider without caching the result.
   */
  private static class FlightsPlatformSchedulerProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformSchedulerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RailsDBookingModule railsDBookingModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    /**
     * A missing module falls back to a no-argument RailsDBookingModule. A missing
     * FlightsPlatformComponent makes this throw IllegalStateException with the class name.
     */
    public RailsDBookingStep2Fragment.RailsDBookingStep2ActivityComponent build() {
      if (railsDBookingModule == null) {
        this.railsDBookingModule = new RailsDBookingModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsDBookingStep2Fragment_RailsDBookingStep2ActivityComponent(this);
    }

    public Builder railsDBookingModule(
        RailsDBookingModule railsDBookingModule) {
      // Null is rejected immediately, so the default in build applies only when this setter is not
      // called.
      this.railsDBookingModule = Preconditions.checkNotNull(railsDBookingModule);
      return this;
    }

    public Builder flightsPlatformComponent(
        FlightsPlatformComponent flightsPlatformComponent) {
      // Null is rejected at once, so the IllegalStateException in build is raised only if this
      // setter was never called.
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
