package net.brasaro.go.attachments.hotels.results.userinterface.listener;

import java.util.Map;

import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.FilterGroup;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Stats;
import net.brasaro.shell.navigation.param.hotels.PriceType;

/**
 * The hotels day view's search state, held by the parent screen: its children read the search,
 * its filters and last stats through it and hand it their changes.
 */
public interface HotelsDayviewStateMediator {

    void onSortAndFilterConfigChanged(SortAndFilterConfig newConfig);

    void onAccommodationConfigChanged(AccommodationConfig newAccommodationConfig);

    void onPriceTypeChanged(PriceType newPriceType);

    void onRestartSearch();

    PriceType getPriceType();

    AccommodationConfig getTempAccommodationConfig();

    AccommodationConfig getAccommodationConfig();

    boolean isPolling();

    boolean isBeforeSearch();

    Map<String, FilterGroup> getFiltersMap();

    Stats getLastStats();
}
