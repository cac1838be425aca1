/*
 * Top-level search result read by Jackson. It holds the group and provider maps keyed by their
 * JSON object keys, the echoed query and the list of quotes, along with counts. Fields are private
 * and read only through getters.
 */
package net.brasaro.carhire.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CarHireSearchResponse {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("groups")
    private CarGroups groups;

    /**
     * Has no getter, so this count is stored but cannot be read from outside the class.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("groups_count")
    private Integer groupsCount;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("providers")
    private ProvidersMap providers;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("query")
    private SearchQuery query;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("quotes")
    private List<Quote2> quotes;

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @JsonProperty("quotes_count")
    private Integer quotesCount;

    public CarGroups getGroups() {
        return groups;
    }

    public ProvidersMap getProviders() {
        return providers;
    }

    public SearchQuery getQuery() {
        return query;
    }

    public List<Quote2> getQuotes() {
        return quotes;
    }

    public Integer getQuotesCount() {
        return quotesCount;
    }
}
