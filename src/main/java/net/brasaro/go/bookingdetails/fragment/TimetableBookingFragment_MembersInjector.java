package net.brasaro.go.bookingdetails.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.fragment.launcher.FragmentLauncher;
import net.brasaro.go.booking.DealsCountFormatter;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.bookingdetails.presenter.BookingTimetablePresenter;
import net.brasaro.go.savedflights.BookingDetailsSavedFlightPresenter;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator;
import net.brasaro.trips.navigation.TripUpdateNavigator;

/**
 * Stores one provider per injected dependency, in constructor argument order. provider11 supplies
 * the presenter.
 */
public final class TimetableBookingFragment_MembersInjector implements MembersInjector<TimetableBookingFragment> {
    private final Provider<PriceFormatter> repositoryProvider;
    private final Provider<CustomTabsHandler> customTabsHandlerProvider;
    private final Provider<DealsCountFormatter> dealsCountFormatterProvider;
    private final Provider<FragmentLauncher> fragmentLauncherProvider;
    private final Provider<CommaProvider> commaProvider;
    private final Provider<NavigationRouter> navigatorProvider;
    private final Provider<DetailsBottomMenuNavigator> detailsBottomMenuNavigatorProvider;
    private final Provider<TripUpdateNavigator> tripUpdateNavigatorProvider;
    private final Provider<BookingDetailsSavedFlightPresenter> savedFlightPresenterProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<BookingTimetablePresenter> bookingPresenterProvider;

    /**
     * Arguments are assigned by position, so the generated component must pass them in exactly
     * this order.
     */
    public TimetableBookingFragment_MembersInjector(Provider<PriceFormatter> provider, Provider<CustomTabsHandler> provider2, Provider<DealsCountFormatter> provider3, Provider<FragmentLauncher> provider4, Provider<CommaProvider> provider5, Provider<NavigationRouter> provider6, Provider<DetailsBottomMenuNavigator> provider7, Provider<TripUpdateNavigator> provider8, Provider<BookingDetailsSavedFlightPresenter> provider9, Provider<ACGConfigurationRepository> provider10, Provider<BookingTimetablePresenter> provider11) {
        this.repositoryProvider = provider;
        this.customTabsHandlerProvider = provider2;
        this.dealsCountFormatterProvider = provider3;
        this.fragmentLauncherProvider = provider4;
        this.commaProvider = provider5;
        this.navigatorProvider = provider6;
        this.detailsBottomMenuNavigatorProvider = provider7;
        this.tripUpdateNavigatorProvider = provider8;
        this.savedFlightPresenterProvider = provider9;
        this.acgConfigurationRepositoryProvider = provider10;
        this.bookingPresenterProvider = provider11;
    }

    /**
     * Static so the component can set the field without an injector instance. It writes the
     * package-private presenter3 field directly.
     */
    public static void injectPresenter(TimetableBookingFragment timetableBookingFragment, BookingTimetablePresenter bookingTimetablePresenter) {
        timetableBookingFragment.presenter3 = bookingTimetablePresenter;
    }
}
