/*
 * Acts as the zip combiner in loadDestinationImages: it casts its two raw arguments to the group
 * list and the place list, has the provider attach image URIs, and returns the same group list.
 */
package net.brasaro.go.flights.searchhistory;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class SearchMergeFunction implements BiFunction {

    public final SearchHistoryProvider provider;

    public SearchMergeFunction(SearchHistoryProvider searchHistoryProvider) {
        this.provider = searchHistoryProvider;
    }

    @Override
    public final Object apply(Object groups, Object places) {
        SearchHistoryProvider searchHistoryProvider = this.provider;
        List list = (List) groups;
        searchHistoryProvider.attachImageUrisUnchecked(list, (List) places);
        return list;
    }
}
