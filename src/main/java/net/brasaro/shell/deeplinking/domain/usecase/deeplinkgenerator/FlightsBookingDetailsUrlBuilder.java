/*
 * Adds query parameters for a flight booking details deep link: first the shared search parameters
 * that FlightSearchParamsBuilder derives from the booking's search config, then the ids of the
 * itinerary's legs. Searches that are not multi-city get outboundlegid from the first leg and, for
 * return trips, inboundlegid from the second. Multi-city searches get numbered legid1, legid2 and
 * so on, one per leg, in the itinerary's leg order.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder;

public class FlightsBookingDetailsUrlBuilder extends AbstractDeeplinkGenerator<FlightsBookingDetailsNavigationParam> {

    private FlightSearchParamsBuilder searchParamsBuilder;

    public FlightsBookingDetailsUrlBuilder(FlightSearchParamsBuilder searchParamsBuilder) {
        this.searchParamsBuilder = searchParamsBuilder;
    }

    @Override
    protected void addParameters(Uri.Builder builder, FlightsBookingDetailsNavigationParam param) {

        // Search parameters are appended before any leg id; they come from a HashMap, so their
        // order in the URL follows hash order rather than any fixed sequence.
        for (Map.Entry<String, String> paramField : searchParamsBuilder.buildParams(param.getBookingDetailsParameters().getSearchConfig()).entrySet()) {
            builder.appendQueryParameter(paramField.getKey(), paramField.getValue());
        }

        ItineraryV3 itinerary = param.getBookingDetailsParameters().getItinerary();
        if (!param.getBookingDetailsParameters().getSearchConfig().isMultiCity()) {
            List<DetailedFlightLeg> legs = itinerary.getLegs();

            // An empty leg list adds no outbound id, and a null first leg is skipped rather than
            // written as an empty value.
            if (legs.size() > 0) {
                DetailedFlightLeg outboundLeg = legs.get(0);
                if (outboundLeg != null) {
                    builder.appendQueryParameter("outboundlegid", outboundLeg.getId());
                }
            }
            // The inbound id needs both a return trip and at least two legs; any legs after the
            // second are not written on this path.
            if (param.getBookingDetailsParameters().getSearchConfig().isReturnTrip() && legs.size() > 1) {
                DetailedFlightLeg inboundLeg = legs.get(1);
                if (inboundLeg != null) {
                    builder.appendQueryParameter("inboundlegid", inboundLeg.getId());
                }
            }
        } else {
            // Numbering starts at 1, so an itinerary with three legs gives legid1, legid2 and
            // legid3 in list order.
            int index = 1;
            for (DetailedFlightLeg leg : itinerary.getLegs()) {
                String legId = leg.getId();
                builder.appendQueryParameter("legid" + index, legId);
                index++;
            }
        }
    }

    @Override
    public String getName() {
        return "flightsbookingdetails";
    }
}
