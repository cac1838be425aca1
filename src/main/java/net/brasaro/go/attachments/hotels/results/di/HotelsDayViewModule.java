/*
 * Factory methods for the day-view object graph. Each method builds a fresh object from its
 * arguments, and the Dagger factories call them and wrap each result in a null check. The
 * navigation handler depends on the initial-search handler, which in turn depends on the mapper,
 * so those three form a chain.
 */
package net.brasaro.go.attachments.hotels.results.di;

import android.content.Context;

import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapper;
import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapperImpl;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.core.util.HotelsNavigationParamsHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage;

public class HotelsDayViewModule {

    HotelsDayViewPageAnalyticsHelper provideHotelsDayViewAnalyticsHelper() {
        return new HotelsDayViewPageAnalyticsHelper();
    }

    Storage<Boolean> provideCubanWarningCarHireShownBooleanStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // The flag is kept in the default shared preferences under the key CUBAN_WARNING_SHOWN, so
        // it lasts across restarts and is shared by anything that reads that key there.
        return new BooleanStorage(sharedPreferencesProvider.getDefaultSharedPreferences(context), "CUBAN_WARNING_SHOWN");
    }

    HotelsCubanWarningManager provideCubanWarningManager(LocalizationManager localizationManager, Storage<Boolean> cubanWarningHotelsShownBooleanStorage) {
        return new HotelsCubanWarningManager(localizationManager, cubanWarningHotelsShownBooleanStorage);
    }

    HotelsDayViewInitialConfigMapper provideHotelsDayviewInitialConfigMapper(){
        return new HotelsDayViewInitialConfigMapperImpl();
    }

    HotelsDayViewInitialSearchConfigHandler provideHotelsDayViewInitialSearchConfigHandler(HotelsDayViewInitialConfigMapper hotelsDayViewInitialConfigMapper, Storage<String> hotelsDayViewStorage){
        // Arguments are passed in the order the handler's constructor takes, storage first and
        // mapper second. This is the reverse of this method's own parameters.
        return new HotelsDayViewInitialSearchConfigHandler(hotelsDayViewStorage,hotelsDayViewInitialConfigMapper);
    }

    HotelsNavigationParamsHandler provideHotelsNavigationParamsHandler(RecentSearchesDataHandler recentSearchesDataHandler, HotelsDayViewInitialSearchConfigHandler hotelsDayViewInitialSearchConfigHandler){
        // The recent-searches handler and the initial-search handler are passed straight through
        // in the order they are received.
        return new HotelsNavigationParamsHandler(recentSearchesDataHandler,hotelsDayViewInitialSearchConfigHandler);
    }
}
