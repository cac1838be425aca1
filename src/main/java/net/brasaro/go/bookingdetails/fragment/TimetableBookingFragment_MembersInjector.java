/*
 * Injects fields into TimetableBookingFragment by holding one provider per field. injectMembers
 * pulls one value from each provider and writes it through the base fragment's static injectors,
 * then sets the timetable presenter through its own static method. Construction only stores the
 * providers; no value is requested until injectMembers runs.
 */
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
    /**
     * Its value is written last, after every base-class field.
     */
    private final Provider<BookingTimetablePresenter> bookingPresenterProvider;

    /**
     * Arguments map to fields by position: provider1 through provider11 in the order declared.
     * Each has a different Provider type, so passing them in the wrong order does not compile.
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
     * Fills the base fragment's fields first, then the timetable presenter, in the order
     * TimetableDetailsComponent injects them. Each provider is asked once per injection.
     */
    @Override
    public void injectMembers(TimetableBookingFragment instance) {
        // Each base-class injector receives the value of the provider held in the matching field,
        // in the order written. If a provider's get throws, injection stops there, leaving later
        // fields unset.
        BookingDetailsFragment_MembersInjector.injectPriceFormatter(instance, repositoryProvider.get());
        BookingDetailsFragment_MembersInjector.injectSnackbarHelper(instance, customTabsHandlerProvider.get());
        BookingDetailsFragment_MembersInjector.injectAgentsFormatter(instance, dealsCountFormatterProvider.get());
        BookingDetailsFragment_MembersInjector.injectPresenter(instance, fragmentLauncherProvider.get());
        BookingDetailsFragment_MembersInjector.injectCommaProvider5(instance, commaProvider.get());
        BookingDetailsFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BookingDetailsFragment_MembersInjector.injectTripsNavigator(instance, detailsBottomMenuNavigatorProvider.get());
        BookingDetailsFragment_MembersInjector.injectBottomMenuNavigator(instance, tripUpdateNavigatorProvider.get());
        BookingDetailsFragment_MembersInjector.injectAppState(instance, savedFlightPresenterProvider.get());
        BookingDetailsFragment_MembersInjector.injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
        // Since the component injects inside onCreate, timetablePresenter is set by the time
        // onCreate returns.
        injectPresenter(instance, bookingPresenterProvider.get());
    }

    /**
     * Static so the component can set the field without an injector instance. It writes the
     * package-private timetablePresenter field directly.
     */
    public static void injectPresenter(TimetableBookingFragment timetableBookingFragment, BookingTimetablePresenter bookingTimetablePresenter) {
        // Assigns without a null check, so a null presenter is stored as is.
        timetableBookingFragment.timetablePresenter = bookingTimetablePresenter;
    }
}
