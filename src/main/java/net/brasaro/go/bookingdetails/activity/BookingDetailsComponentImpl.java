/*
 * Builds the dependency graph for BookingDetailsActivity from an activity-level LiveData module
 * plus four contracts. The Builder collects the inputs, and build() refuses to proceed unless
 * every one is set. Four values are wrapped in DoubleCheck providers, so each is created lazily on
 * first request and then shared by all callers of this component: the search config, itinerary and
 * route-happy LiveData, and the BookingDetailsViewModel. Every other getter forwards to
 * bookingDetailsDependencies, savedFlightsContract or tripsNavigation on each call and throws if
 * that source returns null.
 */
package net.brasaro.go.bookingdetails.activity;

import androidx.lifecycle.LiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataProvider;
import net.brasaro.go.bookingdetails.di.ItineraryLiveDataFactory;
import net.brasaro.go.bookingdetails.di.ItinerarySubcomponentFactory;
import net.brasaro.go.bookingdetails.di.RouteHappyLiveDataFactory;
import net.brasaro.go.bookingdetails.di.SearchConfigLiveDataFactory;
import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.checkout.CheckoutNavigator;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.ads.contract.tracking.TrackingListener;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.NavigationProvider;
import net.brasaro.trips.navigation.TripUpdateNavigator;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;
import app.fragment.launcher.FragmentLauncher;

