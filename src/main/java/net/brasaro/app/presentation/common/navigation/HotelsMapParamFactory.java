package net.brasaro.app.presentation.common.navigation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;
import net.brasaro.shell.navigation.param.hotels.HotelsMapNavigationParam;
import net.brasaro.shell.navigation.param.hotels.PriceType;

/**
 * Builds the hotels map's navigation param from a day view search: the place, dates, guests, rooms,
 * paging, the place's coordinate when it has one, the sort (by its name) and the filters (keyed by
 * the filter type's name).
 */
public final class HotelsMapParamFactory {

    private HotelsMapParamFactory() {
    }

    public static HotelsMapNavigationParam create(AccommodationConfig config, PriceType priceType) {
        Map<String, Set<String>> filters = new HashMap<>();
        String sort = null;
        if (config.getSortAndFilterConfig() != null) {
            for (Map.Entry<FilterType, Set<String>> entry : config.getSortAndFilterConfig().getFilters().entrySet()) {
                filters.put(entry.getKey().name(), new HashSet<>(entry.getValue()));
            }
            sort = config.getSortAndFilterConfig().getSortConfig() == null ? null : config.getSortAndFilterConfig().getSortConfig().name();
        }
        boolean located = config.getCoordinate() != null;
        return new HotelsMapNavigationParam(config.getQueryId(), config.getQuery(), config.getCheckIn(), config.getCheckOut(),
                config.getGuestsNumber(), config.getRoomsNumber(), located ? config.getLatitude() : null,
                located ? config.getLongitude() : null, config.getLimit(), config.getOffset(), sort,
                priceType.name(), filters);
    }
}
