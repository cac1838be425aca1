/*
 * Wires up and injects the members of a RailsDBookingStep3Fragment. The Builder takes an optional
 * RailsDBookingModule and a required FlightsPlatformComponent, and the constructor runs initialize
 * once to connect the providers. The analytics helper, step 3 view-model subject, presenter and
 * attributor factory are wrapped in DoubleCheck, so each is created at most once per component.
 * Platform services, including the custom tabs handler, are read from the FlightsPlatformComponent
 * on every inject call and null-checked. The analytics helper is injected twice, into the rails
 * base fragment field and into a step 3 field, and both get the same cached instance.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsDBookingStep3ActivityPressenterFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideStep3BehaviorSubjectFactory;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep3FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class DaggerRailsDBookingStep3Fragment_RailsDBookingStep3ActivityComponent implements RailsDBookingStep3Fragment.RailsDBookingStep3ActivityComponent {
  /**
   * Queried on every injection for the base services and the custom tabs handler.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Not cached itself. It is read only when the cached presenter is first created.
   */
  private FlightsPlatformSchedulerProvider schedulerProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  /**
   * One subject per component, shared by the presenter through the cached provider.
   */
  private Provider<BehaviorSubject<RailsDBookingViewModel>> provideStep3BehaviorSubjectProvider;

  private Provider<RailsDBookingStep3FragmentPresenter> provideRailsDBookingStep3ActivityPressenterProvider;

  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  private DaggerRailsDBookingStep3Fragment_RailsDBookingStep3ActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The scheduler and subject fields must exist before the presenter factory is created, because
   * it receives their current values; reordering would pass null.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;

    this.provideRailsPlatformAnalyticsHelperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(
                builder.railsDBookingModule));

    this.schedulerProvider =
        new FlightsPlatformSchedulerProvider(builder.flightsPlatformComponent);

    this.provideStep3BehaviorSubjectProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideStep3BehaviorSubjectFactory.create(
                builder.railsDBookingModule));

    this.provideRailsDBookingStep3ActivityPressenterProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideRailsDBookingStep3ActivityPressenterFactory.create(
                builder.railsDBookingModule,
                schedulerProvider,
                provideStep3BehaviorSubjectProvider));

    // Cached, so every fragment injected through this component shares one attributor factory.
    this.provideLocalisationAttributorProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideLocalisationAttributorFactory.create(
                builder.railsDBookingModule));
  }

  @Override
  public void inject(RailsDBookingStep3Fragment railsDBookingStep3Fragment) {
    injectRailsDBookingStep3Fragment(railsDBookingStep3Fragment);
  }

  /**
   * Members are set in order: base-class services, the rails base helper, the presenter, the
   * custom tabs handler, the attributor factory, then the step 3 helper. Any null from the parent
   * throws NullPointerException and leaves the later fields unset.
   */
  private RailsDBookingStep3Fragment injectRailsDBookingStep3Fragment(
      RailsDBookingStep3Fragment instance) {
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
    RailsDBookingStep3Fragment_MembersInjector.injectPressenter(
        instance, provideRailsDBookingStep3ActivityPressenterProvider.get());
    // Unlike the presenter, this is fetched from the parent on each injection and is not cached
    // here.
    RailsDBookingStep3Fragment_MembersInjector.injectCustomTabsHandler(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getCustomTabsHandler(),
            "Cannot return null from a non-@Nullable component method"));
    RailsDBookingStep3Fragment_MembersInjector.injectLocalisationAttributorFactory(
        instance, provideLocalisationAttributorProvider.get());
    // This is the same cached helper as the one given to the base-class field above, so both
    // fields hold one object.
    RailsDBookingStep3Fragment_MembersInjector.injectRailsPlatformAnalyticsHelper(
        instance, provideRailsPlatformAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Turns the parent's scheduler getter into a Provider for the presenter factory, with no caching
   * of its own.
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
     * A missing module is replaced by a no-argument RailsDBookingModule. A missing
     * FlightsPlatformComponent makes this throw IllegalStateException naming the class.
     */
    public RailsDBookingStep3Fragment.RailsDBookingStep3ActivityComponent build() {
      if (railsDBookingModule == null) {
        this.railsDBookingModule = new RailsDBookingModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsDBookingStep3Fragment_RailsDBookingStep3ActivityComponent(this);
    }

    public Builder railsDBookingModule(
        RailsDBookingModule railsDBookingModule) {
      // Null is rejected here, so the default in build applies only when this setter is never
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
