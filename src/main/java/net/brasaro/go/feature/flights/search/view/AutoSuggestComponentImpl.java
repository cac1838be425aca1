/*
 * Wires an AutoSuggestFragment to its dependencies. The builder takes an AutoSuggestModule and a
 * DayViewDependencies, and the constructor then builds a provider graph. In that graph, small
 * Source classes each read one object from DayViewDependencies, and the module's factories combine
 * them into origin and destination suggestion managers and a result handler, each memoized once
 * per component. inject then creates a new presenter on top of the shared result handler. With
 * analytics, logging, a mapper and the app label, it assigns that presenter to the fragment
 * through AutoSuggestFragmentMembersInjector.
 */
package net.brasaro.go.feature.flights.search.view;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.feature.flights.component.DayViewDependencies;
import net.brasaro.go.flights.autosuggest.enummap.AutoSuggestMapper;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideAutoSuggestPresenterFactory;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideAutoSuggestResultHandlerFactory;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideDestinationAutoSuggestManagerFactory;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideOriginAutoSuggestManagerFactory;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestPresenter;
import net.brasaro.go.platform.flights.util.autosuggest.AutoSuggestResultHandler;
import net.brasaro.go.platform.flights.util.autosuggest.DestinationAutoSuggestManager;
import net.brasaro.go.platform.flights.util.autosuggest.OriginAutoSuggestManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

final class AutoSuggestComponentImpl extends AutoSuggestFragment.AutoSuggestComponent {
  private final DayViewDependencies appComponent;
  private final AutoSuggestModule autoSuggestModule;
  /**
   * Source-backed providers: each get() calls the matching DayViewDependencies getter again rather
   * than caching. The location, places database and geo lookup providers feed only the origin
   * manager.
   */
  private Provider<FlightsClient> flightsClientProvider;
  private Provider<RecentPlacesDataHandler> recentPlacesDataHandlerProvider;
  private Provider<LocationProvider> locationProviderProvider;
  private Provider<GoPlacesDatabase> goPlacesDatabaseProvider;
  private Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;
  private Provider<PlaceUtil> placeUtilProvider;
  /**
   * Memoized by DoubleCheck: the first get() builds the object, and later calls return that same
   * instance for the life of this component.
   */
  private Provider<OriginAutoSuggestManager> originAutoSuggestManagerProvider;
  private Provider<ResourceLocaleProvider> resourceLocaleProviderProvider;
  private Provider<StringResources> stringResourcesProvider;
  private Provider<DestinationAutoSuggestManager> destinationAutoSuggestManagerProvider;
  private Provider<SchedulerProvider> schedulerProviderProvider;
  private Provider<AutoSuggestResultHandler> autoSuggestResultHandlerProvider;

  private AutoSuggestComponentImpl(AutoSuggestModule autoSuggestModuleParam,
      DayViewDependencies appComponentParam) {
    this.appComponent = appComponentParam;
    this.autoSuggestModule = autoSuggestModuleParam;
    // The provider graph is built once here, so every inject call on this component shares the
    // same managers and result handler.
    initializeProviders(autoSuggestModuleParam, appComponentParam);
  }

  /**
   * Returns a new builder for {@link AutoSuggestComponentImpl}.
   */
  public static AutoSuggestComponentBuilder builder() {
    return new AutoSuggestComponentBuilder();
  }

  private void initializeProviders(AutoSuggestModule autoSuggestModuleParam,
      DayViewDependencies appComponentParam) {
    // The six source providers are created and stored as argument expressions of the origin
    // factory call. This makes them exist before the destination and result handler factories
    // below read the same fields. Moving the destination or result handler setup above this
    // statement would hand those factories null providers.
    this.originAutoSuggestManagerProvider = dagger.internal.DoubleCheck.provider(AutoSuggestModule_ProvideOriginAutoSuggestManagerFactory
        .create(autoSuggestModuleParam, 
            this.flightsClientProvider = new FlightsClientSource(appComponentParam),
            this.recentPlacesDataHandlerProvider = new RecentPlacesSource(appComponentParam),
            this.locationProviderProvider = new LocationProviderSource(appComponentParam),
            this.goPlacesDatabaseProvider = new GoPlacesDatabaseSource(appComponentParam),
            this.geoLookupDataHandlerProvider = new GeoLookupSource(appComponentParam),
            this.placeUtilProvider = new PlaceUtilSource(appComponentParam)));
    this.resourceLocaleProviderProvider = new ResourceLocaleSource(appComponentParam);
    this.stringResourcesProvider = new StringResourcesSource(appComponentParam);
    // Reuses the flights client, recent places and place util providers made for the origin
    // manager, adding locale and string resources, so both managers share one provider object per
    // dependency.
    this.destinationAutoSuggestManagerProvider = dagger.internal.DoubleCheck.provider(AutoSuggestModule_ProvideDestinationAutoSuggestManagerFactory
        .create(autoSuggestModuleParam, 
            resourceLocaleProviderProvider,
            flightsClientProvider,
            recentPlacesDataHandlerProvider,
            placeUtilProvider,
            stringResourcesProvider));
    this.schedulerProviderProvider = new SchedulerProviderSource(appComponentParam);
    // Must come after both manager providers are assigned. The result handler receives the
    // memoized providers, so it works with this component's single origin and destination manager.
    this.autoSuggestResultHandlerProvider = dagger.internal.DoubleCheck.provider(AutoSuggestModule_ProvideAutoSuggestResultHandlerFactory
        .create(autoSuggestModuleParam, 
            originAutoSuggestManagerProvider,
            destinationAutoSuggestManagerProvider,
            recentPlacesDataHandlerProvider,
            stringResourcesProvider,
            schedulerProviderProvider));
  }

