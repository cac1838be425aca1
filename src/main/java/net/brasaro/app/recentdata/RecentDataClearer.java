/*
 * Serves a profile event stream that first wipes recent data and then relays recent-search
 * changes. Each subscription clears recent places and deletes every injected string storage before
 * the change events start. If clearing throws, the stream fails and no change events are
 * delivered.
 */
package net.brasaro.app.recentdata;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Set;

import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.profile.contract.ProfileEventSource;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public class RecentDataClearer implements ProfileEventSource {

    private final RecentPlacesDataHandler recentPlacesDataHandler;
    private final RecentSearchesDataHandler recentSearchesDataHandler;
    private final Set<Storage<String>> storages;

    public RecentDataClearer(RecentPlacesDataHandler recentPlacesDataHandler, RecentSearchesDataHandler recentSearchesDataHandler, Set<Storage<String>> storages) {
        this.recentPlacesDataHandler = recentPlacesDataHandler;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.storages = storages;
    }

    private void clearStorages() throws Exception {
        recentPlacesDataHandler.clearRecentPlaces();
        // An empty set just skips deletion; recent places are still cleared first.
        for (Storage<String> storage : storages) {
            storage.delete();
        }
    }

    @Override
    public Observable<Object> getEvents() {
        // fromAction is lazy, so clearing runs again on every subscription, not when getEvents is
        // called. observeChanges() itself is called right away here, but its stream is only
        // subscribed once clearing has completed.
        return Completable.fromAction(this::clearStorages).andThen(recentSearchesDataHandler.observeChanges());
    }
}
