/*
 * Rebuilds booking details parameters from a stored watched flight. Stored legs become sdk legs
 * through the injected leg converter, then contract legs through toContract. The last stored price
 * is wrapped in a single booking item inside a single pricing option, and the itinerary and
 * converted config go into BookingDetailsParameters. The static fromContract and toContract
 * helpers are also used by the two converters that store flights, so all three share one mapping
 * between contract and sdk legs.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.sdk.flightssdk.model.DetailedCarrier;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

/**
 * Convert WatchedFlight into BookingDetailsParameters.
 */
public class WatchedFlightConverterFromStoredToBooking implements Function1<GoStoredFlight, BookingDetailsParameters> {
    private final SearchConfigConverterFromStoredToSdk searchConfigConverter;
    private final DetailedFlightLegConverterFromStoredToSdk detailedFlightLegConverter;

    public WatchedFlightConverterFromStoredToBooking(SearchConfigConverterFromStoredToSdk searchConfigConverter,
                                                     DetailedFlightLegConverterFromStoredToSdk detailedFlightLegConverter) {
        this.searchConfigConverter = searchConfigConverter;
        this.detailedFlightLegConverter = detailedFlightLegConverter;
    }

    public BookingDetailsParameters convert(GoStoredFlight flight) {
        // A null flight, leg list or stored config yields null, and so does a config that converts
        // to null.
        if (flight != null && flight.getFlightLegs() != null && flight.getGoStoredSearchConfig() != null) {
            List<net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg> flightLegs = new ArrayList<>();
            for (GoStoredDetailedFlightLeg storedFlightLeg : flight.getFlightLegs()) {
                flightLegs.add(toContract(detailedFlightLegConverter.convert(storedFlightLeg)));
            }
            // The same price goes into the booking item and the pricing option. The other booking
            // item fields are fixed values: nulls, an empty list, false flags, and UNKNOWN for
            // polling status and transfer protection.
            double price = flight.getLastPrice();
            // The ninth argument is the minutes elapsed since lastUpdatedAt, truncated by
            // toMinutes and cast to int. For example, an update 90000 ms ago gives 1.
            BookingItemV3 bookingItem = new BookingItemV3(
                    null,
                    price,
                    BookingItemPollingStatus.UNKNOWN,
                    null,
                    Collections.emptyList(),
                    false,
                    false,
                    BookingItemV3.TransferProtection.UNKNOWN,
                    (int) TimeUnit.MILLISECONDS.toMinutes((new Date().getTime()) - flight.getLastUpdatedAt().getTime()),
                    null
            );


            // The option holds exactly one booking item and an empty second list.
            PricingOptionV3 pricingOption = new PricingOptionV3(
                    Collections.singletonList(bookingItem),
                    Collections.emptyList(),
                    price
            );
            ItineraryV3 itinerary = new ItineraryV3(flightLegs, Collections.singletonList(pricingOption), Collections.emptyMap());
            SearchConfig config = searchConfigConverter.invoke(flight.getGoStoredSearchConfig());
            return config != null ? new BookingDetailsParameters(config, itinerary, null, false)
                    : null;
        } else {
            return null;
        }
    }

    @Override
    public BookingDetailsParameters invoke(GoStoredFlight flight) {
        return convert(flight);
    }

    // The booking details take the contract leg: the same fields as the sdk one; segments stay empty, as stored flights keep none.
    public static net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg toContract(DetailedFlightLeg leg) {
        // The leg's stop list must not be null, since the loop iterates it directly. Each stop
        // goes through SearchConfigContractConverter.toContract.
        List<net.brasaro.flights.dayviewlegacy.contract.models.Place> stops = new ArrayList<>();
        for (net.brasaro.go.sdk.flightssdk.model.Place stop : leg.getStops()) {
            stops.add(SearchConfigContractConverter.toContract(stop));
        }
        // The arguments are positional: origin, destination, departure, id, duration, arrival,
        // stop count, carriers, operating carriers, stops.
        return new net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg(SearchConfigContractConverter.toContract(leg.getOrigin()),
                SearchConfigContractConverter.toContract(leg.getDestination()), leg.getDepartureDate(), leg.getId(), leg.getDurationMinutes(),
                leg.getArrivalDate(), leg.getStopsCount(), toContract(leg.getCarriers()), toContract(leg.getOperatingCarriers()), stops,
                new ArrayList<>(), null);
    }

    /**
     * Copies each sdk carrier into a contract carrier with the same six fields. Null entries stay
     * null, so the output keeps the input's size and order; the input list itself must not be
     * null.
     */
    private static List<net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier> toContract(List<DetailedCarrier> carriers) {
        List<net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier> result = new ArrayList<>();
        for (DetailedCarrier c : carriers) {
            result.add(c == null ? null : new net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier(c.getId(), c.getName(),
                    c.getAlternativeId(), c.getImageUrl(), c.getDisplayCode(), c.getDisplayCodeType()));
        }
        return result;
    }

    // The converters to the stored flight take the sdk leg: the same fields as the contract one; segments and baggage are not stored.
    public static DetailedFlightLeg fromContract(net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg leg) {
        // This mirrors toContract: stops, origin and destination go through
        // SearchConfigContractConverter.fromContract, and the stop list must not be null.
        List<net.brasaro.go.sdk.flightssdk.model.Place> stops = new ArrayList<>();
        for (net.brasaro.flights.dayviewlegacy.contract.models.Place stop : leg.getStops()) {
            stops.add(SearchConfigContractConverter.fromContract(stop));
        }
        return new DetailedFlightLeg(SearchConfigContractConverter.fromContract(leg.getOrigin()),
                SearchConfigContractConverter.fromContract(leg.getDestination()), leg.getDepartureDate(), leg.getId(), leg.getDurationMinutes(),
                leg.getArrivalDate(), leg.getStopsCount(), fromContract(leg.getCarriers()), fromContract(leg.getOperatingCarriers()), stops,
                new ArrayList<>(), null);
    }

    /**
     * Copies each contract carrier into an sdk carrier with the same six fields. Null entries are
     * kept as null, and the input list must not be null because the loop reads it directly.
     */
    private static List<DetailedCarrier> fromContract(List<net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier> carriers) {
        List<DetailedCarrier> result = new ArrayList<>();
        for (net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier c : carriers) {
            result.add(c == null ? null : new DetailedCarrier(c.getId(), c.getName(), c.getAlternativeId(), c.getImageUrl(),
                    c.getDisplayCode(), c.getDisplayCodeType()));
        }
        return result;
    }
}
