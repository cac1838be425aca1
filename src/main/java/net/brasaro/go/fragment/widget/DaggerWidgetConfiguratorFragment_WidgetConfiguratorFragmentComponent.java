/*
 * Builds and applies the dependency wiring for the widget configurator fragment. A Builder
 * collects a fragment module, an app-wide component and an activity component, and refuses to
 * build until all three are set. The component then creates one small provider per app-level
 * dependency, each of which asks the app component again on every get and rejects null. Two
 * module-backed providers are wrapped in DoubleCheck, so the recent-places reader and the
 * presenter are created once per component and then reused. inject fills the fragment's base
 * fields straight from the app component and its presenter from the cached provider.
 */
package net.brasaro.go.fragment.widget;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.activity.widget.WidgetConfiguratorActivity;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.dagger.AppBaseComponent;
import net.brasaro.go.module.widget.WidgetConfiguratorFragmentModule;
import net.brasaro.go.module.widget.WidgetConfiguratorFragmentModule_ProvideLastOriginReaderFactory;
import net.brasaro.go.module.widget.WidgetConfiguratorFragmentModule_ProvideWidgetConfiguratorPresenterFactory;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.presenter.widget.WidgetConfiguratorPresenter;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * One instance is made per Builder.build call, so the cached reader and presenter are shared only
 * by fragments injected through this same instance.
 */
public final class DaggerWidgetConfiguratorFragment_WidgetConfiguratorFragmentComponent implements WidgetConfiguratorFragment.WidgetConfiguratorFragmentComponent {
  /**
   * Kept so that inject can read the base-fragment dependencies and the fragment factory directly,
   * without going through the provider objects below.
   */
  private AppBaseComponent appBaseComponent;

  private ContextProvider contextProvider;

  private LocalizationManagerProvider localizationManagerProvider;

  private WidgetDataManagerProvider widgetDataManagerProvider;

  private FlightsClientProvider flightsClientProvider;

  private RecentPlacesDataHandlerProvider recentPlacesDataHandlerProvider;

  private LocationProviderProvider locationProviderProvider;

  private GoDatabaseProvider goDatabaseProvider;

  private GeoHandlerProvider geoHandlerProvider;

  private PlaceUtilProvider placeUtilProvider;

  /**
   * Built by the fragment module's last-origin factory, not read from the app component. The
   * presenter receives this handler rather than the one from recentPlacesDataHandlerProvider.
   */
  private Provider<RecentPlacesDataHandler> provideLastOriginReaderProvider;

  private RecentSearchesDataHandlerProvider recentSearchesDataHandlerProvider;

  private WidgetDataHandlerProvider widgetDataHandlerProvider;

  private SchedulerProviderProvider schedulerProviderProvider;

