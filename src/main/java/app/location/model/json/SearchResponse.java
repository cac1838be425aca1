/*
 * Top-level search response, built by Jackson through its constructor from a list of LocationItem
 * results and an index map from string keys to integers. Unknown properties are ignored and absent
 * ones stay null, but SearchResultMapper reads the results list directly.
 */
package app.location.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResponse {

    @JsonProperty("results")
    private List<LocationItem> results;
    @JsonProperty("index")
    private Map<String, Integer> index;

    public SearchResponse(@JsonProperty("results") List<LocationItem> results,
                          @JsonProperty("index") Map<String, Integer> index) {
        this.results = results;
        this.index = index;
    }

    @JsonProperty("index")
    public Map<String, Integer> getIndex() {
        return index;
    }

    @JsonProperty("results")
    public List<LocationItem> getResults() {
        return results;
    }
}
