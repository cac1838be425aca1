/*
 * Equips a TripsListFragment with six collaborators: its presenter, a configuration repository, a
 * date-time formatter, string resources, an error handler and the auth-state source. Each comes
 * from its own provider and is stored in the matching field. injectMembers fetches and writes them
 * one after another through the static helpers, which graph code can also call one by one.
 */
package net.brasaro.trips.fragment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.trips.home.TripsPresenter;
import net.brasaro.trips.navigation.TripsErrorHandler;

public final class TripDetailsInjector implements MembersInjector<TripsListFragment> {
    private final Provider<TripsPresenter> presenterProvider;

    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private final Provider<StringResources> stringResourcesProvider;

    private final Provider<TripsErrorHandler> navigatorProvider;

    /**
     * Shares its name with the fragment field written by injectAuthStateProvider, but holds the
     * provider rather than the AuthStateProvider itself.
     */
    private final Provider<AuthStateProvider> authStateProvider;

    public TripDetailsInjector(Provider<TripsPresenter> presenterProvider, Provider<ACGConfigurationRepository> configRepositoryProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<StringResources> stringResourcesProvider, Provider<TripsErrorHandler> navigatorProvider, Provider<AuthStateProvider> authStateProvider) {
        this.presenterProvider = presenterProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.navigatorProvider = navigatorProvider;
        this.authStateProvider = authStateProvider;
    }

    /**
     * The order here is presenter, config, formatter, strings, error handler, then auth state,
     * which differs from the order of the helpers below. If a provider fails, only the fields
     * before it are filled.
     */
    @Override
    public void injectMembers(TripsListFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
        injectStringResources(instance, stringResourcesProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        injectAuthStateProvider(instance, authStateProvider.get());
    }

    /**
     * Assigns fields directly, so acgConfigurationRepository and the other targets must stay
     * non-private in TripsListFragment and reachable from this package.
     */
    public static void injectConfigRepository(TripsListFragment instance, ACGConfigurationRepository configRepo) {
        instance.acgConfigurationRepository = configRepo;
    }

    public static void injectAuthStateProvider(TripsListFragment instance, AuthStateProvider authState) {
        instance.authStateProvider = authState;
    }

    public static void injectDateTimeFormatter(TripsListFragment instance, DateTimeFormatter formatter) {
        instance.dateTimeFormatter = formatter;
    }

    public static void injectPresenter(TripsListFragment instance, TripsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringResources(TripsListFragment instance, StringResources resources) {
        instance.stringResources = resources;
    }

    /**
     * The TripsErrorHandler is stored in tripsErrorLauncher.
     */
    public static void injectNavigator(TripsListFragment instance, TripsErrorHandler navigator) {
        instance.tripsErrorLauncher = navigator;
    }
}
