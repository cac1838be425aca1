/*
 * Builds and injects the hotels map activity's dependencies from a HotelsMapActivityModule and a
 * parent HotelsAttachmentDayViewComponent, both supplied through the Builder. initialize creates
 * small providers that forward to the parent component and feeds them to the module's factories.
 * The navigator, marker use case and presenter are wrapped in DoubleCheck, so each is made once
 * per component instance. The other dependencies are fetched from the parent on every request.
 * inject then fills the activity's base-class fields from the parent and its own fields from these
 * providers.
 */
package net.brasaro.app.presentation.hotels.map.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.hotels.map.HotelsMapActivityModule;
import net.brasaro.app.di.hotels.map.HotelsMapActivityModule_ProvideHotelsMapNavigatorFactory;
import net.brasaro.app.di.hotels.map.HotelsMapActivityModule_ProvideMarkerRepositoryFactory;
import net.brasaro.app.di.hotels.map.HotelsMapActivityModule_ProvidePresenterFactory;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.hotels.map.navigation.HotelsMapNavigator;
import net.brasaro.app.presentation.hotels.map.presenter.HotelsMapActivityPresenter;
import net.brasaro.app.presentation.hotels.map.repository.HotelsMapMarkerUseCase;
import net.brasaro.go.attachment.core.analytics.BaseAnalytics_MembersInjector;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformAnalyticsHelper_Factory;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerHotelsMapActivity_HotelsMapActivityComponent
    implements HotelsMapActivity.HotelsMapActivityComponent {
  /**
   * Kept so the injection methods can ask the parent for base-class dependencies directly, without
   * going through a provider.
   */
  private HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

  private HotelsMapClientProvider getHotelsMapClientProvider;

  private HotelsMapParamsConverterProvider getHotelsMapParamsConverterProvider;

  private PageNavigationHelperProvider getPageNavigationHelperProvider;

  private AcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  private HotelDBookDetailsTransformerProvider getHotelDBookDetailsTransformerProvider;

  /**
   * Memoized by DoubleCheck, so the activity and the presenter get the same navigator from one
   * component.
   */
  private Provider<HotelsMapNavigator> provideHotelsMapNavigatorProvider;

  private SchedulerProviderProvider getSchedulerProvider;

  private Provider<HotelsMapMarkerUseCase> provideMarkerRepositoryProvider;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  /**
   * Built last in initialize because it takes the navigator, scheduler, marker and localization
   * providers as inputs.
   */
  private Provider<HotelsMapActivityPresenter> providePresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both inputs are
   * set.
   */
  private DaggerHotelsMapActivity_HotelsMapActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new helper on every call, then sets its localization manager from the parent before
   * handing it out.
   */
  private HotelsPlatformAnalyticsHelper getHotelsPlatformAnalyticsHelper() {
    return injectHotelsPlatformAnalyticsHelper(
        HotelsPlatformAnalyticsHelper_Factory.newHotelsPlatformAnalyticsHelper());
  }

  /**
   * Order matters: each provider must be assigned before a later factory receives it. If the
   * navigator line moved below the presenter line, the presenter factory would be given a null
   * navigator provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.hotelsAttachmentDayViewComponent = builder.hotelsAttachmentDayViewComponent;
    this.getHotelsMapClientProvider =
        new HotelsMapClientProvider(builder.hotelsAttachmentDayViewComponent);
    this.getHotelsMapParamsConverterProvider =
        new HotelsMapParamsConverterProvider(builder.hotelsAttachmentDayViewComponent);
    this.getPageNavigationHelperProvider =
        new PageNavigationHelperProvider(builder.hotelsAttachmentDayViewComponent);
    this.getAcgConfigurationRepositoryProvider =
        new AcgConfigurationRepositoryProvider(builder.hotelsAttachmentDayViewComponent);
    this.getHotelDBookDetailsTransformerProvider =
        new HotelDBookDetailsTransformerProvider(builder.hotelsAttachmentDayViewComponent);
    // The factory reads the module and the three forwarding providers only when get is first
    // called. DoubleCheck then returns that first result on every later get.
    this.provideHotelsMapNavigatorProvider =
        DoubleCheck.provider(
            HotelsMapActivityModule_ProvideHotelsMapNavigatorFactory.create(
                builder.hotelsMapActivityModule,
                getPageNavigationHelperProvider,
                getAcgConfigurationRepositoryProvider,
                getHotelDBookDetailsTransformerProvider));
    this.getSchedulerProvider =
        new SchedulerProviderProvider(builder.hotelsAttachmentDayViewComponent);
    // Needs only the module, so no parent-backed provider is passed in.
    this.provideMarkerRepositoryProvider =
        DoubleCheck.provider(
            HotelsMapActivityModule_ProvideMarkerRepositoryFactory.create(
                builder.hotelsMapActivityModule));
    this.getLocalizationManagerProvider =
        new LocalizationManagerProvider(builder.hotelsAttachmentDayViewComponent);
    this.providePresenterProvider =
        DoubleCheck.provider(
            HotelsMapActivityModule_ProvidePresenterFactory.create(
                builder.hotelsMapActivityModule,
                getHotelsMapClientProvider,
                getHotelsMapParamsConverterProvider,
                provideHotelsMapNavigatorProvider,
                getSchedulerProvider,
                provideMarkerRepositoryProvider,
                getLocalizationManagerProvider));
  }

  /**
   * Each call re-runs all field assignments, so injecting the same activity twice still leaves it
   * with the same presenter and navigator but a new analytics helper.
   */
  @Override
  public void inject(HotelsMapActivity activity) {
    injectHotelsMapActivity(activity);
  }

  /**
   * Fails with NullPointerException and the given message if the parent returns a null
   * localization manager.
   */
  private HotelsPlatformAnalyticsHelper injectHotelsPlatformAnalyticsHelper(
      HotelsPlatformAnalyticsHelper instance) {
    BaseAnalytics_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base-class fields come first, each taken straight from the parent and null-checked. The
   * activity's own fields follow from this component's providers.
   */
  private HotelsMapActivity injectHotelsMapActivity(HotelsMapActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.provideActivityStartStopCallback(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getFacebookAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getBundleSizeLogger(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getPageNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            hotelsAttachmentDayViewComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));
    // Because providePresenterProvider is memoized, every activity injected by this component
    // instance receives one shared presenter.
    HotelsMapActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    HotelsMapActivity_MembersInjector.injectHotelsMapNavigator(
        instance, provideHotelsMapNavigatorProvider.get());
    // Not memoized, so each injected activity gets its own helper.
    HotelsMapActivity_MembersInjector.injectHotelsPlatformAnalyticsHelper(
        instance, getHotelsPlatformAnalyticsHelper());
    return instance;
  }

  /**
   * Both the module and the parent component must be set before build; the setters can be called
   * in any order and again to replace a value.
   */
  public static final class Builder {
    private HotelsMapActivityModule hotelsMapActivityModule;

    private HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the class of whichever input is still unset, checking
     * the module first.
     */
    public HotelsMapActivity.HotelsMapActivityComponent build() {
      if (hotelsMapActivityModule == null) {
        throw new IllegalStateException(HotelsMapActivityModule.class.getCanonicalName() + " must be set");
      }
      if (hotelsAttachmentDayViewComponent == null) {
        throw new IllegalStateException(HotelsAttachmentDayViewComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelsMapActivity_HotelsMapActivityComponent(this);
    }

    /**
     * checkNotNull rejects a null argument right away, so build's null checks only catch a setter
     * that was never called.
     */
    public Builder hotelsMapActivityModule(HotelsMapActivityModule hotelsMapActivityModule) {
      this.hotelsMapActivityModule = Preconditions.checkNotNull(hotelsMapActivityModule);
      return this;
    }

    public Builder hotelsAttachmentDayViewComponent(
        HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent =
          Preconditions.checkNotNull(hotelsAttachmentDayViewComponent);
      return this;
    }
  }

  /**
   * Each get asks the parent again and caches nothing, so it returns whatever the parent returns
   * at that moment, or throws if that is null.
   */
  private static class HotelsMapClientProvider implements Provider<HotelsMapRepository> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    HotelsMapClientProvider(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public HotelsMapRepository get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getHotelsMapClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as above; supplies the params mapper to the presenter factory.
   */
  private static class HotelsMapParamsConverterProvider implements Provider<HotelsParamsMapper> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    HotelsMapParamsConverterProvider(
        HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public HotelsParamsMapper get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getHotelsMapParamsConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the navigator factory; the activity's own navigation helper field is set by a separate
   * direct lookup.
   */
  private static class PageNavigationHelperProvider implements Provider<NavigationHelper> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    PageNavigationHelperProvider(
        HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public NavigationHelper get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getPageNavigationHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consulted by the navigator factory only when the memoized navigator is first built.
   */
  private static class AcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    AcgConfigurationRepositoryProvider(
        HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Third input to the navigator factory, also read only on the first navigator get.
   */
  private static class HotelDBookDetailsTransformerProvider
      implements Provider<HotelDBookDetailsTransformer> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    HotelDBookDetailsTransformerProvider(
        HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public HotelDBookDetailsTransformer get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getHotelDBookDetailsTransformer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to the presenter factory; a null from the parent surfaces when the presenter is first
   * requested.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    SchedulerProviderProvider(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used for the presenter; the injection methods fetch the localization manager from the parent
   * directly instead of through this provider.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent;

    LocalizationManagerProvider(
        HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
      this.hotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          hotelsAttachmentDayViewComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
