package net.brasaro.go.platform.datahandler.recentsearches;

import java.util.List;

import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoRecentSearchModel;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * RecentSearchesDataHandler: handles the saving, retrieving and refreshing of recent searches.
 */
public interface RecentSearchesDataHandler {

    /**
     * Get BehaviorSubject holding recent searches.
     */
    BehaviorSubject<List<GoRecentSearchModel>> getRecentSearches();

    /**
     * Saves a {@link GoFlightSearch}
     */
    void saveSearch(GoFlightSearch goFlightSearch);

    /**
     * Returns an Observable which emits when the recent searches change
     */
    Observable<Object> observeChanges();

    /**
     * Clears the recent searches
     */
    void clearRecentSearches();

    /**
     * Refreshes the recent searches
     */
    void refresh();

    /**
     * Answers synchronously with a boolean, unlike the BehaviorSubject and change stream above.
     */
    boolean hasRecentSearches();

    void onUserChanged();

    void clearCacheHistory();
}
