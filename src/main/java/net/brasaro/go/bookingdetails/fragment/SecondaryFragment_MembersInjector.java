/*
 * Injects a BookingDetailsFragment. It first fills the ten inherited fields through the
 * BookingDetailsFragment_MembersInjector static methods, then fills eight subclass fields. Because
 * both sets run in one injectMembers call, the base collaborators are set before the subclass
 * ones.
 */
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

public final class SecondaryFragment_MembersInjector implements MembersInjector<BookingDetailsFragment> {
  private final Provider<PriceFormatter> bookingDetailsProvider;

  private final Provider<CustomTabsHandler> viewHelperProvider;

  private final Provider<DealsCountFormatter> configProvider;

  /**
   * Supplies the base presenter field, which holds a FragmentLauncher.
   */
  private final Provider<FragmentLauncher> trackerProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationRouter> navigatorProvider;

  private final Provider<DetailsBottomMenuNavigator> tripsNavigatorProvider;

  /**
   * Supplies the base bottomMenuNavigator field.
   */
  private final Provider<TripUpdateNavigator> tripsDialogProvider;

  private final Provider<BookingDetailsSavedFlightPresenter> appStateProvider;

  /**
   * Feeds the inherited acgConfigurationRepository field.
   */
  private final Provider<ACGConfigurationRepository> acgRepositoryProvider;

  private final Provider<BookingDetailsPresenter> detailsPresenterProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigProvider;

  private final Provider<FacebookAnalyticsHelper> facebookHelperProvider;

  private final Provider<BookingDetailsShareNavigator> shareNavigatorProvider;

  private final Provider<RouteHappyConverter> currencyFormatterProvider;

  /**
   * Same type as acgRepositoryProvider, but it feeds the subclass mutableACGConfiguration field
   * instead.
   */
  private final Provider<ACGConfigurationRepository> acgRemoteRepositoryProvider;

  private final Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  /**
   * Parameters 10 and 16 are both Provider<ACGConfigurationRepository>, so swapping them still
   * compiles yet fills the two repository fields the other way round.
   */
  public SecondaryFragment_MembersInjector(Provider<PriceFormatter> bookingDetailsProvider,
      Provider<CustomTabsHandler> viewHelperProvider,
      Provider<DealsCountFormatter> configProvider, Provider<FragmentLauncher> trackerProvider,
      Provider<CommaProvider> commaProvider, Provider<NavigationRouter> navigatorProvider,
      Provider<DetailsBottomMenuNavigator> tripsNavigatorProvider,
      Provider<TripUpdateNavigator> tripsDialogProvider,
      Provider<BookingDetailsSavedFlightPresenter> appStateProvider,
      Provider<ACGConfigurationRepository> acgRepositoryProvider,
      Provider<BookingDetailsPresenter> detailsPresenterProvider,
      Provider<PassengerConfigurationProvider> passengerConfigProvider,
      Provider<FacebookAnalyticsHelper> facebookHelperProvider,
      Provider<BookingDetailsShareNavigator> shareNavigatorProvider,
      Provider<RouteHappyConverter> currencyFormatterProvider,
      Provider<ACGConfigurationRepository> acgRemoteRepositoryProvider,
      Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider,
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
    this.detailsPresenterProvider = detailsPresenterProvider;
    this.passengerConfigProvider = passengerConfigProvider;
    this.facebookHelperProvider = facebookHelperProvider;
    this.shareNavigatorProvider = shareNavigatorProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.acgRemoteRepositoryProvider = acgRemoteRepositoryProvider;
    this.bookingDetailsViewModelProvider = bookingDetailsViewModelProvider;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  /**
   * The first ten calls reuse the base injector so inherited fields are assigned the same way as
   * for any base instance.
   */
  @Override
  public void injectMembers(BookingDetailsFragment instance) {
    BookingDetailsFragment_MembersInjector.injectPriceFormatter(instance, bookingDetailsProvider.get());
    BookingDetailsFragment_MembersInjector.injectSnackbarHelper(instance, viewHelperProvider.get());
    BookingDetailsFragment_MembersInjector.injectAgentsFormatter(instance, configProvider.get());
    BookingDetailsFragment_MembersInjector.injectPresenter(instance, trackerProvider.get());
    BookingDetailsFragment_MembersInjector.injectCommaProvider5(instance, commaProvider.get());
    BookingDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BookingDetailsFragment_MembersInjector.injectTripsNavigator(instance, tripsNavigatorProvider.get());
    BookingDetailsFragment_MembersInjector.injectBottomMenuNavigator(instance, tripsDialogProvider.get());
    BookingDetailsFragment_MembersInjector.injectAppState(instance, appStateProvider.get());
    BookingDetailsFragment_MembersInjector.injectAcgConfigurationRepository(instance, acgRepositoryProvider.get());
    // The remaining calls set subclass-only fields, and each get() is called once per injection.
    injectDetailsPresenter(instance, detailsPresenterProvider.get());
    injectPassengerConfig(instance, passengerConfigProvider.get());
    injectFacebookHelper(instance, facebookHelperProvider.get());
    injectShareNavigator(instance, shareNavigatorProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectAcgRemoteRepository(instance, acgRemoteRepositoryProvider.get());
    injectBookingDetailsViewModel(instance, bookingDetailsViewModelProvider.get());
    injectAnalyticsDispatcher(instance, analyticsDispatcherProvider.get());
  }

  public static void injectDetailsPresenter(BookingDetailsFragment instance,
      BookingDetailsPresenter detailsPresenter) {
    instance.detailsPresenter = detailsPresenter;
  }

  /**
   * The value is stored in passengerSelectionConfigurationProvider.
   */
  public static void injectPassengerConfig(BookingDetailsFragment instance,
      PassengerConfigurationProvider passengerConfigProvider) {
    instance.passengerSelectionConfigurationProvider = passengerConfigProvider;
  }

  /**
   * The FacebookAnalyticsHelper is stored in the field named pcHorizontalFragment.
   */
  public static void injectFacebookHelper(BookingDetailsFragment instance,
      FacebookAnalyticsHelper facebookAnalyticsHelper) {
    instance.pcHorizontalFragment = facebookAnalyticsHelper;
  }

  public static void injectShareNavigator(BookingDetailsFragment instance,
      BookingDetailsShareNavigator shareNavigator) {
    instance.shareNavigator = shareNavigator;
  }

  /**
   * The RouteHappyConverter is stored in roundedCornersFactory.
   */
  public static void injectCurrencyFormatter(BookingDetailsFragment instance,
      RouteHappyConverter timelineFormatter) {
    instance.roundedCornersFactory = timelineFormatter;
  }

  /**
   * This second repository goes to mutableACGConfiguration, apart from the inherited
   * acgConfigurationRepository.
   */
  public static void injectAcgRemoteRepository(BookingDetailsFragment instance,
      ACGConfigurationRepository acgConfigurationRepository2) {
    instance.mutableACGConfiguration = acgConfigurationRepository2;
  }

  public static void injectBookingDetailsViewModel(BookingDetailsFragment instance,
      BookingDetailsViewModel bookingDetailsViewModel) {
    instance.bookingDetailsViewModel = bookingDetailsViewModel;
  }

  /**
   * The AnalyticsDispatcher is stored in mobileAttributionLogger.
   */
  public static void injectAnalyticsDispatcher(BookingDetailsFragment instance,
      AnalyticsDispatcher analyticsDispatcher) {
    instance.mobileAttributionLogger = analyticsDispatcher;
  }
}
