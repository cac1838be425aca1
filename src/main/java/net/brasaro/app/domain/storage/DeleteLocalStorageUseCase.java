/*
 * Builds an RxJava stream that wipes local user data when subscribed: recent places first, then
 * each day-view search config storage, then recent searches.
 */
package net.brasaro.app.domain.storage;

import java.util.List;

import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;

import rx.Observable;
import rx.functions.Func1;

public class DeleteLocalStorageUseCase {
    private final RecentPlacesDataHandler recentPlacesDataHandler;
    private final RecentSearchesDataHandler recentSearchesDataHandler;
    private final List<Storage<String>> dayviewSearchConfigStorages;

    public DeleteLocalStorageUseCase(
            RecentPlacesDataHandler recentPlacesDataHandler,
            RecentSearchesDataHandler recentSearchesDataHandler,
            List<Storage<String>> dayviewSearchConfigStorages) {

        this.recentPlacesDataHandler = recentPlacesDataHandler;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.dayviewSearchConfigStorages = dayviewSearchConfigStorages;
    }

    public Observable<Object> deleteLocalStorage() {
        // Nothing is cleared until subscription, and each new subscription runs all three steps
        // again.
        return Observable.just(new Object())
                .map(new Func1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        recentPlacesDataHandler.clearRecentPlaces();

                        // An exception from any delete stops the loop, skips the recent-search
                        // step and reaches subscribers as onError.
                        for (Storage<String> dayViewSearchConfigStorage : dayviewSearchConfigStorages) {
                            dayViewSearchConfigStorage.delete();
                        }

                        // The map step emits null, which flatMap passes on, so subscribers get one
                        // null item and then completion.
                        return null;
                    }
                })
                .flatMap(new Func1<Object, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(Object o) {
                        // Runs only after every storage in the list has been deleted.
                        recentSearchesDataHandler.clearRecentSearches();
                        return Observable.just(o);
                    }
                });
    }
}
