package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.go.share.navigation.BookingDetailsShareNavigator;
import app.fragment.launcher.FragmentLauncher;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;

/**
 * Injects BookingDetailsFragment. The ten base-class fields are set through
 * BookingDetailsFragment_MembersInjector's static setters, then the eight subclass fields. A field
 * added to the base class is not set here until a matching call is added.
 */
public final class SecondaryFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<PriceFormatter> bookingDetailsProvider;

  private final Provider<CustomTabsHandler> viewHelperProvider;

  private final Provider<DealsCountFormatter> configProvider;

  private final Provider<FragmentLauncher> trackerProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationRouter> navigatorProvider;

  private final Provider<DetailsBottomMenuNavigator> tripsNavigatorProvider;

  private final Provider<TripUpdateNavigator> tripsDialogProvider;

  private final Provider<BookingDetailsSavedFlightPresenter> appStateProvider;

  private final Provider<ACGConfigurationRepository> acgRepositoryProvider;

  /**
   * Names here follow neither type nor target field. searchStateProvider supplies the
   * BookingDetailsPresenter for detailsPresenter, and sessionProvider supplies the
   * BookingDetailsViewModel for itineraryRepository.
   */
  private final Provider<BookingDetailsPresenter> searchStateProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

  private final Provider<FacebookAnalyticsHelper> facebookHelperProvider;

  private final Provider<BookingDetailsShareNavigator> flightsRepositoryProvider;

  private final Provider<RouteHappyConverter> currencyFormatterProvider;

  /**
   * There are two ACGConfigurationRepository providers. acgRepositoryProvider fills the base field
   * acgConfigurationRepository, and this one fills acgConfigurationRepository2. Whether they give
   * the same instance depends on the component.
   */
  private final Provider<ACGConfigurationRepository> acgRemoteRepositoryProvider;

  private final Provider<BookingDetailsViewModel> sessionProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  /**
   * Arguments are positional. Swapping the two ACGConfigurationRepository providers still compiles
   * but crosses the two fields.
   */
  public SecondaryFragment_MembersInjector(Provider<PriceFormatter> bookingDetailsProvider,
      Provider<CustomTabsHandler> viewHelperProvider,
      Provider<DealsCountFormatter> configProvider, Provider<FragmentLauncher> trackerProvider,
      Provider<CommaProvider> commaProvider, Provider<NavigationRouter> navigatorProvider,
      Provider<DetailsBottomMenuNavigator> tripsNavigatorProvider,
      Provider<TripUpdateNavigator> tripsDialogProvider,
      Provider<BookingDetailsSavedFlightPresenter> appStateProvider,
      Provider<ACGConfigurationRepository> acgRepositoryProvider,
      Provider<BookingDetailsPresenter> searchStateProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<FacebookAnalyticsHelper> facebookHelperProvider,
      Provider<BookingDetailsShareNavigator> flightsRepositoryProvider,
      Provider<RouteHappyConverter> currencyFormatterProvider,
      Provider<ACGConfigurationRepository> acgRemoteRepositoryProvider,
      Provider<BookingDetailsViewModel> sessionProvider,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.bookingDetailsProvider = bookingDetailsProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.commaProvider = commaProvider;
    this.navigatorProvider = navigatorProvider;
    this.tripsNavigatorProvider = tripsNavigatorProvider;
    this.tripsDialogProvider = tripsDialogProvider;
    this.appStateProvider = appStateProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
    this.searchStateProvider = searchStateProvider;
    this.passengerConfigProvider = passengerConfigProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.flightsRepositoryProvider = flightsRepositoryProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.acgRemoteRepositoryProvider = acgRemoteRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    BookingDetailsFragment_MembersInjector.injectPriceFormatter(instance, bookingDetailsProvider.get());
    BookingDetailsFragment_MembersInjector.injectSnackbarHelper(instance, viewHelperProvider.get());
    BookingDetailsFragment_MembersInjector.injectAgentsFormatter(instance, configProvider.get());
    BookingDetailsFragment_MembersInjector.injectPresenter(instance, trackerProvider.get());
    BookingDetailsFragment_MembersInjector.injectCommaProvider5(instance, commaProvider.get());
    BookingDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BookingDetailsFragment_MembersInjector.injectTripsNavigator(instance, tripsNavigatorProvider.get());
    // tripsDialogProvider supplies the TripUpdateNavigator that becomes bottomMenuNavigator.
    BookingDetailsFragment_MembersInjector.injectBottomMenuNavigator(instance, tripsDialogProvider.get());
    BookingDetailsFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    BookingDetailsFragment_MembersInjector.injectAcgConfigurationRepository(instance, acgRepositoryProvider.get());
    injectSearchState(instance, searchStateProvider.get());
    injectPassengerConfig(instance, passengerConfigProvider.get());
    injectFacebookHelper(instance, facebookHelperProvider.get());
    injectFlightsRepository(instance, flightsRepositoryProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectAcgRemoteRepository(instance, acgRemoteRepositoryProvider.get());
    injectSessionState(instance, sessionProvider.get());
    injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
  }

  /**
   * Sets detailsPresenter; the method name follows the provider, not the field.
   */
  public static void injectSearchState(BookingDetailsFragment instance,
      BookingDetailsPresenter detailsPresenter) {
    instance.detailsPresenter = detailsPresenter;
  }

  public static void injectPassengerConfig(BookingDetailsFragment instance,
      PassengerConfigurationProvider passengerConfigProvider) {
    instance.passengerSelectionConfigurationProvider = passengerConfigProvider;
  }

  public static void injectFacebookHelper(BookingDetailsFragment instance,
      FacebookAnalyticsHelper facebookAnalyticsHelper) {
    instance.pcHorizontalFragment = facebookAnalyticsHelper;
  }

  /**
   * Sets shareNavigator with a BookingDetailsShareNavigator despite the repository name.
   */
  public static void injectFlightsRepository(BookingDetailsFragment instance,
      BookingDetailsShareNavigator shareNavigator) {
    instance.shareNavigator = shareNavigator;
  }

  /**
   * Sets timelineFormatter with a RouteHappyConverter despite the currency-formatter name.
   */
  public static void injectCurrencyFormatter(BookingDetailsFragment instance,
      RouteHappyConverter timelineFormatter) {
    instance.roundedCornersFactory = timelineFormatter;
  }

  public static void injectAcgRemoteRepository(BookingDetailsFragment instance,
      ACGConfigurationRepository acgConfigurationRepository2) {
    instance.mutableACGConfiguration = acgConfigurationRepository2;
  }

  /**
   * Sets itineraryRepository with a BookingDetailsViewModel.
   */
  public static void injectSessionState(BookingDetailsFragment instance,
      BookingDetailsViewModel itineraryRepository) {
    instance.itineraryRepository = itineraryRepository;
  }

  public static void injectAnalyticsDispatcher(BookingDetailsFragment instance,
      AnalyticsDispatcher analyticsDispatcher) {
    instance.mobileAttributionLogger = analyticsDispatcher;
  }
}
