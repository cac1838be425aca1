/*
 * Pairs a route header with the stored flights watched on that route. Both parts are kept as
 * passed and cannot be replaced.
 */
package net.brasaro.go.platform.flights.pojo.aggregated;

import java.util.List;

import net.brasaro.go.platform.flights.pojo.stored.GoStoredFlight;

public class GroupedWatchedFlight {

    private AggregatedHeader aggregatedHeader;
    private List<GoStoredFlight> contentList;

    /**
     * Neither argument is checked for null.
     */
    public GroupedWatchedFlight(AggregatedHeader aggregatedHeader , List<GoStoredFlight> contentList) {
        this.aggregatedHeader = aggregatedHeader;
        this.contentList = contentList;
    }

    public AggregatedHeader getAggregatedHeader() {
        return aggregatedHeader;
    }

    public List<GoStoredFlight> getContentList() {
        return contentList;
    }
}
