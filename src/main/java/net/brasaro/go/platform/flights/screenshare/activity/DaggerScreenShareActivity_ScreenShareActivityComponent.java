/*
 * Assembles the dependencies of a screen-share activity from two inputs, a
 * ScreenShareActivityModule and a parent FlightsPlatformComponent, and writes them into the
 * activity's fields. The Builder collects both inputs, build() checks them, and the constructor
 * runs initialize(), which wires a graph of Provider objects once. Four objects come from module
 * factories wrapped in DoubleCheck, so each is made at most once per component and then reused.
 * Every other dependency comes from a thin provider that asks the parent component again on each
 * get(). inject() then pulls from these providers and sets the base-activity fields before the
 * screen-share ones.
 */
package net.brasaro.go.platform.flights.screenshare.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ScreenShareDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.module.ScreenShareActivityModule;
import net.brasaro.go.platform.flights.screenshare.module.ScreenShareActivityModule_ProvideAnscHelperFactory;
import net.brasaro.go.platform.flights.screenshare.module.ScreenShareActivityModule_ProvidePresenterFactory;
import net.brasaro.go.platform.flights.screenshare.module.ScreenShareActivityModule_ProvideScreenShareDeeplinkGeneratorFactory;
import net.brasaro.go.platform.flights.screenshare.module.ScreenShareActivityModule_ProvideServiceFactory;
import net.brasaro.go.platform.flights.screenshare.presenter.ScreenShareActivityPresenter;
import net.brasaro.go.platform.flights.screenshare.service.ScreenShareUploadService;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;

