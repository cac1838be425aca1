/*
 * Bundles two query results with flags saying whether the pair is loaded and whether it is
 * refreshing.
 */
package net.brasaro.carhire.domain.model;

public class CarHireResultPair {

    /**
     * Held by reference, so later changes to either result, such as setComplete, show through this
     * pair.
     */
    private final CarHireQueryResult firstResult;
    private final CarHireQueryResult secondResult;
    private boolean loaded;
    private final boolean refreshing;

    public CarHireResultPair(CarHireQueryResult firstResult, CarHireQueryResult secondResult, boolean refreshing, boolean combined, boolean loaded) {
        this.firstResult = firstResult;
        this.secondResult = secondResult;
        this.refreshing = refreshing;
        this.loaded = loaded;
    }

    public CarHireQueryResult getFirstResult() {
        return firstResult;
    }

    public CarHireQueryResult getSecondResult() {
        return secondResult;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
