/*
 * Builds PriceAlertFilters from a day-view sort/filter configuration and the airlines and airports
 * found in the current results. Time and duration limits are always copied from the configuration.
 * Carrier and airport restrictions are added only when both the exclusions and the found options
 * are present. Each becomes the found ids minus the excluded ones, or null when nothing found was
 * excluded.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import net.brasaro.go.dayview.model.sortfilter.ItineraryStateForFilter;
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel.TravelType;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters;

public class PriceAlertFiltersFactoryImpl implements PriceAlertFiltersFactory {
    @Override
    public PriceAlertFilters createEmptyFilters() {
        // All settings are left at their defaults: not direct-only, and every other field null.
        return new PriceAlertFiltersBuilder().build();
    }

    @Override
    public PriceAlertFilters createFilters(boolean isDirect, SortFilterConfiguration configuration, ItineraryStateForFilter availableOptions) {
        PriceAlertFiltersBuilder builder = new PriceAlertFiltersBuilder()
                .withDirectOnly(isDirect)
                .withMinimumDepartureTimes(configuration.getOutboundDepartureMinimumTime(), configuration.getInboundDepartureMinimumTime())
                .withMaximumArrivalTimes(configuration.getOutboundArrivalMaximumTime(), configuration.getInboundArrivalMaximumTime())
                .withMaximumJourneyTimeInMinutes(configuration.getMaximumDuration());

        // Without found options there is nothing to subtract exclusions from, so only the direct,
        // time and duration settings are kept.
        if (availableOptions == null) {
            return builder.build();
        }

        Set<String> excludedAirports = configuration.getExcludedAirports();
        Set<String> excludedAirlines = configuration.getExcludedAirlines();

        Collection<AirlinesAndAirportsModel> availableAirports = availableOptions.getFoundAirports();
        Collection<AirlinesAndAirportsModel> availableAirlines = availableOptions.getFoundAirlines();

        if (excludedAirlines != null && availableAirlines != null) {
            Set<String> airlineIds = getIdSet(availableOptions.getFoundAirlines());
            Set<String> selectedAirlineIds = getSelectedIdsIfFiltered(airlineIds, configuration.getExcludedAirlines());
            builder.withCarrierIds(selectedAirlineIds);
        }

        if (excludedAirports != null && availableAirports != null) {
            // Airports are split by travel type, so outbound and inbound each get their own
            // allowed set from the same exclusion list.
            Set<String> filteredOutboundAirportIds = getFilteredAirportIdSet(availableAirports, excludedAirports, TravelType.OUTBOUND);
            Set<String> filteredInboundAirportIds = getFilteredAirportIdSet(availableAirports, excludedAirports, TravelType.INBOUND);
            builder.withOutboundAirportIds(filteredOutboundAirportIds)
                    .withInboundAirportIds(filteredInboundAirportIds);
        }

        return builder.build();
    }

    private Set<String> getFilteredAirportIdSet(Iterable<AirlinesAndAirportsModel> availableAirports, Set<String> excludedAirportKeys, TravelType travelType) {
        Iterable<AirlinesAndAirportsModel> filteredAirports = filterByTravelType(availableAirports, travelType);
        Set<String> airportIds = getIdSet(filteredAirports);
        return getSelectedIdsIfFiltered(airportIds, excludedAirportKeys);
    }

    /**
     * When all items are included there's no need for a API filter so returns null
     */
    private Set<String> getSelectedIdsIfFiltered(Set<String> allPossibleIds, Set<String> excludedIds) {
        // Sets.difference is a live view; the builder's ImmutableSet.copyOf later turns it into a
        // fixed set.
        Set<String> selected = Sets.difference(allPossibleIds, excludedIds);
        // E.g. found {A, B, C} with excluded {B, X} gives {A, C}; excluded {X} leaves all three,
        // so null is returned; excluding A, B and C gives an empty set, which is passed on as a
        // non-null filter.
        if (selected.equals(allPossibleIds)) {
            return null;
        }
        return selected;
    }

    private Set<String> getIdSet(Iterable<AirlinesAndAirportsModel> filteredAirports) {
        return Sets.newHashSet(Iterables.transform(filteredAirports, new Function<AirlinesAndAirportsModel, String>() {
            @Override
            public String apply(AirlinesAndAirportsModel input) {
                // Keys are collected into a HashSet, so duplicate keys collapse to one id.
                return input.getKey();
            }
        }));
    }

    private Iterable<AirlinesAndAirportsModel> filterByTravelType(Iterable<AirlinesAndAirportsModel> airportsAndAirlines, final TravelType travelType) {
        return Iterables.filter(airportsAndAirlines, new Predicate<AirlinesAndAirportsModel>() {
            @Override
            public boolean apply(AirlinesAndAirportsModel input) {
                // Compared by reference to the enum constant, so entries with another or a null
                // travel type are skipped.
                return input.getTravelType() == travelType;
            }
        });
    }
}
