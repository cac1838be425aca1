/*
 * Prepares a TripsFragment by setting five fields from Dagger providers: the TripsPresenter2
 * presenter, a navigation router, the configuration repository, an offline snackbar controller and
 * a deep-link fragment factory. injectMembers reads each provider once per call and passes the
 * result to a static helper that only assigns the field. The helpers are public, so graph code can
 * set one field at a time.
 */
package net.brasaro.trips.fragment2;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.inappcare.contract.TripsDeepLinkFragmentFactory;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.trips.home.TripsPresenter2;

public final class TripsHomeInjector implements MembersInjector<TripsFragment> {
    private final Provider<TripsPresenter2> viewModelProvider;

    private final Provider<NavigationRouter> localizerProvider;

    private final Provider<ACGConfigurationRepository> configRepositoryProvider;

    private final Provider<OfflineSnackbarController> factoryProvider;

    private final Provider<TripsDeepLinkFragmentFactory> inAppCareProvider;

    public TripsHomeInjector(Provider<TripsPresenter2> viewModelProvider, Provider<NavigationRouter> localizerProvider, Provider<ACGConfigurationRepository> configRepositoryProvider, Provider<OfflineSnackbarController> factoryProvider, Provider<TripsDeepLinkFragmentFactory> inAppCareProvider) {
        this.viewModelProvider = viewModelProvider;
        this.localizerProvider = localizerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.factoryProvider = factoryProvider;
        this.inAppCareProvider = inAppCareProvider;
    }

    /**
     * Writes the fields in constructor-parameter order. A provider that throws stops the injection
     * and leaves the later fields unset.
     */
    @Override
    public void injectMembers(TripsFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
        injectLocalizer(instance, localizerProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectInAppCare(instance, inAppCareProvider.get());
    }

    public static void injectConfigRepository(TripsFragment instance, ACGConfigurationRepository configRepo) {
        instance.acgConfigurationRepository = configRepo;
    }

    /**
     * The OfflineSnackbarController arrives from factoryProvider but is kept in offlineState.
     */
    public static void injectFactory(TripsFragment instance, OfflineSnackbarController offline) {
        instance.offlineState = offline;
    }

    /**
     * The TripsPresenter2 lands in the fragment's presenter field, whatever its parameter is
     * called.
     */
    public static void injectViewModel(TripsFragment instance, TripsPresenter2 viewModel) {
        instance.presenter = viewModel;
    }

    public static void injectLocalizer(TripsFragment instance, NavigationRouter navigator) {
        instance.shellNavigationHelper = navigator;
    }

    /**
     * tripsDeepLinkFragmentFactory must be visible to this package for this direct write to
     * compile.
     */
    public static void injectInAppCare(TripsFragment instance, TripsDeepLinkFragmentFactory inAppCare) {
        instance.tripsDeepLinkFragmentFactory = inAppCare;
    }
}
