package net.brasaro.go.base.callbacks.results;

/**
 * Host of a results screen, told when the first results have loaded and whenever they change.
 */
public interface ResultsHostCallbacks {

    void onResultsLoaded();

    void onResultsUpdated();
}
