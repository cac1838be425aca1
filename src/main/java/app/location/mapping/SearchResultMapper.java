/*
 * Turns a parsed location search response into TravelApiNamesResult entries. For each result item
 * it picks a display name, preferring the current resource locale and falling back to any name
 * present. It then maps the item's type string to a PlaceType2 and drops items that lack a name or
 * an id. The response's index map is passed through unchanged.
 */
package app.location.mapping;

import android.text.TextUtils;

import app.location.model.json.LocalizedNameMap;
import app.location.model.json.LocationItem;
import app.location.model.json.SearchResponse;
import app.travel.names.PlaceType2;
import app.travel.names.TravelApiName;
import app.travel.names.TravelApiNamesResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public class SearchResultMapper implements ResultMapper {

    private ResourceLocaleProvider localeProvider;

    public SearchResultMapper(ResourceLocaleProvider localeProvider) {
        this.localeProvider = localeProvider;
    }

    private String pickName(LocalizedNameMap localizedNames) {
        if (localizedNames == null) return null;

        // A missing entry and an empty string are treated the same: both fall through to the
        // fallback below.
        String result = localizedNames.getNames().get(localeProvider.getLocaleCode());
        if (TextUtils.isEmpty(result)) {
            // The fallback takes the first value in iteration order, which for the HashMap inside
            // LocalizedNameMap is unspecified; an empty map yields null.
            result = CollectionsKt.firstOrNull(localizedNames.getNames().values());
        }
        return result;
    }

    /**
     * Matching ignores case, so "city" and "CITY" both give CITY; null gives UNKNOWN and any other
     * string gives OTHER.
     */
    private PlaceType2 toLocationType(String type) {
        if (type == null) {
            return PlaceType2.UNKNOWN;
        } else if (type.equalsIgnoreCase("City")) {
            return PlaceType2.CITY;
        } else if (type.equalsIgnoreCase("Airport")) {
            return PlaceType2.AIRPORT;
        }

        return PlaceType2.OTHER;
    }

    @Override
    public TravelApiNamesResult map(SearchResponse searchResponse) {
        // Sized to the result count; this calls size() on getResults(), so results must not be
        // null here.
        List<TravelApiName> namedLocations = new ArrayList<>(searchResponse.getResults().size());

        Map<String, Integer> index = searchResponse.getIndex();

        for (LocationItem item : searchResponse.getResults()) {
             String location = pickName(item.getName());

             // Skipped items make the output list shorter than results; for example, 5 items with
             // one lacking an id give 4 names.
             if (location == null || item.getId() == null) continue;

             namedLocations.add(new TravelApiName(item.getId(), location, toLocationType(item.getType())));
        }

        return new TravelApiNamesResult(namedLocations, index);
    }
}
