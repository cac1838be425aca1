/*
 * Declares, as an extension of AppComponent, the objects that day-view code can ask this component
 * for: the flights client, geo lookup, place and recent-place data, itinerary formatting and
 * utilities, date-selection storage, location and a byte-size logger. Two methods,
 * registerCallback and attachView, return nothing and instead take a share fragment or a passenger
 * information dialog that the caller hands in.
 */
package net.brasaro.go.app.flights.component;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.component.AppComponent;
import net.brasaro.go.passengerdialog.ui.PassengerInformationDialog;
import net.brasaro.go.share.view.ShareFragment;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.util.ItineraryLegViewModelFactory;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.location.LocationProvider;

public interface DayViewDependencies extends AppComponent {
    FlightsClient getFlightsClient();

    GeoLookupDataHandler getGeoLookupDataHandler();

    void registerCallback(ShareFragment shareFragment);

    ItineraryFormatter getItineraryFormatter();

    LocationProvider getLocationProvider();

    PlaceUtil getPlaceUtil();

    ItineraryUtil getItineraryUtil();

    ItineraryLegViewModelFactory getItineraryLegViewModelFactory();

    void attachView(PassengerInformationDialog passengerInformationDialog);

    DateSelectionStorage getDateSelectionStorage();

    RecentPlacesDataHandler getRecentPlacesDataHandler();

    ByteSizeLogger getByteSizeLogger();
}
