/*
 * Contract for a filter view that receives airline and airport models together with the already
 * selected ids and the trip type. It also shows a loading state on request and reports new
 * selections through a registered callback, which has separate methods for airlines and airports.
 */
package net.brasaro.go.dayview.view.sortfilter;

import java.util.Collection;
import java.util.Set;

import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;

public interface AirlinesAndAirportsView {

    void setAirlinesAndAirports(Collection<AirlinesAndAirportsModel> airlines, Collection<AirlinesAndAirportsModel> airports, Set<String> selectedAirlines, Set<String> selectedAirports, TripType tripType);

    void setLoading(boolean isLoading);

    void setAirlinesAndAirportsCallback(AirlinesAndAirportsCallback airlinesAndAirportsCallback);

    interface AirlinesAndAirportsCallback {

        void onAirlinesSelected(Set<String> selectedAirlines);

        void onAirportsSelected(Set<String> selectedAirports);
    }

}
