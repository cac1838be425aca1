/*
 * Builds a stored watched flight from an itinerary and the search config it came from, as a Kotlin
 * Function2 whose invoke forwards to convert. Every leg is turned from the contract model into the
 * sdk model by WatchedFlightConverterFromStoredToBooking.fromContract, then into a stored leg. The
 * config goes through the contract converter and then the stored config converter. Currency and
 * market codes are whatever the localization manager has selected when convert runs, and the
 * stored timestamp is the current time.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;

import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredDetailedFlightLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;
import net.brasaro.go.platform.flights.pojo.stored.StoredAgentFarePolicy;
import net.brasaro.go.platform.flights.pojo.stored.StoredBaggagePolicy;
import net.brasaro.go.sdk.flightssdk.model.DetailedFlightLeg;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Convert Itineraries and Config to WatchedFlight.
 */
public class WatchedFlightConverterFromBookingToStored implements Function2<ItineraryV3, SearchConfig, GoStoredFlight> {
    private final SearchConfigConverterFromSdkToStored searchConfigConverter;
    private final DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverter;
    private final LocalizationManager localizationManager;

    public WatchedFlightConverterFromBookingToStored(SearchConfigConverterFromSdkToStored searchConfigConverter,
                                                     DetailedFlightLegConverterFromSdkToStored detailedFlightLegConverter,
                                                     LocalizationManager localizationManager) {
        this.searchConfigConverter = searchConfigConverter;
        this.detailedFlightLegConverter = detailedFlightLegConverter;
        this.localizationManager = localizationManager;
    }

    public GoStoredFlight convert(ItineraryV3 itinerary, SearchConfig config) {
        List<GoStoredDetailedFlightLeg> flightLegs = new ArrayList<>();
        // All legs are kept, in itinerary order, unlike the item-pair converter, which stores at
        // most the first two.
        for (net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg flightLeg : itinerary.getLegs()) {
            flightLegs.add(detailedFlightLegConverter.convert(WatchedFlightConverterFromStoredToBooking.fromContract(flightLeg)));
        }
        // A null minimum price is stored as Double.NaN, so readers of the stored price must test
        // with Double.isNaN, because NaN never equals itself.
        Double price = itinerary.getMinPrice();
        final ShortBaggagePolicy baggage = itinerary.getShortBaggagePolicy();
        StoredAgentFarePolicy storedPolicies = null;
        // Only the first pricing option's agent fare policy is stored. With no options, or a null
        // first option, the stored policy stays null.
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
        // new Date() stamps the moment of conversion, which the stored-to-booking converter later
        // turns into an age in minutes.
        return new GoStoredFlight(
                searchConfigConverter.invoke(SearchConfigContractConverter.toContract(config)),
                flightLegs,
                localizationManager.getSelectedCurrency().getCode(),
                localizationManager.getSelectedMarket().getCode(),
                price != null ? Double.valueOf(price) : Double.NaN,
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
    public GoStoredFlight invoke(ItineraryV3 itinerary, SearchConfig config) {
        return convert(itinerary, config);
    }
}
