/*
 * Looks up names for a list of location IDs. fetchLocations splits the IDs into plain and external
 * ones and sends each group as a comma-separated query value in one request. It then maps the
 * SearchResponse through the ResultMapper into a TravelApiNamesResult.
 */
package net.brasaro.travelapi.data.service;

import android.text.TextUtils;

import app.location.mapping.ResultMapper;
import app.location.model.json.SearchResponse;
import app.travel.names.TravelApiNamesResult;
import app.location.api.LocationApi;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Requests names from the travel API and maps the response.
 *
 * @see LocationApi
 */
public class TravelApiNamesDataSource implements LocationApi {

    // IDs containing a colon are sent as external IDs
    private static final Pattern externalIdPattern = Pattern.compile(".*:.*");

    private String apiKey;

    /**
     * Dagger's Lazy creates the service on the first get and reuses it after that, so nothing is
     * built until a non-empty lookup.
     */
    private Lazy<TravelApiNamesBaseService> service;
    private ResultMapper converter;

    public TravelApiNamesDataSource(String apiKey, Lazy<TravelApiNamesBaseService> service, ResultMapper converter) {
        this.apiKey = apiKey;
        this.service = service;
        this.converter =  converter;
    }

    /**
     * Query the location API for information on a list of IDs
     *
     * @param idList IDs to be looked up
     */
    @Override
    public Single<TravelApiNamesResult> fetchLocations(List<String> idList, String locale, String market) {
        // An empty list makes no request; the returned Single fails with NoSuchElementException
        // when subscribed.
        if (idList.isEmpty()) {
            return Observable.<TravelApiNamesResult>empty().singleOrError();
        }

        List<String> externalIds = new ArrayList<>(idList.size());
        List<String> ids = new ArrayList<>(idList.size());

        for (String id : idList) {
            // matches() tests the whole ID against .*:.*, so "src:42" goes to external_ids while
            // "27544008" goes to ids.
            if (externalIdPattern.matcher(id).matches()) {
                externalIds.add(id);
            } else {
                ids.add(id);
            }
        }

        // An empty group becomes null rather than an empty string, so Retrofit drops that query
        // parameter; for example, a list holding only "src:42" sends external_ids and no ids.
        String idsAsCsv = ids.isEmpty() ? null : TextUtils.join(",", ids);
        String externalIdsAsCsv = externalIds.isEmpty() ? null : TextUtils.join(",", externalIds);
        return service.get()
                .getTravelApiNames(idsAsCsv, locale, market, true, apiKey, externalIdsAsCsv)
                .map(searchResponse -> {
                    // An exception thrown by the mapper makes the returned Single fail rather than
                    // emit.
                    return convert(searchResponse);
                });
    }

    private TravelApiNamesResult convert(SearchResponse data) throws Exception {
        return this.converter.map(data);
    }
}
