/*
 * Dagger members injector for SearchControlsBottomSheet. It copies six dependencies from providers
 * into the sheet's fields: five selection screen or widget factories and one view model factory.
 * injectMembers drives the work by calling one static inject method per field, and those methods
 * can also be called alone to set a single field. Each field is written directly, so the sheet's
 * fields must be visible within this package.
 */
package net.brasaro.hokkaido.picker.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorFactory;
import net.brasaro.hokkaido.contract.features.traveller.TravellerFragmentFactory;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory;
import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory;
import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory;

public final class ControlsMembersInjector implements MembersInjector<SearchControlsBottomSheet> {
    private final Provider<OriginSelectionScreenFactory> originSelectionProvider;
    private final Provider<MultiTabDateSelectionScreenFactory> dateSelectionProvider;
    private final Provider<DestinationSelectionScreenFactory> destinationSelectionProvider;
    private final Provider<TravellerFragmentFactory> travellerSelectionProvider;
    private final Provider<CabinClassSelectorFactory> cabinClassSelectorProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public ControlsMembersInjector(Provider<OriginSelectionScreenFactory> originSelectionProvider, Provider<MultiTabDateSelectionScreenFactory> dateSelectionProvider, Provider<DestinationSelectionScreenFactory> destinationSelectionProvider, Provider<TravellerFragmentFactory> travellerSelectionProvider, Provider<CabinClassSelectorFactory> cabinClassSelectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.originSelectionProvider = originSelectionProvider;
        this.dateSelectionProvider = dateSelectionProvider;
        this.destinationSelectionProvider = destinationSelectionProvider;
        this.travellerSelectionProvider = travellerSelectionProvider;
        this.cabinClassSelectorProvider = cabinClassSelectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SearchControlsBottomSheet instance) {
        // injectPassengers writes originSelectionWidgetFactory and injectTripPlanning writes
        // dateSelectionWidgetFactory. Each provider is read exactly once per call, in the order
        // listed.
        injectPassengers(instance, originSelectionProvider.get());
        injectTripPlanning(instance, dateSelectionProvider.get());
        injectDestinations(instance, destinationSelectionProvider.get());
        injectTraveller(instance, travellerSelectionProvider.get());
        injectCabinClass(instance, cabinClassSelectorProvider.get());
        // The view model factory is set last. None of these methods reads a field, so the order of
        // the six calls does not change the result.
        injectTracker(instance, viewModelFactoryProvider.get());
    }

    /**
     * Overwrites any earlier value of cabinClassSelectorWidgetFactory. A null argument is stored
     * as it is.
     */
    public static void injectCabinClass(SearchControlsBottomSheet instance, CabinClassSelectorFactory cabinClassSelectorProvider) {
        instance.cabinClassSelectorWidgetFactory = cabinClassSelectorProvider;
    }

    public static void injectTripPlanning(SearchControlsBottomSheet instance, MultiTabDateSelectionScreenFactory dateSelectionProvider) {
        instance.dateSelectionWidgetFactory = dateSelectionProvider;
    }

    public static void injectDestinations(SearchControlsBottomSheet instance, DestinationSelectionScreenFactory departmentProvider) {
        instance.destinationSelectionWidgetFactory = departmentProvider;
    }

    /**
     * injectMembers passes this method the origin selection provider's value, and it stores that
     * value in originSelectionWidgetFactory.
     */
    public static void injectPassengers(SearchControlsBottomSheet instance, OriginSelectionScreenFactory dataProvider) {
        instance.originSelectionWidgetFactory = dataProvider;
    }

    public static void injectTraveller(SearchControlsBottomSheet instance, TravellerFragmentFactory travellerSelectionProvider) {
        instance.travellerSelectionWidgetFactory = travellerSelectionProvider;
    }

    /**
     * Stores the ViewModelFactory the sheet uses. injectMembers calls this last.
     */
    public static void injectTracker(SearchControlsBottomSheet instance, ViewModelFactory viewModelProvider) {
        instance.viewModelFactory = viewModelProvider;
    }
}
