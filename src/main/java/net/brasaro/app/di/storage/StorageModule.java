/*
 * Holds the construction logic behind the storage factories in this package. Most methods open a
 * named SharedPreferences file through SharedPreferencesProvider and wrap it. One looks up the
 * system DownloadManager, one builds the profile event source from recent data handlers and a set
 * of storages, and the two decorate methods hand back the storage they were given.
 */
package net.brasaro.app.di.storage;

import android.app.DownloadManager;
import android.content.Context;

import java.util.Set;

import net.brasaro.app.recentdata.RecentDataClearer;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.dateselection.SharedPreferencesDateSelectionStorage;
import net.brasaro.profile.contract.ProfileEventSource;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage;

public class StorageModule {

    DateSelectionStorage provideDateSelectionStorage(Context context,
                                                     SharedPreferencesProvider sharedPreferencesProvider) {
        // The "date_selection" name decides which preferences file holds the date selection.
        // Changing it would point the app at a different file.
        return new SharedPreferencesDateSelectionStorage(sharedPreferencesProvider.getSharedPreferences(context, "date_selection"));
    }

    /**
     * Returns a RecentDataClearer built from the two handlers and the storage set, in that order.
     */
    ProfileEventSource provideProfileDataHandler(RecentPlacesDataHandler recentPlacesDataHandler,
                                                 RecentSearchesDataHandler recentSearchesDataHandler,
                                                 Set<Storage<String>> storages) {
        return new RecentDataClearer(recentPlacesDataHandler, recentSearchesDataHandler, storages);
    }

    DownloadManager provideDownloadManager(Context context) {
        // getSystemService returns Object, hence the cast. A null result here makes the factory's
        // not-null check throw.
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    Storage<String> provideDayViewSearchConfigStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // The file name and the text passed as StringStorage's second argument are the same
        // "dayview_search_config" string. Changing one without the other would make them differ.
        return new StringStorage(sharedPreferencesProvider.getSharedPreferences(context, "dayview_search_config"), "dayview_search_config");
    }

    Storage<String> provideHotelsDayViewSearchConfigStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // Same pattern as the flights day view storage, but with the
        // "hotels_day_view_search_config" name, so the two configs live in separate files.
        return new StringStorage(sharedPreferencesProvider.getSharedPreferences(context, "hotels_day_view_search_config"), "hotels_day_view_search_config");
    }

    /**
     * Returns its argument unchanged. Both wrapper factories therefore supply exactly the storage
     * they received.
     */
    Storage<String> decorateDayViewSearchConfigStorage(Storage<String> storage) {
        return storage;
    }

    Storage<String> decorateHotelsDayViewSearchConfigStorage(Storage<String> storage) {
        return storage;
    }
}
