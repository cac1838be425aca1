/*
 * Turns a HotelsMapNavigationParam's plain values and enum names back into typed HotelsMapParams:
 * a GeoCoordinate, HotelsPlatformParams, FilterType keys, SortConfig and PriceType.
 */
package net.brasaro.app.presentation.common.factory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.app.presentation.hotels.map.param.HotelsMapParams;
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.go.attachments.hotels.platform.core.analytics.HotelsPlatformParams;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;
import net.brasaro.shell.navigation.param.hotels.HotelsMapNavigationParam;
import net.brasaro.shell.navigation.param.hotels.PriceType;

/**
 * The hotels map's params from its navigation param, the reverse of
 * app.presentation.common.navigation.HotelsMapParamFactory: the search, the coordinate when both
 * halves are there, the price type, sort and filters by their names.
 */
public final class HotelsMapParamFactory {

    private HotelsMapParamFactory() {
    }

    public static HotelsMapParams create(HotelsMapNavigationParam param) {
        // Longitude is passed before latitude here, and a null in either one gives a null
        // coordinate.
        GeoCoordinate coordinate = param.getLatitude() == null || param.getLongitude() == null
                ? null : new GeoCoordinate(param.getLongitude(), param.getLatitude());
        HotelsPlatformParams platformParams = new HotelsPlatformParams(param.getQueryId(), param.getQuery(),
                param.getCheckInDate(), param.getCheckOutDate(), param.getNumberOfGuests(), param.getNumberOfRooms(), coordinate);
        Map<FilterType, Set<String>> filters = new HashMap<>();
        // Each filter name must match a FilterType constant exactly, or valueOf throws
        // IllegalArgumentException. Each value set goes into a new HashSet, and an empty filters
        // map gives an empty filter map.
        for (Map.Entry<String, Set<String>> entry : param.getFilters().entrySet()) {
            filters.put(FilterType.valueOf(entry.getKey()), new HashSet<>(entry.getValue()));
        }
        // A null sort name gives a null SortConfig; any other name must match a constant exactly.
        SortConfig sort = param.getSortConfig() == null ? null : SortConfig.valueOf(param.getSortConfig());
        // The price type name must match a PriceType constant; valueOf throws on null or on an
        // unknown name.
        return new HotelsMapParams(platformParams, PriceType.valueOf(param.getPriceType()), new SortAndFilterConfig(filters, sort));
    }
}
