/*
 * Builds PriceAlertFilters from the day view's sort/filter configuration and the itinerary state,
 * using PriceAlertFiltersBuilder. Times, maximum duration and the direct flag are copied as given.
 * For airline and airport exclusions, the keys of every airline or airport in the itinerary state,
 * minus the excluded keys, become the sets passed to the builder. Airports are split by travel
 * type first. When nothing is excluded the set is null, and the builder then leaves that field
 * unset.
 */
package net.brasaro.go.pricealerts;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.dayview.model.sortfilter.ItineraryState;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.pricealerts.contract.PriceAlertFilters;

public class SortFilterMapper implements SortFilterFactory {

    /**
     * Keeps only the entries whose travel type is the given one.
     */
    private Iterable<AirlinesAndAirportsModel> filterByTravelType(Iterable<AirlinesAndAirportsModel> airlinesAndAirports, final AirlinesAndAirportsModel.TravelType travelType) {
        return CollectionsKt.filter(airlinesAndAirports, new Function1<AirlinesAndAirportsModel, Boolean>() {
            @Override
            public Boolean invoke(AirlinesAndAirportsModel airlinesAndAirportsModel) {
                return airlinesAndAirportsModel.getTravelType() == travelType;
            }
        });
    }

    /**
     * Returns the keys of this travel type that are not in airports, or null when none of them is
     * in airports; outbound keys {A, B} with airports {B, C} give {A}.
     */
    private Set<String> excludedKeysFor(Iterable<AirlinesAndAirportsModel> airlinesAndAirports, Set<String> airports, AirlinesAndAirportsModel.TravelType travelType) {
        return subtractExcluded(keysOf(filterByTravelType(airlinesAndAirports, travelType)), airports);
    }

    private Set<String> keysOf(Iterable<AirlinesAndAirportsModel> airlinesAndAirports) {
        // Duplicate keys collapse into one, and first-seen order is kept.
        return Collections.unmodifiableSet(new LinkedHashSet<>(CollectionsKt.map(airlinesAndAirports, new Function1<AirlinesAndAirportsModel, String>() {
            @Override
            public String invoke(AirlinesAndAirportsModel airlinesAndAirportsModel) {
                return airlinesAndAirportsModel.getKey();
            }
        })));
    }

    // Returns null when nothing was excluded
    private Set<String> subtractExcluded(Set<String> keysSet, Set<String> excludedKeysSet) {
        // Comparing with the original set detects the case where nothing was removed; excluding
        // every key gives an empty set, not null. Example: {1, 2} minus {2} gives {1}, and {1, 2}
        // minus {3} gives null.
        Set<String> includedSet = new LinkedHashSet<>(CollectionsKt.minus(keysSet, excludedKeysSet));
        return includedSet.equals(keysSet) ? null : Collections.unmodifiableSet(includedSet);
    }

    @Override
    public PriceAlertFilters createFilters(boolean directOnly, SortFilterConfiguration sortFilterConfig, ItineraryState itineraryState) {
        PriceAlertFiltersBuilder filters = new PriceAlertFiltersBuilder();
        filters.withDirectOnly(directOnly);
        filters.withDepartureTimes(sortFilterConfig.getOutboundDepartureMinimumTime(), sortFilterConfig.getInboundDepartureMinimumTime());
        filters.withArrivalTimes(sortFilterConfig.getOutboundArrivalMaximumTime(), sortFilterConfig.getInboundArrivalMaximumTime());
        filters.withMaxDuration(sortFilterConfig.getMaximumDuration());

        // Without itinerary state no carrier or airport sets are passed, so those fields stay null
        // in the result.
        if (itineraryState != null) {
            Set<String> excludedAirport = sortFilterConfig.getExcludedAirports();
            Set<String> excludedAirlines = sortFilterConfig.getExcludedAirlines();
            Collection<AirlinesAndAirportsModel> airportsModels = itineraryState.getAirports();
            Collection<AirlinesAndAirportsModel> airlinesModels = itineraryState.getAirlines();
            // Carrier ids are the airline keys minus the excluded airlines. The keys must parse as
            // integers, or carrierIds ends up null.
            if (excludedAirlines != null && airlinesModels != null) {
                // When nothing is excluded the null result is ignored by the builder, and
                // carrierIds stays null.
                filters.withCarrierIds(subtractExcluded(keysOf(itineraryState.getAirlines()), sortFilterConfig.getExcludedAirlines()));
            }
            // Airport keys come from getAirports and are split by outbound and inbound travel
            // type.
            if (excludedAirport != null && airportsModels != null) {
                // Both directions use the same excluded set, each checked against its own travel
                // type's keys.
                filters.withOutboundExcludedAirports(excludedKeysFor(airportsModels, excludedAirport, AirlinesAndAirportsModel.TravelType.OUTBOUND));
                filters.withInboundExcludedAirports(excludedKeysFor(airportsModels, excludedAirport, AirlinesAndAirportsModel.TravelType.INBOUND));
            }
        }
        return filters.build();

    }

    @Override
    public PriceAlertFilters emptyFilters() {
        // A fresh builder gives directOnly false and every other field null.
        PriceAlertFiltersBuilder filters = new PriceAlertFiltersBuilder();
        return filters.build();
    }

}