public final class DaggerScreenShareActivity_ScreenShareActivityComponent
    implements ScreenShareActivity.ScreenShareActivityComponent {
  /**
   * Kept alongside the provider wrappers because injectScreenShareActivity reads the localization
   * manager, bundle size logger and bitmap util straight from the parent rather than through a
   * Provider.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * This field and the next three are built with DoubleCheck.provider, which memoizes: the first
   * get() calls the module factory, and every later get() on the same component returns that same
   * object under Dagger's double-checked locking.
   */
  private Provider<ScreenShareUploadService> provideServiceProvider;

  private Provider<AnnotationScoreHelper> provideAnscHelperProvider;

  private Provider<ScreenShareDeeplinkGenerator> provideScreenShareDeeplinkGeneratorProvider;

  private Provider<ScreenShareActivityPresenter> providePresenterProvider;

  /**
   * This and the other parent-backed providers hold no value of their own; each get() calls the
   * parent getter again, so whether repeated calls yield one object depends on the parent.
   */
  private HttpClientBuilderFactoryProvider getHttpClientBuilderFactoryProvider;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  private ShowTooltipStrategyProvider getShowTooltipStrategyProvider;

  private BitmapUtilProvider getBitmapUtilProvider;

  private AppsFlyerHelperProvider getAppsFlyerHelperProvider;

  private AppVersionProvider getAppVersionProvider;

  private TravellerIdentityHelperProvider getTravellerIdentityHelperProvider;

  private FlightsBookingDetailsDeeplinkGeneratorProvider getFlightsBookingDetailsDeeplinkGeneratorProvider;

  private FlightsDayViewDeeplinkGeneratorProvider getFlightsDayViewDeeplinkGeneratorProvider;

  private HomeDeeplinkGeneratorProvider getHomeDeeplinkGeneratorProvider;

  private TopicDeeplinkGeneratorProvider getTopicDeeplinkGeneratorProvider;

  /**
   * Private so that components are made only through Builder.build(), which has already rejected a
   * missing module or parent.
   */
  private DaggerScreenShareActivity_ScreenShareActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before any factory that takes it is
   * created, because the factories receive the field's current value. Moving the deeplink or
   * presenter step above its inputs would hand null providers to those factories. Nothing is
   * requested from the parent at this point, since the helper providers only store the parent
   * reference until their get() runs.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.getHttpClientBuilderFactoryProvider = new HttpClientBuilderFactoryProvider(
        builder.flightsPlatformComponent);
    // The upload service factory receives the HTTP client builder factory provider rather than an
    // instance, so the parent is asked for that factory when the service is created, not now.
    this.provideServiceProvider = DoubleCheck.provider(
        ScreenShareActivityModule_ProvideServiceFactory
            .create(builder.screenShareActivityModule, getHttpClientBuilderFactoryProvider));
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(
        builder.flightsPlatformComponent);
    this.getShowTooltipStrategyProvider = new ShowTooltipStrategyProvider(
        builder.flightsPlatformComponent);
    this.getBitmapUtilProvider = new BitmapUtilProvider(builder.flightsPlatformComponent);
    // Takes only the module and no other inputs; its single cached instance is shared by the
    // deeplink generator, the presenter and the activity's annotationScoreHelper field.
    this.provideAnscHelperProvider = DoubleCheck
        .provider(ScreenShareActivityModule_ProvideAnscHelperFactory
            .create(builder.screenShareActivityModule));
    this.getAppsFlyerHelperProvider = new AppsFlyerHelperProvider(builder.flightsPlatformComponent);
    this.getAppVersionProvider = new AppVersionProvider(builder.flightsPlatformComponent);
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHelperProvider(
        builder.flightsPlatformComponent);
    this.getFlightsBookingDetailsDeeplinkGeneratorProvider = new FlightsBookingDetailsDeeplinkGeneratorProvider(
        builder.flightsPlatformComponent);
    this.getFlightsDayViewDeeplinkGeneratorProvider = new FlightsDayViewDeeplinkGeneratorProvider(
        builder.flightsPlatformComponent);
    this.getHomeDeeplinkGeneratorProvider = new HomeDeeplinkGeneratorProvider(
        builder.flightsPlatformComponent);
    this.getTopicDeeplinkGeneratorProvider = new TopicDeeplinkGeneratorProvider(
        builder.flightsPlatformComponent);
    // Built after all eight of its input providers: app version, traveller identity, localization,
    // the annotation helper and four platform deeplink generators. Because it is cached, the
    // presenter always receives the same generator.
    this.provideScreenShareDeeplinkGeneratorProvider = DoubleCheck
        .provider(ScreenShareActivityModule_ProvideScreenShareDeeplinkGeneratorFactory
            .create(builder.screenShareActivityModule, getAppVersionProvider,
                getTravellerIdentityHelperProvider, getLocalizationManagerProvider,
                provideAnscHelperProvider, getFlightsBookingDetailsDeeplinkGeneratorProvider,
                getFlightsDayViewDeeplinkGeneratorProvider, getHomeDeeplinkGeneratorProvider,
                getTopicDeeplinkGeneratorProvider));
    // Created last because it depends on the cached service, annotation helper and deeplink
    // generator as well as four parent-backed providers. Its first get() triggers creation of any
    // cached inputs not yet made.
    this.providePresenterProvider = DoubleCheck
        .provider(ScreenShareActivityModule_ProvidePresenterFactory
            .create(builder.screenShareActivityModule, provideServiceProvider, getLocalizationManagerProvider, getShowTooltipStrategyProvider, getBitmapUtilProvider, provideAnscHelperProvider, getAppsFlyerHelperProvider, provideScreenShareDeeplinkGeneratorProvider));
  }

  @Override
  public void inject(ScreenShareActivity activity) {
    injectScreenShareActivity(activity);
  }

  /**
   * Base-activity fields (localization manager, bundle size logger) are set before the
   * screen-share fields. Each value is checked as it is fetched, so a null from the parent throws
   * NullPointerException before any later field is assigned. Returns the same instance it was
   * given.
   */
  private ScreenShareActivity injectScreenShareActivity(ScreenShareActivity instance) {
    BaseActivity_MembersInjector.injectLocalizationManager(instance,
        Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBundleSizeLogger(instance,
        Preconditions.checkNotNull(flightsPlatformComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    // Uses the cached provider, so injecting two activities with one component gives both the same
    // presenter; a fresh presenter requires a fresh component.
    ScreenShareActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // Read directly from the parent rather than through getBitmapUtilProvider, so it is not cached
    // here. The activity's util and the presenter's match only if the parent returns the same
    // object on each call.
    ScreenShareActivity_MembersInjector.injectScreenShareUtil(instance,
        Preconditions.checkNotNull(flightsPlatformComponent.getBitmapUtil(),
            "Cannot return null from a non-@Nullable component method"));
    // This is the same cached object the presenter and deeplink generator were built with, so the
    // activity, presenter and generator share one helper.
    ScreenShareActivity_MembersInjector.injectAnnotationScoreHelper(instance, provideAnscHelperProvider.get());
    return instance;
  }

  /**
   * Adapts one parent getter to the Provider interface, and get() rejects null with a
   * NullPointerException carrying the message below. The other nested providers follow the same
   * pattern, each for its own getter.
   */
  private static class HttpClientBuilderFactoryProvider implements Provider<HttpClientBuilderFactory> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    HttpClientBuilderFactoryProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public HttpClientBuilderFactory get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getHttpClientBuilderFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    LocalizationManagerProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ShowTooltipStrategyProvider implements Provider<ShowTooltipStrategy> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ShowTooltipStrategyProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ShowTooltipStrategy get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getShowTooltipStrategy(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BitmapUtilProvider implements Provider<ScreenShareUtil> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    BitmapUtilProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ScreenShareUtil get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getBitmapUtil(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppsFlyerHelperProvider implements Provider<AppsFlyerHelper> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AppsFlyerHelperProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public AppsFlyerHelper get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getAppsFlyerHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies a plain String taken from getAppVersion(); within this class, its only consumer is
   * the deeplink generator factory.
   */
  private static class AppVersionProvider implements Provider<String> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    AppVersionProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getAppVersion(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TravellerIdentityHelperProvider implements Provider<TravellerIdentityHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    TravellerIdentityHelperProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getTravellerIdentityHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FlightsBookingDetailsDeeplinkGeneratorProvider implements Provider<FlightsBookingDetailsDeeplinkGenerator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsBookingDetailsDeeplinkGeneratorProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public FlightsBookingDetailsDeeplinkGenerator get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getFlightsBookingDetailsDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FlightsDayViewDeeplinkGeneratorProvider implements Provider<FlightsDayViewDeeplinkGenerator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsDayViewDeeplinkGeneratorProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public FlightsDayViewDeeplinkGenerator get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getFlightsDayViewDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HomeDeeplinkGeneratorProvider implements Provider<HomeDeeplinkGenerator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    HomeDeeplinkGeneratorProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public HomeDeeplinkGenerator get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getHomeDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TopicDeeplinkGeneratorProvider implements Provider<TopicDeeplinkGenerator> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    TopicDeeplinkGeneratorProvider(
        FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public TopicDeeplinkGenerator get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getTopicDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(). Either may be called again, and the last value set
   * wins.
   */
  public static final class Builder {
    private ScreenShareActivityModule screenShareActivityModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type, e.g.
     * "net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent must be set".
     */
    public ScreenShareActivity.ScreenShareActivityComponent build() {
      // The module is checked first, so when both inputs are missing the exception names only the
      // module.
      if (screenShareActivityModule == null) {
        throw new IllegalStateException(ScreenShareActivityModule.class.getCanonicalName() + " must be set");
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScreenShareActivity_ScreenShareActivityComponent(this);
    }

    public Builder screenShareActivityModule(ScreenShareActivityModule screenShareActivityModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.screenShareActivityModule = Preconditions.checkNotNull(screenShareActivityModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
