/*
 * Dagger MembersInjector that fills five fields of a FlightsCompareCoreFragment that already
 * exists: viewModelFactory, searchBoxWidgetFactory, filterWidgetFactory, adapter and
 * eventsTrigger. injectMembers pulls one value from each stored provider and assigns it through a
 * matching static setter, and callers that already hold the values can call the setters directly.
 * The setters write the fragment's fields directly, so those fields must be visible from this
 * package, and they keep their initial values until injection runs.
 */
package net.brasaro.hokkaido.compare.launch.factory;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.ui.flights.filter.FilterFragmentFactory;
import net.brasaro.hokkaido.contract.ui.flights.search.SearchFragmentFactory;
import net.brasaro.hokkaido.features.commons.view.ImpressionTracker;
import net.brasaro.hokkaido.features.commons.view.ResultsAdapter;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class CompareActivityMembersInjector implements MembersInjector<FlightsCompareCoreFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<SearchFragmentFactory> searchFragmentFactoryProvider;

    private final Provider<FilterFragmentFactory> filterFragmentFactoryProvider;

    private final Provider<ResultsAdapter> resultsAdapterProvider;

    private final Provider<ImpressionTracker> impressionTrackerProvider;

    public CompareActivityMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                           Provider<SearchFragmentFactory> searchFragmentFactoryProvider,
                                           Provider<FilterFragmentFactory> filterFragmentFactoryProvider,
                                           Provider<ResultsAdapter> resultsAdapterProvider,
                                           Provider<ImpressionTracker> impressionTrackerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.searchFragmentFactoryProvider = searchFragmentFactoryProvider;
        this.filterFragmentFactoryProvider = filterFragmentFactoryProvider;
        this.resultsAdapterProvider = resultsAdapterProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
    }

    /**
     * Writes the ResultsAdapter into the fragment's adapter field.
     */
    public static void setCommonsView(FlightsCompareCoreFragment instance, ResultsAdapter resultsAdapter) {
        instance.adapter = resultsAdapter;
    }

    /**
     * Writes the ImpressionTracker into the fragment's eventsTrigger field.
     */
    public static void setCommonsViewHelper(FlightsCompareCoreFragment instance,
                                             ImpressionTracker impressionTracker) {
        instance.eventsTrigger = impressionTracker;
    }

    /**
     * Writes the FilterFragmentFactory into the fragment's filterWidgetFactory field.
     */
    public static void setContractDisplay(FlightsCompareCoreFragment instance,
                                           FilterFragmentFactory filterFragmentFactory) {
        instance.filterWidgetFactory = filterFragmentFactory;
    }

    /**
     * Writes the SearchFragmentFactory into the fragment's searchBoxWidgetFactory field.
     */
    public static void setContractResolver(FlightsCompareCoreFragment instance,
                                            SearchFragmentFactory searchFragmentFactory) {
        instance.searchBoxWidgetFactory = searchFragmentFactory;
    }

    /**
     * Writes the ViewModelFactory into the fragment's viewModelFactory field.
     */
    public static void setShellService(FlightsCompareCoreFragment instance,
                                        ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(FlightsCompareCoreFragment instance) {
        // Assignment order is the view-model factory, then the search and filter factories, then
        // the adapter and the impression tracker. Each provider is asked once per injection, so
        // injecting the same fragment twice replaces all five fields with freshly provided values.
        setShellService(instance, viewModelFactoryProvider.get());
        setContractResolver(instance, searchFragmentFactoryProvider.get());
        setContractDisplay(instance, filterFragmentFactoryProvider.get());
        setCommonsView(instance, resultsAdapterProvider.get());
        setCommonsViewHelper(instance, impressionTrackerProvider.get());
    }
}
