/*
 * Supplies the objects behind the day view search header: a presenter, the place-name lookup
 * chain, the initial search config handler, a sort/filter view model and a place combination
 * validator. The search config, the direct-only header Expandable and the sort/filter view model
 * are fixed at construction and reused by every call. Each other method builds a fresh object from
 * its parameters. Place names flow from GeoLookupDataHandler into PlaceNameServiceImpl, and from
 * there, together with a LocalizationManager, into PlaceNameTranslatorGatewayImpl. The factory
 * classes that follow call several of these methods and null-check what they return.
 */
package net.brasaro.go.dayview.module;

import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonScreenPresenter;
import net.brasaro.go.dayview.presenter.DayViewHeaderCommonScreenPresenterImpl;
import net.brasaro.go.dayview.util.PlaceCombinationValidator;
import net.brasaro.go.dayview.util.PlaceCombinationValidatorImpl;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.dayviewinit.FlightsDayViewInitialSearchConfigHandler;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameServiceImpl;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameTranslatorGateway;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameTranslatorGatewayImpl;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.dayview.view.Expandable;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class DayViewHeaderCommonModule {

    /**
     * Final and handed unchanged to every presenter that provideSearchHeaderPresenter builds.
     */
    private final SearchConfig searchConfig;
    /**
     * Passed to the presenter as its directOnlyHeaderMediator argument, in the fifth constructor
     * position after the passenger configuration provider.
     */
    private final Expandable directOnlyHeaderMediator;
    private final SortFilterViewModel sortFilterMediator;

    public DayViewHeaderCommonModule(SearchConfig searchConfig, Expandable directOnlyHeaderMediator, SortFilterViewModel sortFilterMediator) {
        this.searchConfig = searchConfig;
        this.directOnlyHeaderMediator = directOnlyHeaderMediator;
        this.sortFilterMediator = sortFilterMediator;
    }

    /**
     * The argument order flips here: PlaceNameTranslatorGatewayImpl receives placeNameService
     * first and localizationManager second.
     */
    PlaceNameTranslatorGateway providePlaceNameTranslatorGateway(LocalizationManager localizationManager, PlaceNameService placeNameService) {
        return new PlaceNameTranslatorGatewayImpl(placeNameService, localizationManager);
    }

    PlaceNameService providePlaceNameService(GeoLookupDataHandler geoLookupDataHandler) {
        return new PlaceNameServiceImpl(geoLookupDataHandler);
    }

    /**
     * searchConfig and directOnlyHeaderMediator come from fields, but sortFilterMediator comes
     * from the parameter. The parameter equals the field only when the graph binds
     * SortFilterViewModel through provideSortFilterMediator.
     */
    public DayViewHeaderCommonScreenPresenter provideSearchHeaderPresenter(
            LocalizationManager localizationManager,
            SortFilterViewModel sortFilterMediator,
            PassengerConfigurationProvider passengerConfigurationProvider,
            PlaceCombinationValidator placeCombinationValidator,
            FlightsDayViewInitialSearchConfigHandler flightsDayViewInitialSearchConfigHandler,
            ACGConfigurationRepository acgConfigurationRepository,
            IdentifyFirstVerticalHandler identifyFirstVerticalHandler) {
        return new DayViewHeaderCommonScreenPresenterImpl(searchConfig, localizationManager, sortFilterMediator, passengerConfigurationProvider,
                directOnlyHeaderMediator, placeCombinationValidator, flightsDayViewInitialSearchConfigHandler, acgConfigurationRepository, identifyFirstVerticalHandler);
    }

    /**
     * Builds a new handler on every call from a String storage, the two SearchConfig converters
     * (one for each direction) and a GoCalendar. This Storage is the shell sharedpref type, a
     * different type from the Storage used by DayViewFragmentModule's Boolean binding.
     */
    FlightsDayViewInitialSearchConfigHandler provideFlightsDayViewInitialSearchConfigHandler(Storage<String> searchConfigStringStorage,
                                                                                             SearchConfigConverterFromSdkToStored searchConfigConverterFromSdkToStored,
                                                                                             SearchConfigConverterFromStoredToSdk searchConfigConverterFromStoredToSdk,
                                                                                             GoCalendar goCalendar) {
        return new FlightsDayViewInitialSearchConfigHandler(searchConfigStringStorage, searchConfigConverterFromSdkToStored,
                searchConfigConverterFromStoredToSdk, goCalendar);
    }

    /**
     * Returns the instance passed to the constructor rather than a new one. Every consumer bound
     * through this method therefore shares a single SortFilterViewModel for this module.
     */
    SortFilterViewModel provideSortFilterMediator() {
        return sortFilterMediator;
    }

    /**
     * Needs no dependencies, and a new validator is created each time this is called.
     */
    PlaceCombinationValidator providePlaceCombinationValidator() {
        return new PlaceCombinationValidatorImpl();
    }
}
