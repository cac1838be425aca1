/*
 * Declares how a parsed SearchResponse becomes a TravelApiNamesResult.
 */
package app.location.mapping;

import app.travel.names.TravelApiNamesResult;
import app.location.model.json.SearchResponse;

public interface ResultMapper {
    TravelApiNamesResult map(SearchResponse searchResponse);
}
