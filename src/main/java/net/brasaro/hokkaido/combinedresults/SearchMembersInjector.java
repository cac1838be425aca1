/*
 * Fills the injectable fields of an AgnosticResultsFragment for Dagger. injectMembers takes one
 * value from each of five providers and writes it through a matching static setter, in the order
 * widget factory, header factory, search-controls factory, view-model factory, then navigation
 * router. The static setters assign the fragment's fields directly and can be called on their own
 * without any provider.
 */
package net.brasaro.hokkaido.combinedresults;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.searchcontrols.PickerSheetFactory;
import net.brasaro.hokkaido.contract.search.SearchFragmentFactory;
import net.brasaro.hokkaido.contract.search.fragment.FragmentFactory;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.di2.NavigationRouter;

public final class SearchMembersInjector implements MembersInjector<AgnosticResultsFragment> {
    private final Provider<SearchFragmentFactory> contractProvider;
    private final Provider<FragmentFactory> flightsContractProvider;
    private final Provider<PickerSheetFactory> searchControlsProvider;
    private final Provider<ViewModelFactory> trackerProvider;
    private final Provider<NavigationRouter> settingsProvider;

    public SearchMembersInjector(Provider<SearchFragmentFactory> contractProvider,
                                 Provider<FragmentFactory> flightsContractProvider,
                                 Provider<PickerSheetFactory> searchControlsProvider,
                                 Provider<ViewModelFactory> trackerProvider,
                                 Provider<NavigationRouter> settingsProvider) {
        this.contractProvider = contractProvider;
        this.flightsContractProvider = flightsContractProvider;
        this.searchControlsProvider = searchControlsProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call reads every provider again, so two fragments may get the same or different
     * instances depending on the bindings; a field that is already set is overwritten.
     */
    @Override
    public void injectMembers(AgnosticResultsFragment fragment) {
        injectContract(fragment, contractProvider.get());
        injectFlightsContract(fragment, flightsContractProvider.get());
        injectSearchControls(fragment, searchControlsProvider.get());
        injectTracker(fragment, trackerProvider.get());
        injectSettings(fragment, settingsProvider.get());
    }

    /**
     * Assigns combinedResultsWidgetFactory directly, so the field must be visible from this
     * package; a null factory is stored as given.
     */
    public static void injectContract(AgnosticResultsFragment fragment, SearchFragmentFactory factory) {
        fragment.combinedResultsWidgetFactory = factory;
    }

    /**
     * Stores the FragmentFactory in headerWidgetFactory.
     */
    public static void injectFlightsContract(AgnosticResultsFragment fragment,
                                             FragmentFactory factory) {
        fragment.headerWidgetFactory = factory;
    }

    public static void injectSearchControls(AgnosticResultsFragment fragment,
                                            PickerSheetFactory factory) {
        fragment.searchControlsWidgetFactory = factory;
    }

    /**
     * Stores the router in shellNavigationHelper; injectMembers calls this last, after
     * injectTracker.
     */
    public static void injectSettings(AgnosticResultsFragment fragment, NavigationRouter router) {
        fragment.shellNavigationHelper = router;
    }

    public static void injectTracker(AgnosticResultsFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
