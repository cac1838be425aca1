/*
 * Pairs a route header with a single stored flight, and neither part can be replaced after
 * construction.
 */
package net.brasaro.go.platform.flights.pojo.aggregated;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;

public class WatchedFlight {

    private AggregatedHeader aggregatedHeader;
    private GoStoredFlight content;

    public WatchedFlight(AggregatedHeader aggregatedHeader, GoStoredFlight content) {
        this.aggregatedHeader = aggregatedHeader;
        this.content = content;
    }

    public AggregatedHeader getAggregatedHeader() {
        return aggregatedHeader;
    }

    public GoStoredFlight getContent() {
        return content;
    }
}
