/*
 * Builds a stored watched flight from an itinerary and search config carried together in an
 * ItineraryConfigPair, as an RxJava Func1 whose call forwards to convert. The path matches the
 * booking-to-stored converter: contract legs go to sdk legs through
 * WatchedFlightConverterFromStoredToBooking.fromContract and then to stored legs. The config is
 * converted through its contract form, and currency, market and timestamp are taken at conversion
 * time. It differs in three ways: it returns null when either half of the pair is null, it stores
 * at most two legs, and it stores a missing price as zero.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brasaro.go.platform.flights.datahandler.converter.model.ItineraryConfigPair;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.go.platform.flights.pojo.stored.StoredAgentFarePolicy;
import net.brasaro.go.platform.flights.pojo.stored.StoredBaggagePolicy;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Func1;

/**
 * Convert Itineraries and Config to WatchedFlight.
 */
public class WatchedFlightConverterFromItineraryToStored implements Func1<ItineraryConfigPair, GoStoredFlight> {
    private final SearchConfigConverterFromSdkToStored searchConfigConverter;
    private final DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverter;
    private final LocalizationManager localizationManager;

    public WatchedFlightConverterFromItineraryToStored(SearchConfigConverterFromSdkToStored searchConfigConverter,
                                                       DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverter,
                                                       LocalizationManager localizationManager) {
        this.searchConfigConverter = searchConfigConverter;
        this.detailedFlightLegConverter = detailedFlightLegConverter;
        this.localizationManager = localizationManager;
    }

    public GoStoredFlight convert(ItineraryConfigPair itineraryConfigPair) {
        ItineraryV3 itinerary = itineraryConfigPair.getItinerary();
        SearchConfig config = itineraryConfigPair.getConfig();
        // A missing itinerary or config gives null rather than a flight, so whatever consumes this
        // function sees a null result.
        if (itinerary == null || config == null) {
            return null;
        }
        List<GoStoredDetailedFlightLeg> flightLegs = new ArrayList<>();
        // Only legs 0 and 1 are read. For example, a three-leg itinerary stores two legs and an
        // empty leg list stores none.
        if (itinerary.getLegs().size() > 0) {
            DetailedFlightLeg flightLeg = WatchedFlightConverterFromStoredToBooking.fromContract(itinerary.getLegs().get(0));
            flightLegs.add(detailedFlightLegConverter.convert(flightLeg));
        }
        if (itinerary.getLegs().size() > 1) {
            DetailedFlightLeg flightLeg = WatchedFlightConverterFromStoredToBooking.fromContract(itinerary.getLegs().get(1));
            flightLegs.add(detailedFlightLegConverter.convert(flightLeg));
        }
        GoStoredSearchConfig storedSearchConfig = searchConfigConverter.invoke(SearchConfigContractConverter.toContract(config));
        final ShortBaggagePolicy baggage = itinerary.getShortBaggagePolicy();

        StoredAgentFarePolicy storedPolicies = null;
        // As in the booking-to-stored converter, only the first pricing option's fare policy is
        // kept, and it is null when there is no first option or that option is null.
        if (itinerary.getPricingOptions().size() > 0 && itinerary.getPricingOptions().get(0) != null) {
            AgentFarePolicy policy = itinerary.getPricingOptions().get(0).getAgentFarePolicy();
            storedPolicies = new StoredAgentFarePolicy(
                    policy.getChangeFee(),
                    policy.getCancellationFee(),
                    policy.getChangeAllowed(),
                    policy.getCancellationAllowed(),
                    policy.getPartialRefundable()
            );
        }

        // A null minimum price is stored as 0 here, whereas the booking-to-stored converter stores
        // NaN for the same case.
        return new GoStoredFlight(
                storedSearchConfig,
                flightLegs,
                localizationManager.getSelectedCurrency().getCode(),
                localizationManager.getSelectedMarket().getCode(),
                itinerary.getMinPrice() != null ? Double.valueOf(itinerary.getMinPrice()) : Double.valueOf(0),
                new Date(),
                new StoredBaggagePolicy(
                        baggage.getFreeBagCount(),
                        baggage.getBagCost()
                ),
                storedPolicies,
                itinerary.getHasSelfTransferBookingOption()

        );
    }


    @Override
    public GoStoredFlight call(ItineraryConfigPair itineraryConfigPair) {
        return convert(itineraryConfigPair);
    }
}