public final class BookingDetailsComponentImpl
    extends BookingDetailsActivity.BookingDetailsComponent {
  /**
   * Contract sources read afresh by the forwarding getters on every call; the component keeps no
   * copy of what they return.
   */
  private final SavedFlightsComponent savedFlightsContract;
  private final NavigationProvider tripsNavigation;
  private final BookingDetailsDependencies bookingDetailsDependencies;
  /**
   * Assigned once in initialize(), each as a DoubleCheck wrapper so the underlying factory runs at
   * most once per component instance; for example, two calls to getSearchConfig return the same
   * LiveData object.
   */
  private Provider<LiveData<SearchConfig>> searchConfigProvider;
  private Provider<LiveData<ItineraryV3>> itineraryProvider;
  private Provider<LiveData<RouteHappyResult>> routeHappyProvider;
  private Provider<BookingDetailsViewModel> settingsProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified that no
   * argument is null.
   */
  private BookingDetailsComponentImpl(
      BookingDetailsLiveDataProvider activityModule,
      BookingDetailsDependencies bookingDetailsDependenciesModule,
      SavedFlightsComponent savedFlightsContract,
      NavigationProvider tripsNavigation,
      RecentSearchesDataHandlerProvider recentSearchesDataHandlerProvider) {

    this.savedFlightsContract = savedFlightsContract;
    this.tripsNavigation = tripsNavigation;
    this.bookingDetailsDependencies = bookingDetailsDependenciesModule;
    initialize(
        activityModule,
        bookingDetailsDependenciesModule,
        savedFlightsContract,
        tripsNavigation,
        recentSearchesDataHandlerProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final BookingDetailsLiveDataProvider activityModule,
      final BookingDetailsDependencies bookingDetailsDependenciesModule,
      final SavedFlightsComponent savedFlightsContract,
      final NavigationProvider tripsNavigation,
      final RecentSearchesDataHandlerProvider recentSearchesDataHandlerProvider) {
    // The first get() on each wrapper invokes its factory and later calls reuse the stored result;
    // all four factories draw from the same activityModule.
    this.searchConfigProvider = DoubleCheck.provider(SearchConfigLiveDataFactory.create(activityModule));
    this.itineraryProvider = DoubleCheck.provider(ItineraryLiveDataFactory.create(activityModule));
    this.routeHappyProvider = DoubleCheck.provider(RouteHappyLiveDataFactory.create(activityModule));
    // settingsProvider yields the BookingDetailsViewModel shared between
    // getBookingDetailsViewModel and the activity injection.
    this.settingsProvider = DoubleCheck.provider(ItinerarySubcomponentFactory.create(activityModule));
  }

  /**
   * Assigns the activity's fields in the order feedback manager, byte size logger, view model. It
   * reuses the static methods of ActivityMembersInjector with values taken from this component
   * rather than from separate providers.
   */
  private BookingDetailsActivity injectActivity(BookingDetailsActivity instance) {
    FeedbackManager feedbackManager =
        bookingDetailsDependencies.getBookingDetailsRouter();
    // Throws if the dependencies contract returns null; fields assigned before a failing check
    // stay set on the activity.
    Preconditions.checkNotNullFromComponent(feedbackManager);
    ActivityMembersInjector.injectBookingService(instance, feedbackManager);

    ByteSizeLogger byteSizeLogger = bookingDetailsDependencies.byteSizeLogger();
    Preconditions.checkNotNullFromComponent(byteSizeLogger);
    ActivityMembersInjector.injectByteSizeLogger(instance, byteSizeLogger);
    // Uses the memoized provider, so the activity holds the same view model instance that
    // getBookingDetailsViewModel later returns.
    ActivityMembersInjector.injectAnalytics(instance, settingsProvider.get());

    return instance;
  }

  /**
   * Like the forwarding getters below, asks the contract afresh on each call and passes the result
   * through checkNotNullFromComponent, which throws NullPointerException rather than returning
   * null.
   */
  @Override
  public AuthStateProvider getAuthStateProvider() {
    AuthStateProvider authStateProvider = bookingDetailsDependencies.getAuthStateProvider();
    Preconditions.checkNotNullFromComponent(authStateProvider);
    return authStateProvider;
  }

  /**
   * Memoized: repeated calls return one BookingDetailsViewModel per component instance.
   */
  @Override
  public BookingDetailsViewModel getBookingDetailsViewModel() {
    return settingsProvider.get();
  }

  @Override
  public CheckoutNavigator getCheckoutNavigator() {
    CheckoutNavigator checkoutNavigator = bookingDetailsDependencies.getCheckoutNavigator();
    Preconditions.checkNotNullFromComponent(checkoutNavigator);
    return checkoutNavigator;
  }

  @Override
  public CommaProvider getCommaProvider() {
    CommaProvider commaProvider = bookingDetailsDependencies.getCommaProvider();
    Preconditions.checkNotNullFromComponent(commaProvider);
    return commaProvider;
  }

  /**
   * Sourced from getIcaoIataConverter on the dependencies contract.
   */
  @Override
  public RouteHappyConverter getRouteHappyConverter() {
    RouteHappyConverter returnValue = bookingDetailsDependencies.getIcaoIataConverter();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  @Override
  public RouteHappyRepository getRouteHappyRepository() {
    RouteHappyRepository returnValue =
        bookingDetailsDependencies.getRouteHappyRepository();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  /**
   * Sourced from getUiViewFactory on the dependencies contract.
   */
  @Override
  public CustomTabsHandler getCustomTabsHandler() {
    CustomTabsHandler customTabsHandler = bookingDetailsDependencies.getUiViewFactory();
    Preconditions.checkNotNullFromComponent(customTabsHandler);
    return customTabsHandler;
  }

  /**
   * Saved-flight actions, coordinator and validator come from savedFlightsContract rather than
   * from bookingDetailsDependencies.
   */
  @Override
  public SavedFlightActionsHandler getActions() {
    SavedFlightActionsHandler actions = savedFlightsContract.getActions();
    Preconditions.checkNotNullFromComponent(actions);
    return actions;
  }

  @Override
  public DeeplinkAnalyticsTracker getDeeplinkAnalyticsTracker() {
    DeeplinkAnalyticsTracker deeplinkAnalyticsTracker =
        bookingDetailsDependencies.getDeeplinkRouter();
    Preconditions.checkNotNullFromComponent(deeplinkAnalyticsTracker);
    return deeplinkAnalyticsTracker;
  }

  @Override
  public DeeplinkUtils getDeeplinkUtils() {
    DeeplinkUtils deeplinkUtils = bookingDetailsDependencies.getDeeplinkUseCase();
    Preconditions.checkNotNullFromComponent(deeplinkUtils);
    return deeplinkUtils;
  }

  @Override
  public FacebookAnalyticsHelper getFacebookAnalyticsHelper() {
    FacebookAnalyticsHelper facebookAnalyticsHelper =
        bookingDetailsDependencies.getFacebookAnalyticsHelper();
    Preconditions.checkNotNullFromComponent(facebookAnalyticsHelper);
    return facebookAnalyticsHelper;
  }

  @Override
  public FlightsBookingDetailsUrlBuilder getFlightsBookingDetailsUrlBuilder() {
    FlightsBookingDetailsUrlBuilder deeplinkResolver =
        bookingDetailsDependencies.getFlightsBookingDetailsUrlBuilder();
    Preconditions.checkNotNullFromComponent(deeplinkResolver);
    return deeplinkResolver;
  }

  @Override
  public FlightsPollingDataHandler getPollingDataHandler() {
    FlightsPollingDataHandler returnValue = bookingDetailsDependencies.getFlightsPollingDataHandler();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

    /**
     * Entry point the activity calls to receive its fields; injectActivity returns the same
     * instance, and that return value is dropped here.
     */
    @Override
    public void inject(BookingDetailsActivity bookingDetailsActivity) {
        injectActivity(bookingDetailsActivity);
    }

    @Override
    public MiniEventsLogger getMiniEventsLogger() {
        MiniEventsLogger miniEventsLogger = bookingDetailsDependencies.provideMiniEventsLogger();
        Preconditions.checkNotNullFromComponent(miniEventsLogger);
        return miniEventsLogger;
    }

  @Override
  public PassengerConfigurationProvider getPassengerConfigurationProvider() {
    PassengerConfigurationProvider passengerConfigurationProvider =
        bookingDetailsDependencies.providePassengerConfigurationProvider();
    Preconditions.checkNotNullFromComponent(passengerConfigurationProvider);
    return passengerConfigurationProvider;
  }

  @Override
  public FragmentLauncher getFragmentLauncher() {
    FragmentLauncher returnValue = bookingDetailsDependencies.getFragmentLauncher();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  @Override
  public PriceFormatter getPriceFormatter() {
    PriceFormatter returnValue = bookingDetailsDependencies.getPriceFormatter();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  /**
   * Trip navigators come from tripsNavigation and are re-read on every call.
   */
  @Override
  public DetailsBottomMenuNavigator getDetailsBottomMenuNavigator() {
    DetailsBottomMenuNavigator detailsBottomMenuNavigator =
        tripsNavigation.getDetailsBottomMenuNavigator();
    Preconditions.checkNotNullFromComponent(detailsBottomMenuNavigator);
    return detailsBottomMenuNavigator;
  }

  @Override
  public ResourceLocaleProvider getResourceLocaleProvider() {
    ResourceLocaleProvider resourceLocaleProvider =
        bookingDetailsDependencies.getResourceLocaleProvider();
    Preconditions.checkNotNullFromComponent(resourceLocaleProvider);
    return resourceLocaleProvider;
  }

  @Override
  public TripUpdateNavigator getTripUpdateToastNavigator() {
    TripUpdateNavigator tripUpdateNavigator = tripsNavigation.getTripUpdateToastNavigator();
    Preconditions.checkNotNullFromComponent(tripUpdateNavigator);
    return tripUpdateNavigator;
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    SchedulerProvider schedulerProvider = bookingDetailsDependencies.getSchedulerProvider();
    Preconditions.checkNotNullFromComponent(schedulerProvider);
    return schedulerProvider;
  }

  /**
   * Sourced from getNavigationHandler on the dependencies contract.
   */
  @Override
  public NavigationRouter getNavigationRouter() {
    NavigationRouter navigationRouter = bookingDetailsDependencies.getNavigationHandler();
    Preconditions.checkNotNullFromComponent(navigationRouter);
    return navigationRouter;
  }

  @Override
  public StringResources getStringResources() {
    StringResources stringResources = bookingDetailsDependencies.getStringResources();
    Preconditions.checkNotNullFromComponent(stringResources);
    return stringResources;
  }

  @Override
  public SavedFlightsCoordinator getCoordinator() {
    SavedFlightsCoordinator coordinator = savedFlightsContract.getCoordinator();
    Preconditions.checkNotNullFromComponent(coordinator);
    return coordinator;
  }

  /**
   * Returns the memoized route-happy LiveData, the same object on every call for this component.
   */
  @Override
  public LiveData<RouteHappyResult> getRouteHappyResult() {
    return routeHappyProvider.get();
  }

  @Override
  public SavedFlightIdChecker getValidator() {
    SavedFlightIdChecker validator = savedFlightsContract.getValidator();
    Preconditions.checkNotNullFromComponent(validator);
    return validator;
  }

  @Override
  public LiveData<SearchConfig> getSearchConfig() {
    return searchConfigProvider.get();
  }

  /**
   * Search config and itinerary LiveData are memoized the same way, so observers registered
   * through different callers watch one shared object.
   */
  @Override
  public LiveData<ItineraryV3> getSelectedItinerary() {
    return itineraryProvider.get();
  }

  @Override
  public ACGConfigurationRepository getAcgConfigurationRepository() {
    ACGConfigurationRepository returnValue =
        bookingDetailsDependencies.getAcgConfigurationRepository();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  @Override
  public TrackingListener getTrackingListener() {
    TrackingListener returnValue = bookingDetailsDependencies.getTrackingListener();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  @Override
  public AnalyticsDispatcher getAnalyticsDispatcher() {
    AnalyticsDispatcher returnValue = bookingDetailsDependencies.getAnalyticsDispatcher();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  @Override
  public AppsFlyerHelper getAppsFlyerHelper() {
    AppsFlyerHelper returnValue = bookingDetailsDependencies.getAppsFlyerHelper();
    Preconditions.checkNotNullFromComponent(returnValue);
    return returnValue;
  }

  /**
   * Collects the five inputs. Each setter rejects null at once, and a later call to the same
   * setter replaces the earlier value.
   */
  public static final class Builder {
    private BookingDetailsLiveDataProvider activityModule;
    private BookingDetailsDependencies bookingDetailsDependenciesModule;
    private SavedFlightsComponent savedFlightsContract;
    private NavigationProvider tripsNavigation;
    private RecentSearchesDataHandlerProvider contract;

    public Builder setActivityModule(BookingDetailsLiveDataProvider activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws, naming the missing class, if any of the five inputs was never set; the order of
     * setter calls before this does not matter.
     */
    public BookingDetailsActivity.BookingDetailsComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, BookingDetailsLiveDataProvider.class);
      Preconditions.checkBuilderRequirement(bookingDetailsDependenciesModule, BookingDetailsDependencies.class);
      Preconditions.checkBuilderRequirement(savedFlightsContract, SavedFlightsComponent.class);
      Preconditions.checkBuilderRequirement(tripsNavigation, NavigationProvider.class);
      Preconditions.checkBuilderRequirement(contract, RecentSearchesDataHandlerProvider.class);
      // Each build() call creates a new component, so memoized LiveData and view models are not
      // shared between separately built components.
      return new BookingDetailsComponentImpl(
          activityModule, bookingDetailsDependenciesModule, savedFlightsContract, tripsNavigation, contract);
    }

    public Builder setBookingDetailsDependencies(
        BookingDetailsDependencies bookingDetailsDependenciesModule) {
      this.bookingDetailsDependenciesModule = Preconditions.checkNotNull(bookingDetailsDependenciesModule);
      return this;
    }

    public Builder setRecentSearches(RecentSearchesDataHandlerProvider contract) {
      this.contract = Preconditions.checkNotNull(contract);
      return this;
    }

    public Builder setSavedFlightsContract(SavedFlightsComponent savedFlightsContract) {
      this.savedFlightsContract = Preconditions.checkNotNull(savedFlightsContract);
      return this;
    }

    public Builder setTripsNavigation(NavigationProvider tripsNavigationModule) {
      this.tripsNavigation = Preconditions.checkNotNull(tripsNavigationModule);
      return this;
    }

    /**
     * Private; obtain a Builder through builder().
     */
    private Builder() {}
  }
}
