/*
 * Wires the objects that CalendarFragment needs. The Builder collects a CalendarModule and a
 * FlightsPlatformComponent, and build() refuses to go on without both. The constructor then runs
 * initialize, which creates one Provider per dependency. Module-backed providers are wrapped in
 * DoubleCheck, so each hands out a single instance for the life of this component. Platform-backed
 * providers ask the platform component on every get and reject null. inject fills the fragment's
 * base-class fields straight from the platform component, then sets its presenter from the cached
 * presenter provider.
 */
package net.brasaro.go.platform.flights.fragment.search;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase_MembersInjector;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.module.search.CalendarModule;
import net.brasaro.go.platform.flights.module.search.CalendarModule_ProvideBrowseClientFactory;
import net.brasaro.go.platform.flights.module.search.CalendarModule_ProvideCalendarBorderControllerFactory;
import net.brasaro.go.platform.flights.module.search.CalendarModule_ProvideDateServiceFactory;
import net.brasaro.go.platform.flights.module.search.CalendarModule_ProvideShredPrefFactory;
import net.brasaro.go.platform.flights.presenter.search.CalendarScreenPresenter;
import net.brasaro.go.platform.flights.presenter.search.controller.CalendarBorderController;
import net.brasaro.go.platform.flights.util.flexibledate.FlexibleDateService;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.BrowseClient;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerCalendarFragment_CalendarFragmentComponent implements CalendarFragment.CalendarFragmentComponent {
  private ContextProvider getContextProvider;
  private DateSelectionStorageProvider getDateSelectionStorageProvider;
  private FlightsClientProvider getFlightsClientProvider;
  private LocalizationManagerProvider getLocalizationManagerProvider;
  private PriceTrackerProvider getPriceTrackerProvider;
  private RtlManagerProvider getRtlManagerProvider;
  private Provider<BrowseClient> provideBrowseClientProvider;
  private Provider<CalendarBorderController> provideCalendarBorderControllerProvider;
  private Provider<CalendarScreenPresenter<CalendarFragment>> provideCalendarPresenterProvider;
  private Provider<FlexibleDateService> provideDateServiceProvider;
  private GoDatabaseProvider provideGoDatabaseProvider;
  private Provider<SharedPreferences> provideShredPrefProvider;
  /**
   * Kept so injectCalendarFragment can read the base-class dependencies directly, without going
   * through the adapter providers below.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  private DaggerCalendarFragment_CalendarFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed by value into the factory create calls that
   * follow, so it must be assigned first. For example, getFlightsClientProvider has to exist
   * before the browse-client factory on the next lines captures it.
   */
  private void initialize(final Builder builder) {
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.getFlightsClientProvider = new FlightsClientProvider(builder.flightsPlatformComponent);
    // DoubleCheck.provider memoizes. The first get calls the module factory, and later gets return
    // that same BrowseClient for as long as this component lives.
    this.provideBrowseClientProvider = DoubleCheck.provider(CalendarModule_ProvideBrowseClientFactory.create(builder.calendarModule, getFlightsClientProvider));
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.flightsPlatformComponent);
    this.getDateSelectionStorageProvider = new DateSelectionStorageProvider(builder.flightsPlatformComponent);
    this.provideGoDatabaseProvider = new GoDatabaseProvider(builder.flightsPlatformComponent);
    this.provideCalendarBorderControllerProvider = DoubleCheck.provider(CalendarModule_ProvideCalendarBorderControllerFactory.create(builder.calendarModule));
    this.provideDateServiceProvider = DoubleCheck.provider(CalendarModule_ProvideDateServiceFactory.create(builder.calendarModule));
    this.getContextProvider = new ContextProvider(builder.flightsPlatformComponent);
    // SharedPreferences are built from the Context taken from the platform component, so the
    // context provider is assigned just above.
    this.provideShredPrefProvider = DoubleCheck.provider(CalendarModule_ProvideShredPrefFactory.create(builder.calendarModule, getContextProvider));
    this.getPriceTrackerProvider = new PriceTrackerProvider(builder.flightsPlatformComponent);
    this.getRtlManagerProvider = new RtlManagerProvider(builder.flightsPlatformComponent);
    // The lambda reads the nine providers only when first asked, not during initialize. The
    // arguments must stay in the order of provideCalendarScreenPresenter's parameters. With
    // DoubleCheck, one presenter is built per component and reused by repeated inject calls.
    this.provideCalendarPresenterProvider = DoubleCheck.provider(() -> builder.calendarModule.provideCalendarScreenPresenter(provideBrowseClientProvider.get(), getLocalizationManagerProvider.get(), getDateSelectionStorageProvider.get(), provideGoDatabaseProvider.get(), provideCalendarBorderControllerProvider.get(), provideDateServiceProvider.get(), provideShredPrefProvider.get(), getPriceTrackerProvider.get(), getRtlManagerProvider.get()));
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectCalendarFragment(fragment);
  }

  /**
   * Base-class fields are fetched from flightsPlatformComponent on each call. A null result makes
   * Preconditions.checkNotNull throw NullPointerException with the given message. The presenter is
   * injected last.
   */
  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    GoDialogFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoDialogFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The first call here triggers creation of the presenter and its whole chain of module
    // dependencies. Later injections through this component receive that same presenter instance.
    CalendarFragment_MembersInjector.injectPresenter(instance, provideCalendarPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CalendarModule calendarModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. If either is unset, the call fails with an IllegalStateException
     * naming the missing class, and no component is built.
     */
    public CalendarFragment.CalendarFragmentComponent build() {
      if (calendarModule == null) {
        throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarFragment_CalendarFragmentComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException. Calling the setter again
     * replaces the earlier module.
     */
    public Builder calendarModule(CalendarModule calendarModule) {
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      return this;
    }

    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }

  /**
   * The adapter providers from here down do no caching. Each get calls the matching
   * platform-component method again and throws NullPointerException if it returns null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    ContextProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DateSelectionStorageProvider implements Provider<DateSelectionStorage> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    DateSelectionStorageProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public DateSelectionStorage get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getDateSelectionStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FlightsClientProvider implements Provider<FlightsClient> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsClientProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public FlightsClient get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getFlightsClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter calls provideGoDatabase, unlike the get-prefixed methods used by the other
   * adapters.
   */
  private static class GoDatabaseProvider implements Provider<GoPlacesDatabase> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    GoDatabaseProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.provideGoDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    LocalizationManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PriceTrackerProvider implements Provider<PriceTracker> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    PriceTrackerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PriceTracker get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getPriceTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RtlManagerProvider implements Provider<RtlManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    RtlManagerProvider(FlightsPlatformComponent flightsPlatformComponent) {
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public RtlManager get() {
      return Preconditions.checkNotNull(flightsPlatformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
