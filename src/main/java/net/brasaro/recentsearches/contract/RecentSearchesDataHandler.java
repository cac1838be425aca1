/*
 * Declares a store of recent flight searches: a BehaviorSubject holding the current list, a
 * separate change stream, and operations to add, load, clear and check initialization.
 */
package net.brasaro.recentsearches.contract;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;

public interface RecentSearchesDataHandler {

    BehaviorSubject<List<GoFlightSearch>> getSearches();

    Observable<Object> observeChanges();

    void add(GoFlightSearch goFlightSearch);

    boolean isInitialized();

    void load();

    void clear();
}
