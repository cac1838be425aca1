/*
 * Builds the object graph for the rails continue-booking activity and fills in that activity's
 * fields. A Builder collects a RailsTripDetailActivityModule and a required
 * FlightsPlatformComponent, and the constructor wires every provider once in initialize. inject
 * then sets the base-activity fields and the activity's own fields. Platform-wide objects come
 * straight from the FlightsPlatformComponent on each call, while rails objects come from
 * DoubleCheck providers, so each of those is built at most once per component instance. The
 * presenter provider depends on the scheduler, detail-entity subject, view model mapper, watchdog
 * helper and prod-URL flag, so those providers are created before it.
 */
package net.brasaro.app.presentation.rails.detailview.activity.continuebooking;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule_ProvideIsUseingProdUrlFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsWatchDogFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsContinueBookingActivityPresenterFactory;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsContinueBookingActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

public final class DaggerRailsContinueBookingActivity_RailsContinueBookingActivityComponent
    implements RailsContinueBookingActivity.RailsContinueBookingActivityComponent {
  /**
   * Cached by DoubleCheck, so the presenter and any later request within this component share one
   * subject instance.
   */
  private Provider<BehaviorSubject<RailsDetailViewEntity>>
      provideRailsDetailViewEntitySubjectProvider;

  private Provider<RailsContinueBookingViewModelMapper>
      provideRailsContinueBookingViewModelMapperProvider;

  private Provider<RailsWatchdogHelper> provideRailsWatchDogProvider;

  /**
   * Derived by the module from the ACG configuration repository and cached, so the repository is
   * consulted at most once per component instance.
   */
  private Provider<Boolean> provideIsUseingProdUrlProvider;

  /**
   * Kept because inject reads its getters directly, and each inject call asks the component again
   * rather than caching the result.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * Not wrapped in DoubleCheck, so every get() calls through to the platform component's
   * getSchedulerProvider.
   */
  private FlightsPlatformComponentSchedulerProviderProvider getSchedulerProvider;

  private Provider<RailsContinueBookingActivityPresenter>
      provideRailsContinueBookingActivityPresenterProvider;

  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  private FlightsPlatformComponentAcgConfigurationRepositoryProvider
      getAcgConfigurationRepositoryProvider;

  private DaggerRailsContinueBookingActivity_RailsContinueBookingActivityComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.getSchedulerProvider =
        new FlightsPlatformComponentSchedulerProviderProvider(builder.flightsPlatformComponent);
    // DoubleCheck.provider memoizes the factory. The first get() runs the module method, and later
    // calls return that same instance under double-checked locking.
    this.provideRailsDetailViewEntitySubjectProvider =
        DoubleCheck.provider(
            RailsTripDetailActivityModule_ProvideRailsDetailViewEntitySubjectFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsContinueBookingViewModelMapperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsContinueBookingViewModelMapperFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsWatchDogProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsWatchDogFactory.create(
                builder.railsTripDetailActivityModule));
    // Assigned before the prod-URL provider below because that factory takes this provider as an
    // input.
    this.getAcgConfigurationRepositoryProvider =
        new FlightsPlatformComponentAcgConfigurationRepositoryProvider(
            builder.flightsPlatformComponent);
    this.provideIsUseingProdUrlProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideIsUseingProdUrlFactory.create(
                builder.railsTripDetailActivityModule, getAcgConfigurationRepositoryProvider));
    // Receives the module plus five providers rather than their values. Nothing is built until the
    // first get(), which happens during inject.
    this.provideRailsContinueBookingActivityPresenterProvider =
        DoubleCheck.provider(
            RailsTripDetailActivityModule_ProvideRailsContinueBookingActivityPresenterFactory
                .create(
                    builder.railsTripDetailActivityModule,
                    getSchedulerProvider,
                    provideRailsDetailViewEntitySubjectProvider,
                    provideRailsContinueBookingViewModelMapperProvider,
                    provideRailsWatchDogProvider,
                    provideIsUseingProdUrlProvider));
    // Neither this nor the analytics helper below feeds the presenter, so they can come last. They
    // are only read during inject.
    this.provideLocalisationAttributorProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideLocalisationAttributorFactory.create(
                builder.railsTripDetailActivityModule));
    this.provideRailsPlatformAnalyticsHelperProvider =
        DoubleCheck.provider(
            RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(
                builder.railsTripDetailActivityModule));
  }

  /**
   * Callers must pass an activity instance; all fields are set on it in place.
   */
  @Override
  public void inject(RailsContinueBookingActivity railsContinueBookingActivity) {
    injectRailsContinueBookingActivity(railsContinueBookingActivity);
  }

  /**
   * Returns the same instance it was given after setting every field. Base-class fields are set
   * first, then those declared by the activity itself.
   */
  private RailsContinueBookingActivity injectRailsContinueBookingActivity(
      RailsContinueBookingActivity instance) {
    // Each platform getter is wrapped in checkNotNull, so a null from the platform component
    // throws a NullPointerException carrying this message instead of leaving a null field.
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
    // getLocalizationManager is called a second time here for the activity's own field, so the
    // platform component is asked twice per inject.
    RailsContinueBookingActivity_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first inject triggers construction of the presenter and its inputs. A second inject
    // through the same component instance receives the identical presenter.
    RailsContinueBookingActivity_MembersInjector.injectPresenter(
        instance, provideRailsContinueBookingActivityPresenterProvider.get());
    RailsContinueBookingActivity_MembersInjector.injectLocalisationAttributorFactory(
        instance, provideLocalisationAttributorProvider.get());
    RailsContinueBookingActivity_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    RailsContinueBookingActivity_MembersInjector.injectRailsPlatformAnalyticsHelper(
        instance, provideRailsPlatformAnalyticsHelperProvider.get());
    RailsContinueBookingActivity_MembersInjector.injectAppsFlyerHelper(
        instance,
        Preconditions.checkNotNull(
            flightsPlatformComponent.getAppsFlyerHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two inputs until build. The component copies what it needs in initialize and does
   * not keep the Builder.
   */
  public static final class Builder {
    private RailsTripDetailActivityModule railsTripDetailActivityModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {}

    public RailsContinueBookingActivity.RailsContinueBookingActivityComponent build() {
      // The module has a no-arg constructor, so a default is created when none was supplied. The
      // platform component has no default.
      if (railsTripDetailActivityModule == null) {
        this.railsTripDetailActivityModule = new RailsTripDetailActivityModule();
      }
      // A missing FlightsPlatformComponent fails here, with an IllegalStateException naming the
      // class, rather than later during inject.
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(
            FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRailsContinueBookingActivity_RailsContinueBookingActivityComponent(this);
    }

    /**
     * Rejects null immediately, so the default-module branch in build only runs when this setter
     * was never called.
     */
    public Builder railsTripDetailActivityModule(
        RailsTripDetailActivityModule railsTripDetailActivityModule) {
      this.railsTripDetailActivityModule =
          Preconditions.checkNotNull(railsTripDetailActivityModule);
      return this;
    }

    /**
     * Also rejects null at once, which is why build only has to check whether the setter was
     * skipped.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Adapts a single platform getter to the Provider interface so the prod-URL factory can accept
   * it. No caching occurs here; the null check repeats on every get().
   */
  private static class FlightsPlatformComponentAcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformComponentAcgConfigurationRepositoryProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the scheduler source. Each get() asks the platform component afresh,
   * so whatever it returns at that moment is what the presenter factory receives.
   */
  private static class FlightsPlatformComponentSchedulerProviderProvider
      implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformComponentSchedulerProviderProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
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
