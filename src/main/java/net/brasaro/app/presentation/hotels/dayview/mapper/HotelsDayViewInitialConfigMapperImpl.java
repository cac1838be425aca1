/*
 * Converts between a stored hotels day-view configuration and the SDK AccommodationConfig.
 * toStorageModel flattens the sort setting to a string and the filter map to a list of key and
 * value-list entries. toConfig parses both back with valueOf calls. It falls back to the default
 * configuration when the model is null or building the config throws.
 */
package net.brasaro.app.presentation.hotels.dayview.mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.app.presentation.hotels.dayview.viewmodel.HotelsDayViewInitialConfigStorageModel;
import net.brasaro.app.presentation.hotels.dayview.viewmodel.HotelsDayViewSortFilterConfigViewModel;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;

public class HotelsDayViewInitialConfigMapperImpl implements HotelsDayViewInitialConfigMapper {

    @Override
    public AccommodationConfig toConfig(HotelsDayViewInitialConfigStorageModel model) {
        // A null model yields the default configuration, never null.
        if (model == null) {
            return AccommodationConfig.createDefaultAccommodationConfig();
        }

        SortAndFilterConfig sortAndFilterConfig;
        Map<FilterType, Set<String>> filtersMap = null;

        // A null filter list leaves filtersMap null, while an empty list gives an empty map;
        // toStorageModel keeps the same distinction.
        if (model.getFilterConfig() != null) {
            filtersMap = new HashMap<FilterType, Set<String>>();
            for (HotelsDayViewSortFilterConfigViewModel itemVm : model.getFilterConfig()) {
                // Copying into a HashSet drops duplicates and turns a null value list into an
                // empty set, so ["a", "a", "b"] becomes {"a", "b"}.
                Set<String> valueSet = itemVm.getFilters() != null ? new HashSet<String>(itemVm.getFilters()) : new HashSet<String>();
                // The key must be a FilterType constant name, as toStorageModel writes it. If a
                // key repeats, the later entry's set replaces the earlier one.
                filtersMap.put(FilterType.valueOf(itemVm.getKey()), valueSet);
            }
        }

        // Any exception from parsing the sort name or from building either config object returns
        // the default configuration instead of propagating.
        try {
            sortAndFilterConfig = new SortAndFilterConfig(filtersMap, SortConfig.valueOf(model.getSortConfig()));
            // The arguments are positional and ordered differently from the storage model: here
            // the country code follows limit, so check each position against the constructor.
            return new AccommodationConfig(model.getQueryId(), model.getQuery(), model.getCheckIn(), model.getCheckOut(), model.getGuestsNumber(), model.getRoomsNumber(), model.getChildrenAgesString(), model.getTrafficSourceString(), sortAndFilterConfig, model.getOffset(), model.getLimit(), model.getPlaceCountryCode(), model.getUtcDateTimeAdded(), model.getCoordinate());
        } catch (Exception e) {
            return AccommodationConfig.createDefaultAccommodationConfig();
        }
    }

    @Override
    public HotelsDayViewInitialConfigStorageModel toStorageModel(AccommodationConfig config) {
        // Unlike toConfig, this method has no null guard, so a null config throws
        // NullPointerException here.
        SortAndFilterConfig sortAndFilterConfig = config.getSortAndFilterConfig();
        String sortConfigString = null;
        List<HotelsDayViewSortFilterConfigViewModel> sortAndFilterConfigViewModelList = null;


        if (sortAndFilterConfig != null) {
            // toConfig reads this string back with SortConfig.valueOf, so it must be a name
            // valueOf accepts; otherwise the round trip yields the default configuration.
            sortConfigString = sortAndFilterConfig.getSortConfig() != null ? sortAndFilterConfig.getSortConfig().toString() : null;

            if (sortAndFilterConfig.getFilters() != null) {
                sortAndFilterConfigViewModelList = new ArrayList<>();
                for (Map.Entry<FilterType, Set<String>> filterTypeSetEntry : sortAndFilterConfig.getFilters().entrySet()) {
                    // Each key is stored by its toString, and each value set is copied into a new
                    // list in the set's iteration order.
                    sortAndFilterConfigViewModelList.add(new HotelsDayViewSortFilterConfigViewModel(filterTypeSetEntry.getKey().toString(), new ArrayList<>(filterTypeSetEntry.getValue())));
                }
            }
        }

        // The country code comes third here, unlike its position in AccommodationConfig's
        // constructor.
        return new HotelsDayViewInitialConfigStorageModel(
                config.getQueryId(),
                config.getQuery(),
                config.getPlaceCountryCode(),
                config.getCheckIn(),
                config.getCheckOut(),
                config.getGuestsNumber(),
                config.getRoomsNumber(),
                config.getChildrenAgesString(),
                config.getTrafficSourceString(),
                config.getOffset(),
                config.getLimit(),
                sortConfigString,
                sortAndFilterConfigViewModelList,
                config.getUtcDateTimeAdded(),
                config.getCoordinate()
        );
    }
}
