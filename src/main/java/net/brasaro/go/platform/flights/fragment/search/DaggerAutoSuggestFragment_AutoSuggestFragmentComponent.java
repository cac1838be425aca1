/*
 * Dagger component that injects an AutoSuggestFragment using a FlightsPlatformComponent and an
 * AutoSuggestModule, both of which the Builder requires before build. inject fills the base
 * fragment fields first, then the fragment's own, and null-checks each value taken from the
 * platform component. The presenter is assembled on every inject: the module builds a
 * CurrentLocationPlaceGateway from the geo handler, location provider and database, wraps it in a
 * GetCurrentLocationPlace, and combines that with the flights client and the recent-places
 * handler. Nothing is cached here, so each inject asks the module and the component afresh.
 */
package net.brasaro.go.platform.flights.fragment.search;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.location.GetCurrentLocationPlace;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.core.location.gateway.CurrentLocationPlaceGateway;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestScreenPresenter;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerAutoSuggestFragment_AutoSuggestFragmentComponent
    implements AutoSuggestFragment.AutoSuggestFragmentComponent {
  /**
   * Both copied from the Builder in initialize and read on every inject.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  private AutoSuggestModule autoSuggestModule;

  /**
   * Each Provider field below wraps one platform component accessor and repeats its null check on
   * every get(); all are set in initialize.
   */
  private GetFlightsClient getFlightsClientProvider;

  private GetRecentPlacesDataHandler getRecentPlacesDataHandlerProvider;

  private GetLocationProvider getLocationProvider;

  private ProvideGoDatabase provideGoDatabaseProvider;

  private ProvideGeoHandler provideGeoHandlerProvider;

  private GetPlaceUtil getPlaceUtilProvider;

  private GetLocalizationManager getLocalizationManagerProvider;

  private GetSchedulerProvider getSchedulerProvider;

  /**
   * Private, so the Builder is the only way in, and build has already checked both dependencies by
   * the time this runs.
   */
  private DaggerAutoSuggestFragment_AutoSuggestFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the geo handler, location provider and database from the platform component and passes
   * them to the module's factory method; any null among them throws NullPointerException with the
   * given message before the module is called.
   */
  private CurrentLocationPlaceGateway getCurrentLocationPlaceGateway() {
    return AutoSuggestModule_ProvideCurrentLocationPlaceGatewayFactory.proxyProvideCurrentLocationPlaceGateway(autoSuggestModule, Preconditions.checkNotNull(flightsPlatformComponent.provideGeoHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flightsPlatformComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flightsPlatformComponent.provideGoDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the gateway method above, so each call builds a fresh gateway before the module wraps
   * it.
   */
  private GetCurrentLocationPlace getGetCurrentLocationPlace() {
    return AutoSuggestModule_ProvideGetCurrentLocationPlaceFactory.proxyProvideGetCurrentLocationPlace(autoSuggestModule, getCurrentLocationPlaceGateway());
  }

  /**
   * Module arguments go in the order flights client, recent-places handler, current-location use
   * case; a change to the module method's signature needs this call to match.
   */
  private AutoSuggestScreenPresenter getAutoSuggestPresenter() {
    return autoSuggestModule.provideAutoSuggestScreenPresenter(Preconditions.checkNotNull(flightsPlatformComponent.getFlightsClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flightsPlatformComponent.getRecentPlacesDataHandler(), "Cannot return null from a non-@Nullable component method"), getGetCurrentLocationPlace());
  }

  /**
   * Must complete before any inject, since every lookup reads these fields; every Provider is
   * built on the same platform component.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.autoSuggestModule = builder.autoSuggestModule;
    this.getFlightsClientProvider = new GetFlightsClient(builder.flightsPlatformComponent);
    this.getRecentPlacesDataHandlerProvider = new GetRecentPlacesDataHandler(builder.flightsPlatformComponent);
    this.getLocationProvider = new GetLocationProvider(builder.flightsPlatformComponent);
    this.provideGoDatabaseProvider = new ProvideGoDatabase(builder.flightsPlatformComponent);
    this.provideGeoHandlerProvider = new ProvideGeoHandler(builder.flightsPlatformComponent);
    this.getPlaceUtilProvider = new GetPlaceUtil(builder.flightsPlatformComponent);
    this.getLocalizationManagerProvider = new GetLocalizationManager(builder.flightsPlatformComponent);
    this.getSchedulerProvider = new GetSchedulerProvider(builder.flightsPlatformComponent);
  }

  @Override
  public void inject(AutoSuggestFragment autoSuggestFragment) {
    injectAutoSuggestFragment(autoSuggestFragment);
  }

  /**
   * Base class fields (localization, instrumentation bus, navigation analytics, RTL) are set
   * before the fragment's own. A null from the platform component fails with NullPointerException
   * here, not later inside the fragment.
   */
  private AutoSuggestFragment injectAutoSuggestFragment(AutoSuggestFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(flightsPlatformComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // Builds a whole new presenter chain for this instance through getAutoSuggestPresenter.
    AutoSuggestFragment_MembersInjector.injectPresenter(instance, getAutoSuggestPresenter());
    AutoSuggestFragment_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(flightsPlatformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // No NavigationHelper: FlightsPlatformComponent serves none (its getPageNavigationHelper is a
    // NavigationRouter), and the fragment never reads that field.
    return instance;
  }

  /**
   * Collects the two required dependencies; the setters reject null at once and build rejects any
   * left unset.
   */
  public static final class Builder {
    private FlightsPlatformComponent flightsPlatformComponent;

    private AutoSuggestModule autoSuggestModule;

    private Builder() {
    }

    /**
     * Checks the module before the platform component, so when both are missing the message names
     * AutoSuggestModule. For example, builder().flightsPlatformComponent(c).build() throws
     * IllegalStateException whose message ends in "must be set".
     */
    public AutoSuggestFragment.AutoSuggestFragmentComponent build() {
      if (autoSuggestModule == null) {
        throw new IllegalStateException(AutoSuggestModule.class.getCanonicalName() + " must be set");
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAutoSuggestFragment_AutoSuggestFragmentComponent(this);
    }

    public Builder autoSuggestModule(AutoSuggestModule autoSuggestModule) {
      // A null argument fails here with NullPointerException, so build only has to catch setters
      // that were never called.
      this.autoSuggestModule = Preconditions.checkNotNull(autoSuggestModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * Defers to the platform component on each get(), so a null there fails at the time of the get,
   * not when the Provider is built.
   */
  private static class GetFlightsClient implements Provider<FlightsClient> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetFlightsClient(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public FlightsClient get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getFlightsClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the manager that inject also reads directly from the component.
   */
  private static class GetLocalizationManager implements Provider<LocalizationManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetLocalizationManager(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetLocationProvider implements Provider<LocationProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetLocationProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetPlaceUtil implements Provider<PlaceUtil> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetPlaceUtil(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PlaceUtil get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getPlaceUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetRecentPlacesDataHandler implements Provider<RecentPlacesDataHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetRecentPlacesDataHandler(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public RecentPlacesDataHandler get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getRecentPlacesDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetSchedulerProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GetSchedulerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps the same accessor that getCurrentLocationPlaceGateway calls directly.
   */
  private static class ProvideGeoHandler implements Provider<GeoLookupDataHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ProvideGeoHandler(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public GeoLookupDataHandler get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.provideGeoHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the places database that the location gateway is also built from.
   */
  private static class ProvideGoDatabase implements Provider<GoPlacesDatabase> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ProvideGoDatabase(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.provideGoDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
