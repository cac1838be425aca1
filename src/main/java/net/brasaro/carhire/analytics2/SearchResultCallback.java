/*
 * Receives the analytics model once a search succeeds or fails.
 */
package net.brasaro.carhire.analytics2;

public interface SearchResultCallback {
    void onSuccess(CarHireSearchAnalyticsModel modelWithResults);

    void onError(CarHireSearchAnalyticsModel modelWithError);
}