  /**
   * Overrides the abstract inject of AutoSuggestComponent and returns nothing; the fragment is
   * modified in place.
   */
  @Override
  void inject(AutoSuggestFragment fragment) {
    injectAutoSuggestFragment(fragment);
  }

  /**
   * A getter returning null makes checkNotNullFromComponent throw NullPointerException. Fields
   * already assigned stay assigned, and the later ones are left unset.
   */
  private AutoSuggestFragment injectAutoSuggestFragment(AutoSuggestFragment instance) {
    AutoSuggestFragmentMembersInjector.injectAutoSuggestPresenter(instance, createAutoSuggestPresenter());
    AutoSuggestFragmentMembersInjector.injectFacebookAnalyticsHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getFacebookAnalytics()));
    AutoSuggestFragmentMembersInjector.injectByteSizeLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.getByteSizeLogger()));
    // A new AutoSuggestMapper is constructed on every injection rather than taken from
    // DayViewDependencies.
    AutoSuggestFragmentMembersInjector.injectListener(instance, new AutoSuggestMapper());
    AutoSuggestFragmentMembersInjector.injectStringValue(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppLabel()));
    return instance;
  }

  private AutoSuggestPresenter createAutoSuggestPresenter() {
    // Each call builds a new presenter, but autoSuggestResultHandlerProvider.get() returns the
    // component's single memoized handler, so presenters from repeated injections share it. The
    // schedulers come from the same getSchedulers getter that SchedulerProviderSource reads.
    return AutoSuggestModule_ProvideAutoSuggestPresenterFactory.provideAutoSuggestPresenter(autoSuggestModule, autoSuggestResultHandlerProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulers()), Preconditions.checkNotNullFromComponent(appComponent.getCurrentLocation()));
  }

  /**
   * Adapts one DayViewDependencies getter to a Provider. get() does not cache: it calls the getter
   * each time and throws NullPointerException if the result is null. The other Source classes
   * below follow the same pattern for their own getter.
   */
  private static class FlightsClientSource implements Provider<FlightsClient> {
    private final DayViewDependencies appComponent;

    FlightsClientSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FlightsClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFlightsClient());
    }
  }

  private static class RecentPlacesSource implements Provider<RecentPlacesDataHandler> {
    private final DayViewDependencies appComponent;

    RecentPlacesSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentPlacesDataHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRecentPlacesDataHandler());
    }
  }

  private static class LocationProviderSource implements Provider<LocationProvider> {
    private final DayViewDependencies appComponent;

    LocationProviderSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getLocationProvider());
    }
  }

  private static class GoPlacesDatabaseSource implements Provider<GoPlacesDatabase> {
    private final DayViewDependencies appComponent;

    GoPlacesDatabaseSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPlacesDatabase());
    }
  }

  private static class GeoLookupSource implements Provider<GeoLookupDataHandler> {
    private final DayViewDependencies appComponent;

    GeoLookupSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeoLookupDataHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getGeoLookupDataHandler());
    }
  }

  private static class PlaceUtilSource implements Provider<PlaceUtil> {
    private final DayViewDependencies appComponent;

    PlaceUtilSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlaceUtil get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPlaceUtil());
    }
  }

  private static class ResourceLocaleSource implements Provider<ResourceLocaleProvider> {
    private final DayViewDependencies appComponent;

    ResourceLocaleSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceLocaleProvider get() {
      // Backed by getLocaleProvider; this is the locale source the destination manager receives.
      return Preconditions.checkNotNullFromComponent(appComponent.getLocaleProvider());
    }
  }

  private static class StringResourcesSource implements Provider<StringResources> {
    private final DayViewDependencies appComponent;

    StringResourcesSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringResources get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getStringResources());
    }
  }

  private static class SchedulerProviderSource implements Provider<SchedulerProvider> {
    private final DayViewDependencies appComponent;

    SchedulerProviderSource(DayViewDependencies appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      // Backed by getSchedulers, which createAutoSuggestPresenter also reads directly.
      return Preconditions.checkNotNullFromComponent(appComponent.getSchedulers());
    }
  }

  /**
   * A builder for {@link AutoSuggestComponentImpl}.
   */
  static final class AutoSuggestComponentBuilder {
    private AutoSuggestModule autoSuggestModule;

    private DayViewDependencies appComponent;

    private AutoSuggestComponentBuilder() {
    }

    public AutoSuggestComponentBuilder autoSuggestModule(AutoSuggestModule autoSuggestModule) {
      // Null is rejected here with a NullPointerException; a setter that is never called is caught
      // in build.
      this.autoSuggestModule = Preconditions.checkNotNull(autoSuggestModule);
      return this;
    }

    public AutoSuggestComponentBuilder appComponent(DayViewDependencies appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a new {@link AutoSuggestFragment.AutoSuggestComponent} built from the 
     * component builder parameters set so far.
     */
    public AutoSuggestFragment.AutoSuggestComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called. The
      // constructor, and with it the whole provider graph, runs only after both checks pass.
      Preconditions.checkBuilderRequirement(autoSuggestModule, AutoSuggestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, DayViewDependencies.class);

      return new AutoSuggestComponentImpl(autoSuggestModule, appComponent);
    }
  }
}
