/*
 * Wires up and injects the members of a RailsDBookingStep1Fragment. The Builder collects a
 * RailsDBookingModule, which defaults to a new one if none is given, and a
 * FlightsPlatformComponent, which is required. The constructor then runs initialize once to
 * connect the providers. Module bindings are wrapped in DoubleCheck, so the analytics helper,
 * view-model subject, email validator, presenter and attributor factory are each created at most
 * once per component. Every fragment injected through the same component gets the same instances.
 * Platform services are read from the FlightsPlatformComponent on every inject call, and each is
 * null-checked.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideRailsDBookingStep1ActivityPressenterFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideSkyscannerEmailValidatorFactory;
import net.brasaro.app.di.rails.RailsDBookingModule_ProvideStep1BehaviorSubjectFactory;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep1FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.travellerid.core.SkyscannerEmailValidator;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class DaggerRailsDBookingStep1Fragment_RailsDBookingSetp1ActivityComponent implements RailsDBookingStep1Fragment.RailsDBookingSetp1ActivityComponent {
  /**
   * Kept so that platform services can be looked up at injection time rather than cached here.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the parent component again; it is fetched only
   * when the cached presenter is first created.
   */
  private FlightsPlatformSchedulerProvider schedulerProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  /**
   * Cached, so the presenter and anything else holding this provider see one shared subject
   * instance.
   */
  private Provider<BehaviorSubject<RailsDBookingViewModel>> provideStep1BehaviorSubjectProvider;

  private Provider<SkyscannerEmailValidator> provideSkyscannerEmailValidatorProvider;

  private Provider<RailsDBookingStep1FragmentPresenter> provideRailsDBookingStep1ActivityPressenterProvider;

  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  private DaggerRailsDBookingStep1Fragment_RailsDBookingSetp1ActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The scheduler, subject and validator fields must be assigned before the presenter factory is
   * created. The factory receives their current values, so moving those steps below it would pass
   * null.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;

    // Cached per component. The base-class field and any later caller get the same helper.
    this.provideRailsPlatformAnalyticsHelperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(
                builder.railsDBookingModule));

    this.schedulerProvider =
        new FlightsPlatformSchedulerProvider(builder.flightsPlatformComponent);

    this.provideStep1BehaviorSubjectProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideStep1BehaviorSubjectFactory.create(
                builder.railsDBookingModule));

    this.provideSkyscannerEmailValidatorProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideSkyscannerEmailValidatorFactory.create(
                builder.railsDBookingModule));

    // The presenter depends on the three providers above and not on the analytics helper or
    // attributor factory.
    this.provideRailsDBookingStep1ActivityPressenterProvider =
        DoubleCheck.provider(
            RailsDBookingModule_ProvideRailsDBookingStep1ActivityPressenterFactory.create(
                builder.railsDBookingModule,
                schedulerProvider,
                provideStep1BehaviorSubjectProvider,
                provideSkyscannerEmailValidatorProvider));

    this.provideLocalisationAttributorProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideLocalisationAttributorFactory.create(
                builder.railsDBookingModule));
  }

  @Override
  public void inject(RailsDBookingStep1Fragment railsDBookingStep1Fragment) {
    injectRailsDBookingStep1Fragment(railsDBookingStep1Fragment);
  }

  /**
   * Base-class members go in first, then the rails base fragment's helper, then the step 1
   * members. If any parent getter returns null, a NullPointerException with the given message
   * stops injection part-way, leaving later fields unset.
   */
  private RailsDBookingStep1Fragment injectRailsDBookingStep1Fragment(
      RailsDBookingStep1Fragment instance) {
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
    // The first call builds the presenter and pulls the scheduler provider from the parent. Later
    // injections reuse that presenter.
    RailsDBookingStep1Fragment_MembersInjector.injectPressenter(
        instance, provideRailsDBookingStep1ActivityPressenterProvider.get());
    RailsDBookingStep1Fragment_MembersInjector.injectLocalisationAttributorFactory(
        instance, provideLocalisationAttributorProvider.get());
    return instance;
  }

  /**
   * Adapts the parent component's getter to javax.inject.Provider so it can be handed to a module
   * factory. It stores no result.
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
     * A missing module is replaced with a no-argument RailsDBookingModule. A missing
     * FlightsPlatformComponent has no default and makes build throw IllegalStateException naming
     * that class.
     */
    public RailsDBookingStep1Fragment.RailsDBookingSetp1ActivityComponent build() {
      if (railsDBookingModule == null) {
        this.railsDBookingModule = new RailsDBookingModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsDBookingStep1Fragment_RailsDBookingSetp1ActivityComponent(this);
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
