/*
 * Builds a flights booking details deep link from the booking details parameters held by the
 * navigation parameter. The search configuration is converted from its contract form, then
 * expanded into shared flight query parameters by the injected FlightsCommonParamsBuilder. After
 * that, the itinerary's legs supply an outbound leg id and, for return searches, an inbound leg
 * id.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam;
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;

public class FlightsBookingDetailsDeeplinkGenerator extends BaseDeeplinkGenerator<FlightsBookingDetailsNavigationParam> {

    private static final String FLIGHTS_BOOKING_DETAILS_AUTHORITY = "flightsbookingdetails";

    private static final String PARAM_INBOUND_LEG_ID = "inboundlegid";
    private static final String PARAM_OUTBOUND_LEG_ID = "outboundlegid";

    private FlightsCommonParamsBuilder flightsCommonParamsBuilder;

    public FlightsBookingDetailsDeeplinkGenerator(FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        this.flightsCommonParamsBuilder = flightsCommonParamsBuilder;
    }

    @Override
    void appendParams(Uri.Builder builder, FlightsBookingDetailsNavigationParam param) {

        // Entries from the common params map are copied one by one, so the map's iteration order
        // decides the order of these parameters in the link.
        for (Map.Entry<String, String> entry : flightsCommonParamsBuilder.getCommonFlightsParams(SearchConfigContractConverter.fromContract(param.getBookingDetailsParameters().getSearchConfig())).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        List<DetailedFlightLeg> legs = param.getBookingDetailsParameters().getItinerary().getLegs();

        // The first leg is taken as outbound. An empty leg list adds no leg ids, and a null first
        // leg is skipped.
        if (legs.size() > 0) {
            DetailedFlightLeg leg = legs.get(0);
            if (leg != null) {
                builder.appendQueryParameter(PARAM_OUTBOUND_LEG_ID, leg.getId());
            }
        }

        // The second leg becomes the inbound id only for a return search with at least two legs.
        // For a one-way search, any further legs are ignored.
        if (SearchConfigContractConverter.fromContract(param.getBookingDetailsParameters().getSearchConfig()).isReturn() && legs.size() > 1) {
            DetailedFlightLeg leg = legs.get(1);
            if (leg != null) {
                builder.appendQueryParameter(PARAM_INBOUND_LEG_ID, leg.getId());
            }
        }
    }

    @Override
    public String getName() {
        return FLIGHTS_BOOKING_DETAILS_AUTHORITY;
    }
}