  /**
   * Cached, so each inject on the same component instance hands out the same presenter object.
   */
  private Provider<WidgetConfiguratorPresenter> provideWidgetConfiguratorPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that every required input has been set, so
   * initialize never sees a missing module or app component.
   */
  private DaggerWidgetConfiguratorFragment_WidgetConfiguratorFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory create call captures the provider fields as
   * they are at that moment. If the field assignments at 76 to 81 were moved below the call at 82,
   * the factory would capture null providers and fail later on get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appBaseComponent = builder.appBaseComponent;
    // These wrappers store only the app component reference; nothing is fetched until a factory or
    // cache calls get.
    this.contextProvider = new ContextProvider(builder.appBaseComponent);
    this.localizationManagerProvider = new LocalizationManagerProvider(builder.appBaseComponent);
    this.widgetDataManagerProvider = new WidgetDataManagerProvider(builder.appBaseComponent);
    this.flightsClientProvider = new FlightsClientProvider(builder.appBaseComponent);
    this.recentPlacesDataHandlerProvider = new RecentPlacesDataHandlerProvider(builder.appBaseComponent);
    this.locationProviderProvider = new LocationProviderProvider(builder.appBaseComponent);
    this.goDatabaseProvider = new GoDatabaseProvider(builder.appBaseComponent);
    this.geoHandlerProvider = new GeoHandlerProvider(builder.appBaseComponent);
    this.placeUtilProvider = new PlaceUtilProvider(builder.appBaseComponent);
    // The first get runs the module factory, which pulls the flights client, recent places,
    // location, database, geo handler and place util from their providers. Every later get returns
    // that same object; DoubleCheck guards the first creation against concurrent callers.
    this.provideLastOriginReaderProvider = DoubleCheck.provider(WidgetConfiguratorFragmentModule_ProvideLastOriginReaderFactory.create(builder.widgetConfiguratorFragmentModule, flightsClientProvider, recentPlacesDataHandlerProvider, locationProviderProvider, goDatabaseProvider, geoHandlerProvider, placeUtilProvider));
    this.recentSearchesDataHandlerProvider = new RecentSearchesDataHandlerProvider(builder.appBaseComponent);
    this.widgetDataHandlerProvider = new WidgetDataHandlerProvider(builder.appBaseComponent);
    this.schedulerProviderProvider = new SchedulerProviderProvider(builder.appBaseComponent);
    // The presenter factory is given provideLastOriginReaderProvider, so the presenter receives
    // the single module-built recent-places reader. Because this provider is also cached, the
    // app-level getters behind it are asked only once for the presenter's sake.
    this.provideWidgetConfiguratorPresenterProvider = DoubleCheck.provider(WidgetConfiguratorFragmentModule_ProvideWidgetConfiguratorPresenterFactory.create(builder.widgetConfiguratorFragmentModule, contextProvider, localizationManagerProvider, widgetDataManagerProvider, provideLastOriginReaderProvider, recentSearchesDataHandlerProvider, widgetDataHandlerProvider, schedulerProviderProvider));
  }

  /**
   * Callers pass the fragment here; the private helper does the work and its return value is
   * discarded.
   */
  @Override
  public void inject(WidgetConfiguratorFragment widgetConfiguratorFragment) {
    injectWidgetConfiguratorFragment(widgetConfiguratorFragment);
  }

  /**
   * Sets the base-fragment fields first, then the presenter, then the fragment factory. If any app
   * component getter returns null, checkNotNull throws NullPointerException with the message
   * shown, and the fields after it stay unset. The first inject also triggers creation of the
   * presenter and of the reader it depends on.
   */
  private WidgetConfiguratorFragment injectWidgetConfiguratorFragment(WidgetConfiguratorFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(
        appBaseComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(
        appBaseComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(
        appBaseComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(
        appBaseComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // No null check here: the value comes from the cached module provider rather than from an app
    // component getter.
    WidgetConfiguratorFragment_MembersInjector.injectPresenter(instance, provideWidgetConfiguratorPresenterProvider.get());
    WidgetConfiguratorFragment_MembersInjector.injectFragmentFactory(instance, Preconditions.checkNotNull(
        appBaseComponent.getFragmentFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject a null argument at once, while build rejects any setter that was never called.
   * For example, builder().appBaseComponent(c).build() throws IllegalStateException ending in
   * "WidgetConfiguratorFragmentModule must be set".
   */
  public static final class Builder {
    private WidgetConfiguratorFragmentModule widgetConfiguratorFragmentModule;

    private AppBaseComponent appBaseComponent;

    private WidgetConfiguratorActivity.WidgetConfiguratorActivityComponent widgetConfiguratorActivityComponent;

    private Builder() {
    }

    /**
     * The checks run in a fixed order: module, then app component, then activity component. If the
     * module and the activity component are both missing, only the module is reported.
     */
    public WidgetConfiguratorFragment.WidgetConfiguratorFragmentComponent build() {
      if (widgetConfiguratorFragmentModule == null) {
        throw new IllegalStateException(WidgetConfiguratorFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appBaseComponent == null) {
        throw new IllegalStateException(AppBaseComponent.class.getCanonicalName() + " must be set");
      }
      if (widgetConfiguratorActivityComponent == null) {
        throw new IllegalStateException(WidgetConfiguratorActivity.WidgetConfiguratorActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWidgetConfiguratorFragment_WidgetConfiguratorFragmentComponent(this);
    }

    public Builder widgetConfiguratorFragmentModule(WidgetConfiguratorFragmentModule widgetConfiguratorFragmentModule) {
      // checkNotNull throws NullPointerException for a null argument, so a null never reaches the
      // build checks. Those checks catch only setters that were never called.
      this.widgetConfiguratorFragmentModule = Preconditions.checkNotNull(widgetConfiguratorFragmentModule);
      return this;
    }

    /**
     * Every app-level provider and the base-field injection read from this component, so it must
     * be the fully built app-wide graph.
     */
    public Builder appBaseComponent(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = Preconditions.checkNotNull(appBaseComponent);
      return this;
    }

    public Builder widgetConfiguratorActivityComponent(WidgetConfiguratorActivity.WidgetConfiguratorActivityComponent widgetConfiguratorActivityComponent) {
      this.widgetConfiguratorActivityComponent = Preconditions.checkNotNull(widgetConfiguratorActivityComponent);
      return this;
    }
  }

  /**
   * Each nested provider follows the same pattern: it holds the app component, forwards get to one
   * of its getters, and turns a null result into a NullPointerException. No result is cached here,
   * so each get asks the app component again.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppBaseComponent appBaseComponent;

    ContextProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appBaseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FlightsClientProvider implements Provider<FlightsClient> {
    private final AppBaseComponent appBaseComponent;

    FlightsClientProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public FlightsClient get() {
      return Preconditions.checkNotNull(appBaseComponent.getFlightsClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to provideGeoHandler, whose name differs from the get-prefixed getters used
   * elsewhere. It is read only through the last-origin factory.
   */
  private static class GeoHandlerProvider implements Provider<GeoLookupDataHandler> {
    private final AppBaseComponent appBaseComponent;

    GeoHandlerProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public GeoLookupDataHandler get() {
      return Preconditions.checkNotNull(appBaseComponent.provideGeoHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to provideGoDatabase and is read only through the last-origin factory, so it is
   * fetched at most once per component.
   */
  private static class GoDatabaseProvider implements Provider<GoPlacesDatabase> {
    private final AppBaseComponent appBaseComponent;

    GoDatabaseProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      return Preconditions.checkNotNull(appBaseComponent.provideGoDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final AppBaseComponent appBaseComponent;

    LocalizationManagerProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(appBaseComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the location source to the last-origin factory, which is reached only on the first
   * presenter request.
   */
  private static class LocationProviderProvider implements Provider<LocationProvider> {
    private final AppBaseComponent appBaseComponent;

    LocationProviderProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(appBaseComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PlaceUtilProvider implements Provider<PlaceUtil> {
    private final AppBaseComponent appBaseComponent;

    PlaceUtilProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public PlaceUtil get() {
      return Preconditions.checkNotNull(appBaseComponent.getPlaceUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider feeds only the last-origin factory. The presenter receives that factory's
   * result, not this raw handler.
   */
  private static class RecentPlacesDataHandlerProvider implements Provider<RecentPlacesDataHandler> {
    private final AppBaseComponent appBaseComponent;

    RecentPlacesDataHandlerProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public RecentPlacesDataHandler get() {
      return Preconditions.checkNotNull(appBaseComponent.getRecentPlacesDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RecentSearchesDataHandlerProvider implements Provider<RecentSearchesDataHandler> {
    private final AppBaseComponent appBaseComponent;

    RecentSearchesDataHandlerProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public RecentSearchesDataHandler get() {
      return Preconditions.checkNotNull(appBaseComponent.getRecentSearchesDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies schedulers to the presenter factory. Because the presenter is cached, this getter
   * runs once per component rather than once per inject.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final AppBaseComponent appBaseComponent;

    SchedulerProviderProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(appBaseComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WidgetDataHandlerProvider implements Provider<WidgetDataHandler> {
    private final AppBaseComponent appBaseComponent;

    WidgetDataHandlerProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public WidgetDataHandler get() {
      return Preconditions.checkNotNull(appBaseComponent.getWidgetDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other presenter inputs, it is read only when the presenter is first created.
   */
  private static class WidgetDataManagerProvider implements Provider<WidgetDataManager> {
    private final AppBaseComponent appBaseComponent;

    WidgetDataManagerProvider(AppBaseComponent appBaseComponent) {
      this.appBaseComponent = appBaseComponent;
    }

    @Override
    public WidgetDataManager get() {
      return Preconditions.checkNotNull(appBaseComponent.getWidgetDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
