/*
 * Contract for anything that emits grouped search results as an observable stream.
 */
package net.brasaro.go.flights.searchhistory;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.go.flights.search.model.SearchItemGroup;

public interface SearchSource {
    Observable<List<SearchItemGroup>> observeResults();
}
