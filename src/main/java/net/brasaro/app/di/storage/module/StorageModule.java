/*
 * Builds the string storages that keep search settings and histories in shared preferences, a
 * DateSelectionStorage, and a DeleteLocalStorageUseCase. Each storage method asks
 * SharedPreferencesProvider for a named preferences file through the Context and wraps the result.
 * The use case receives seven of those string storages as one list, together with the recent
 * places and recent searches handlers.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import java.util.Arrays;

import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorageImpl;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;

public class StorageModule {

    /**
     * Uses one string for both the preferences file and the storage's second argument. The hotel,
     * car hire, first-vertical and rail day-view methods follow the same pattern with their own
     * names.
     */
    protected Storage<String> provideFlightsDayViewSearchConfigStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "dayview_search_config"), "dayview_search_config");
    }

    protected Storage<String> provideHotelDayviewStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "hotels_day_view_search_config"), "hotels_day_view_search_config");
    }

    protected Storage<String> provideCarHireDayViewSearchConfigStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "carhire_day_view_search_form_data"), "carhire_day_view_search_form_data");
    }

    protected Storage<String> provideIdentifyFirstVerticalStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "FirstSearchVertical"), "FirstSearchVertical");
    }

    /**
     * Package-private, unlike the four methods above, so only code in this package can call it
     * directly. The factories that call it are in this package.
     */
    Storage<String> provideRailDayViewSearchConfigStringStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "rail_dayview_search_config"), "rail_dayview_search_config");
    }

    /**
     * Opens the same "rail_dayview_search_config" preferences file as the rail day-view storage
     * but passes its own second argument, so three storages share that one file.
     */
    Storage<String> provideRailAutoSuggestDeptHistory(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "rail_dayview_search_config"),
                "rail_auto_suggest_dept_history");
    }

    /**
     * Same shared file as the departure history, with the destination history name as the second
     * argument.
     */
    Storage<String> provideRailAutoSuggestDestHistory(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new SharedPrefsStringStorage(sharedPreferencesProvider.getSharedPreference(context, "rail_dayview_search_config"),
                "rail_auto_suggest_dest_history");
    }

    /**
     * The only storage here whose constructor takes just the preferences and no second name
     * argument.
     */
    DateSelectionStorage provideDateSelectionStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new DateSelectionStorageImpl(sharedPreferencesProvider.getSharedPreference(context, "date_selection"));
    }

    /**
     * Destination history comes before departure history in this parameter list. A caller passing
     * values by position must follow that order, and the list below keeps it.
     */
    DeleteLocalStorageUseCase provideDeleteLocalStorageUseCase(
            RecentPlacesDataHandler recentPlacesDataHandler,
            RecentSearchesDataHandler recentSearchesDataHandler,
            Storage<String> flightsDayViewConfigStorage,
            Storage<String> hotelsDayViewConfigStorage,
            Storage<String> carHireDayViewConfigStorage,
            Storage<String> railDayViewConfigStorage,
            Storage<String> railAutoSuggestDestHistory,
            Storage<String> railAutoSuggestDeptHistory,
            Storage<String> firstSearchVerticalStorage) {
        // Arrays.asList returns a fixed-size list of the seven string storages in parameter order.
        // Besides the two handlers, these seven are the only storages the use case is given.
        return new DeleteLocalStorageUseCase(
                recentPlacesDataHandler,
                recentSearchesDataHandler,
                Arrays.asList(flightsDayViewConfigStorage,
                        hotelsDayViewConfigStorage,
                        carHireDayViewConfigStorage,
                        railDayViewConfigStorage,
                        railAutoSuggestDestHistory,
                        railAutoSuggestDeptHistory,
                        firstSearchVerticalStorage));
    }
}
