/*
 * Groups the content entries for one route under that route's header.
 */
package net.brasaro.go.platform.flights.pojo.aggregated;

import java.util.List;

public class AggregatedPriceAlertRecentSearch {

    private AggregatedHeader aggregatedHeader;
    private List<AggregatedContent> aggregatedContentList;

    /**
     * The list is stored by reference, so later changes the caller makes to it are visible through
     * the getter.
     */
    public AggregatedPriceAlertRecentSearch(AggregatedHeader aggregatedHeader, List<AggregatedContent> aggregatedContentList) {
        this.aggregatedHeader = aggregatedHeader;
        this.aggregatedContentList = aggregatedContentList;
    }

    public AggregatedHeader getAggregatedHeader() {
        return aggregatedHeader;
    }

    public List<AggregatedContent> getAggregatedContentList() {
        return aggregatedContentList;
    }

    /**
     * Equality and hash depend only on the header, so two groups for the same route are equal even
     * when their content lists differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AggregatedPriceAlertRecentSearch that = (AggregatedPriceAlertRecentSearch) o;

        return aggregatedHeader != null ? aggregatedHeader.equals(that.aggregatedHeader) : that.aggregatedHeader == null;
    }

    @Override
    public int hashCode() {
        return aggregatedHeader != null ? aggregatedHeader.hashCode() : 0;
    }
}
