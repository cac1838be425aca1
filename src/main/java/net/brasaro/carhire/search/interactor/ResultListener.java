package net.brasaro.carhire.search.interactor;

/**
 * Listener through which a client receives the results and errors of a car hire search.
 */
public interface ResultListener<T, E> {
    /**
     * This callback is called to notify that there is new data available.
     *
     * @param filteredQueryResult the latest filtered query results
     * @param queryResult         the unfiltered query results
     * @param isDone              If all the search results are available
     * @param forceLoad           true if it's the first api call, false the rest of calls that are polling calls
     * @param cached              true if the result comes from the local cache
     */
    void onResult(final T filteredQueryResult,
                  final T queryResult,
                  final boolean isDone,
                  final boolean forceLoad,
                  final boolean cached);

    /**
     * This callback is called to notify that the search has finished with an error.
     *
     * @param error The error.
     */
    void onError(final E error);
}
