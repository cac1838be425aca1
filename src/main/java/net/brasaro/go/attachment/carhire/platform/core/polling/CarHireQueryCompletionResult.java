/*
 * Bundles one polling query's filtered and unfiltered CarHireQueryResult with three flags: whether
 * polling is complete, whether the first results have loaded, and whether the data came from
 * cache. Every field is set once in the constructor and only read back through the getters.
 */
package net.brasaro.go.attachment.carhire.platform.core.polling;

import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;

/**
 * Holds the filtered and unfiltered results of a polling query together with its state.
 */
public class CarHireQueryCompletionResult {
    private final CarHireQueryResult filteredResult;
    /**
     * Holds the result without filters applied; it is exposed through getUnfilteredResult, whose
     * name is spelled differently from this field.
     */
    private final CarHireQueryResult unfilteredyResult;
    private final boolean isComplete;
    private final boolean isFirstResultsLoaded;
    /**
     * Unlike the other fields this one is not final, but only the constructor writes it in this
     * class.
     */
    private boolean isCached;

    public CarHireQueryCompletionResult(CarHireQueryResult filteredResult,
                                        CarHireQueryResult unfilteredyResult,
                                        boolean isComplete,
                                        boolean isFirstResultsLoaded,
                                        boolean isCached) {
        this.filteredResult = filteredResult;
        this.unfilteredyResult = unfilteredyResult;
        this.isComplete = isComplete;
        this.isFirstResultsLoaded = isFirstResultsLoaded;
        this.isCached = isCached;
    }

    public CarHireQueryResult getFilteredResult() {
        return filteredResult;
    }

    public CarHireQueryResult getUnfilteredResult() {
        return unfilteredyResult;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isFirstResultsLoaded() {
        return isFirstResultsLoaded;
    }

    public boolean isCached() {
        return isCached;
    }
}
