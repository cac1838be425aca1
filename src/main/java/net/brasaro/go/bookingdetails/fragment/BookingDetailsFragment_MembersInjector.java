/*
 * Fills the injected collaborator fields of BookingDetailsBaseFragment from ten providers. A
 * single get() is called on each provider per injectMembers call. The static inject methods each
 * set one field and are public, so SecondaryFragment_MembersInjector reuses them for the subclass.
 */
package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import app.fragment.launcher.FragmentLauncher;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;

public final class BookingDetailsFragment_MembersInjector implements MembersInjector<BookingDetailsBaseFragment> {
  /**
   * Providers map to target fields by type, not by name. For example, bookingDetailsProvider
   * supplies the PriceFormatter for priceFormatter, and configProvider supplies agentsFormatter.
   */
  private final Provider<PriceFormatter> bookingDetailsProvider;

  private final Provider<CustomTabsHandler> viewHelperProvider;

  private final Provider<DealsCountFormatter> configProvider;

  private final Provider<FragmentLauncher> presenterProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<NavigationRouter> navigatorProvider;

  private final Provider<DetailsBottomMenuNavigator> tripsNavigatorProvider;

  private final Provider<TripUpdateNavigator> bottomMenuNavigatorProvider;

  private final Provider<BookingDetailsSavedFlightPresenter> appStateProvider;

  private final Provider<ACGConfigurationRepository> acgRepositoryProvider;

  /**
   * The ten parameters all have distinct types, so a misordered argument fails to compile.
   */
  public BookingDetailsFragment_MembersInjector(Provider<PriceFormatter> bookingDetailsProvider,
      Provider<CustomTabsHandler> viewHelperProvider,
      Provider<DealsCountFormatter> configProvider, Provider<FragmentLauncher> presenterProvider,
      Provider<CommaProvider> commaProvider, Provider<NavigationRouter> navigatorProvider,
      Provider<DetailsBottomMenuNavigator> tripsNavigatorProvider,
      Provider<TripUpdateNavigator> bottomMenuNavigatorProvider,
      Provider<BookingDetailsSavedFlightPresenter> appStateProvider,
      Provider<ACGConfigurationRepository> acgRepositoryProvider) {
    this.bookingDetailsProvider = bookingDetailsProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.commaProvider = commaProvider;
    this.navigatorProvider = navigatorProvider;
    this.tripsNavigatorProvider = tripsNavigatorProvider;
    this.bottomMenuNavigatorProvider = bottomMenuNavigatorProvider;
    this.appStateProvider = appStateProvider;
    this.acgRepositoryProvider = acgRepositoryProvider;
  }

  /**
   * Every field is assigned on each call, which replaces any earlier values with fresh get()
   * results. Whether those are new instances depends on the provider bindings.
   */
  @Override
  public void injectMembers(BookingDetailsBaseFragment instance) {
    injectPriceFormatter(instance, bookingDetailsProvider.get());
    injectSnackbarHelper(instance, viewHelperProvider.get());
    injectAgentsFormatter(instance, configProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCommaProvider5(instance, commaProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTripsNavigator(instance, tripsNavigatorProvider.get());
    injectBottomMenuNavigator(instance, bottomMenuNavigatorProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectAcgConfigurationRepository(instance, acgRepositoryProvider.get());
  }

  public static void injectPriceFormatter(BookingDetailsBaseFragment instance,
      PriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectSnackbarHelper(BookingDetailsBaseFragment instance,
      CustomTabsHandler snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }

  /**
   * commaProvider5 is protected and the other targets are package-private, so this injector must
   * stay in the fragment's package.
   */
  public static void injectCommaProvider5(BookingDetailsBaseFragment instance,
      CommaProvider commaProvider5) {
    instance.commaProvider5 = commaProvider5;
  }

  public static void injectAgentsFormatter(BookingDetailsBaseFragment instance,
      DealsCountFormatter agentsFormatter) {
    instance.agentsFormatter = agentsFormatter;
  }

  public static void injectPresenter(BookingDetailsBaseFragment instance,
      FragmentLauncher presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(BookingDetailsBaseFragment instance,
      NavigationRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppState(BookingDetailsBaseFragment instance,
      BookingDetailsSavedFlightPresenter appState) {
    instance.appState = appState;
  }

  public static void injectBottomMenuNavigator(BookingDetailsBaseFragment instance,
      TripUpdateNavigator bottomMenuNavigator) {
    instance.bottomMenuNavigator = bottomMenuNavigator;
  }

  public static void injectTripsNavigator(BookingDetailsBaseFragment instance,
      DetailsBottomMenuNavigator tripsNavigator) {
    instance.tripsNavigator = tripsNavigator;
  }

  public static void injectAcgConfigurationRepository(BookingDetailsBaseFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }
}
