/*
 * Wires the dependencies of RailsDBookingResultActivity. Builder takes a RailsDBookingResultModule
 * and a FlightsPlatformComponent, and both are required. initialize creates the providers. Those
 * backed by the module are wrapped in DoubleCheck, so each gives one instance per component. Those
 * backed by the platform ask FlightsPlatformComponent again on every get. inject sets the
 * activity's base-class members and then its own. The presenter comes from a cached provider, so
 * every activity injected by one component shares one presenter, mapper and pair of subjects.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.rails.RailsBaseModule_ProvideLocalisationAttributorFactory;
import net.brasaro.app.di.rails.RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory;
import net.brasaro.app.di.rails.RailsDBookingResultModule;
import net.brasaro.app.di.rails.RailsDBookingResultModule_ProvideEntitySubjectFactory;
import net.brasaro.app.di.rails.RailsDBookingResultModule_ProvideRailsDBookingResultActivityPresenterFactory;
import net.brasaro.app.di.rails.RailsDBookingResultModule_ProvideRailsOrderResultViewModelMapperFactory;
import net.brasaro.app.di.rails.RailsDBookingResultModule_ProvideViewModelSubjectFactory;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingResultActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsOrderResultViewModelMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.subjects.BehaviorSubject;

@SuppressWarnings("unchecked")
public final class DaggerRailsDBookingResultActivity_RailsDBookingResultActivityComponent implements RailsDBookingResultActivity.RailsDBookingResultActivityComponent {
  /**
   * Kept for inject, which reads most platform services straight from it on each call rather than
   * through a provider.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  private Provider<LocalisationAttributorFactory> provideLocalisationAttributorProvider;

  /**
   * This field and the other two platform provider fields are plain delegating providers with no
   * caching, unlike the DoubleCheck-wrapped ones.
   */
  private FlightsPlatformComponentCustomTabsHandlerProvider getCustomTabsHandlerProvider;

  private Provider<RailsOrderResultViewModelMapper> provideRailsOrderResultViewModelMapperProvider;

  private Provider<BehaviorSubject<RailsOrderEntity>> provideEntitySubjectProvider;

  private Provider<BehaviorSubject<RailsOrderResultViewModel>> provideViewModelSubjectProvider;

  private Provider<RailsPlatformAnalyticsHelper> provideRailsPlatformAnalyticsHelperProvider;

  private FlightsPlatformComponentRailsPushCampaignAnalyticsHandlerProvider getRailsPushCampaignAnalyticsHandlerProvider;

  private FlightsPlatformComponentSchedulerProviderProvider getSchedulerProvider;

  private Provider<RailsDBookingResultActivityPresenter> provideRailsDBookingResultActivityPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerRailsDBookingResultActivity_RailsDBookingResultActivityComponent(Builder builder) {  initialize(builder);
}

  public static Builder builder() {  return new Builder();
}

  /**
   * Order matters: a provider must be assigned before any factory that receives it is created. The
   * mapper factory takes the localisation and custom tabs providers. The presenter factory takes
   * the scheduler, mapper, both subjects and the push analytics provider. The analytics helper is
   * wired last because no other provider here depends on it.
   */
  private void initialize(final Builder builder) {this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.getSchedulerProvider = new FlightsPlatformComponentSchedulerProviderProvider(builder.flightsPlatformComponent);
    // DoubleCheck.provider memoizes the factory, so every get on this component returns the same
    // instance.
    this.provideLocalisationAttributorProvider = DoubleCheck.provider(RailsBaseModule_ProvideLocalisationAttributorFactory.create(builder.railsDBookingResultModule));
    this.getCustomTabsHandlerProvider = new FlightsPlatformComponentCustomTabsHandlerProvider(builder.flightsPlatformComponent);
    this.provideRailsOrderResultViewModelMapperProvider = DoubleCheck.provider(RailsDBookingResultModule_ProvideRailsOrderResultViewModelMapperFactory.create(builder.railsDBookingResultModule, provideLocalisationAttributorProvider, getCustomTabsHandlerProvider));
    // The entity and view model subjects are each cached, so the presenter receives the same two
    // BehaviorSubject instances for as long as this component lives.
    this.provideEntitySubjectProvider = DoubleCheck.provider(RailsDBookingResultModule_ProvideEntitySubjectFactory.create(builder.railsDBookingResultModule));
    this.provideViewModelSubjectProvider = DoubleCheck.provider(RailsDBookingResultModule_ProvideViewModelSubjectFactory.create(builder.railsDBookingResultModule));
    this.getRailsPushCampaignAnalyticsHandlerProvider = new FlightsPlatformComponentRailsPushCampaignAnalyticsHandlerProvider(builder.flightsPlatformComponent);
    this.provideRailsDBookingResultActivityPresenterProvider = DoubleCheck.provider(RailsDBookingResultModule_ProvideRailsDBookingResultActivityPresenterFactory.create(builder.railsDBookingResultModule, getSchedulerProvider, provideRailsOrderResultViewModelMapperProvider, provideEntitySubjectProvider, provideViewModelSubjectProvider, getRailsPushCampaignAnalyticsHandlerProvider));
    this.provideRailsPlatformAnalyticsHelperProvider = DoubleCheck.provider(RailsBaseModule_ProvideRailsPlatformAnalyticsHelperFactory.create(builder.railsDBookingResultModule));
  }

  /**
   * May be called for several activity instances; each receives this component's single cached
   * presenter and analytics helper.
   */
  @Override
  public void inject(RailsDBookingResultActivity activity) {
    injectRailsDBookingResultActivity(activity);
  }

  /**
   * Base-class members are set first, then the activity's own. Every value taken from
   * flightsPlatformComponent passes checkNotNull, so a null from the platform throws
   * NullPointerException with the given message rather than leaving a field null.
   */
  private RailsDBookingResultActivity injectRailsDBookingResultActivity(RailsDBookingResultActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(flightsPlatformComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(flightsPlatformComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    // Taken from the cached provider, so a second injection yields the same presenter, already
    // built with its scheduler, mapper and subjects.
    RailsDBookingResultActivity_MembersInjector.injectPresenter(instance, provideRailsDBookingResultActivityPresenterProvider.get());
    // The page navigation helper is requested from the platform a second time, for the activity's
    // own field, apart from the base-class injection above.
    RailsDBookingResultActivity_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    RailsDBookingResultActivity_MembersInjector.injectCustomTabsHandler(instance, Preconditions.checkNotNull(flightsPlatformComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method"));
    RailsDBookingResultActivity_MembersInjector.injectRailsPlatformAnalyticsHelper(instance, provideRailsPlatformAnalyticsHelperProvider.get());
    RailsDBookingResultActivity_MembersInjector.injectAppsFlyerHelper(instance, Preconditions.checkNotNull(flightsPlatformComponent.getAppsFlyerHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required dependencies; the setters reject null at once, and build rejects any
   * dependency that was never set.
   */
  public static final class Builder {
    private RailsDBookingResultModule railsDBookingResultModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {  }

    /**
     * Checks the module before the platform component and throws IllegalStateException naming the
     * canonical class name of the first one missing.
     */
    public RailsDBookingResultActivity.RailsDBookingResultActivityComponent build() {  if (railsDBookingResultModule == null) {throw new IllegalStateException(RailsDBookingResultModule.class.getCanonicalName() + " must be set");
    }
    if (flightsPlatformComponent == null) {throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerRailsDBookingResultActivity_RailsDBookingResultActivityComponent(this);
  }

    /**
     * Calling it again replaces the earlier value; it returns the Builder so calls can be chained.
     */
    public Builder railsDBookingResultModule(RailsDBookingResultModule railsDBookingResultModule) {  this.railsDBookingResultModule = Preconditions.checkNotNull(railsDBookingResultModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {  this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Fetches the custom tabs handler from the platform on every get, with no caching, and throws
   * NullPointerException if the platform returns null.
   */
  private static class FlightsPlatformComponentCustomTabsHandlerProvider implements Provider<CustomTabsHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformComponentCustomTabsHandlerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public CustomTabsHandler get() {  return Preconditions.checkNotNull(flightsPlatformComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method");
  }
  }

  /**
   * Same delegating pattern for the push campaign analytics handler, which only the presenter
   * factory receives.
   */
  private static class FlightsPlatformComponentRailsPushCampaignAnalyticsHandlerProvider implements Provider<RailsPushCampaignAnalyticsHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformComponentRailsPushCampaignAnalyticsHandlerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public RailsPushCampaignAnalyticsHandler get() {  return Preconditions.checkNotNull(flightsPlatformComponent.getRailsPushCampaignAnalyticsHandler(), "Cannot return null from a non-@Nullable component method");
  }
  }

  /**
   * Delegating provider for the scheduler provider; the presenter factory is its only user here.
   */
  private static class FlightsPlatformComponentSchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPlatformComponentSchedulerProviderProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {  return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
  }
  }
}
