package net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One answer of the car hire quotes service: the query it answers, the quotes found so far, and
 * the providers and car groups those quotes point at by id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CarHireQueryResultDto {

    @JsonProperty("query")
    private QueryDto query;

    @JsonProperty("quotes")
    private List<QuoteDto> quotes;

    @JsonProperty("providers")
    private ProvidersDto providers;

    @JsonProperty("groups")
    private GroupsDto groups;

    @JsonProperty("quotes_count")
    private int quotesCount;

    @JsonProperty("groups_count")
    private int groupsCount;

    public QueryDto getQuery() {
        return query;
    }

    public List<QuoteDto> getQuotes() {
        return quotes;
    }

    public ProvidersDto getProviders() {
        return providers;
    }

    public GroupsDto getGroups() {
        return groups;
    }

    public int getQuotesCount() {
        return quotesCount;
    }

    public int getGroupsCount() {
        return groupsCount;
    }
}
