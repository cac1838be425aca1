/*
 * Keeps the destination search state (the query, the latest suggestions, the recent destinations
 * and the leg's origin) and publishes it to one DestinationSuggestCallback. setLegPlaces stores
 * the origin and reloads the recents asynchronously, while setQuery cancels any pending request
 * and then either clears the suggestions or starts a new AutoSuggestClient request. Recent loads,
 * empty queries and successful requests all end in publishResults. In countries-only mode,
 * publishResults first filters both lists through the type and origin rule; it then picks
 * onDestinationResults or onRecentDestinations by the query.
 */
package net.brasaro.go.platform.flights.util.autosuggest;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorEvent;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.R;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;
import net.brasaro.go.autosuggest.visitor.SelectedPlace;
import net.brasaro.go.network.async.ResultCallback;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.util.string.StringUtils;

public class DestinationAutoSuggestManagerImpl implements DestinationAutoSuggestManager {

    private final ResourceLocaleProvider localeProvider;
    private final AutoSuggestClient autoSuggestClient;
    private final RecentPlacesDataHandler recentPlacesDataHandler;
    /**
     * When true, publishResults filters both lists, never offers everywhere, and sends
     * onDestinationResults even for an empty query.
     */
    private final boolean countriesOnly;
    private final PlaceUtil placeUtil;
    private final StringResources stringResources;

    /**
     * Set by every non-empty query and cancelled before the next setQuery; it is not cleared after
     * completion.
     */
    private ResultTask<AutoSuggestResult, SkyException> activeRequest = null;

    private String query = "";
    /**
     * Suggestions of the latest successful request, or an empty list after an empty query; a
     * failed request leaves it unchanged.
     */
    private List<AutoSuggestVisitable> results = new ArrayList<>();
    private List<Place> recentPlaces = new ArrayList<>();
    /**
     * Null when no origin with an id was given; the filters then keep places regardless of origin.
     */
    private Place origin = null;

    private DestinationSuggestCallback callback;

    // drops places of an unwanted type and the leg's origin
    final private Function1<Place, Boolean> recentPlaceFilter = place -> {
        // With countriesOnly true, the only case in which publishResults applies this filter, a
        // COUNTRY place meets the third test and is dropped, while airports, cities and places of
        // any other type go on to the origin check.
        if ((place.getType() != PlaceType.AIRPORT) &&
                (place.getType() != PlaceType.CITY) &&
                (DestinationAutoSuggestManagerImpl.this.countriesOnly == (place.getType() == PlaceType.COUNTRY))) {
            return false;
        }
        // A place that isSamePlace matches against the current origin is dropped too, so the leg's
        // origin is not offered as a destination.
        return origin == null || !DestinationAutoSuggestManagerImpl.this.placeUtil.isSamePlace(origin, place);
    };

    // same rule as recentPlaceFilter, applied to the place of a suggestion
    private final Function1<AutoSuggestVisitable, Boolean> recentItemFilter = item -> {
        // A SelectedPlace visitor pulls the Place out of the suggestion before the same tests run.
        SelectedPlace selectedPlace = new SelectedPlace();
        item.visitPlace(selectedPlace);
        Place place = selectedPlace.getPlace();
        if ((place.getType() != PlaceType.AIRPORT) &&
                (place.getType() != PlaceType.CITY) &&
                (DestinationAutoSuggestManagerImpl.this.countriesOnly == (place.getType() == PlaceType.COUNTRY))) {
            return false;
        }
        return origin == null || !DestinationAutoSuggestManagerImpl.this.placeUtil.isSamePlace(origin, place);
    };

    public DestinationAutoSuggestManagerImpl(final ResourceLocaleProvider localeProvider,
                                             final AutoSuggestClient autoSuggestClient,
                                             RecentPlacesDataHandler recentPlacesHandler,
                                             final boolean countriesOnly,
                                             final PlaceUtil placeUtil,
                                             final StringResources stringResources) {
        this.localeProvider = localeProvider;
        this.autoSuggestClient = autoSuggestClient;
        this.recentPlacesDataHandler = recentPlacesHandler;
        this.countriesOnly = countriesOnly;
        this.placeUtil = placeUtil;
        this.stringResources = stringResources;
    }

    private void cancelPendingRequest() {
        if (activeRequest != null) {
            activeRequest.cancel();
        }
    }

    private void loadRecentPlaces() {
        recentPlacesDataHandler.getRecentPlaces(AutoSuggestType.DESTINATION)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        places -> onRecentPlacesLoaded(places),
                        e -> onRecentPlacesError(e));
    }

    private List<AutoSuggestVisitable> filterRecentItems() {
        // Works on a copy, so the results field itself is never changed by filtering.
        List<AutoSuggestVisitable> filteredRecentItems = new ArrayList<>(results);
        return CollectionsKt.filter(filteredRecentItems, recentItemFilter);
    }

    private List<Place> filterRecentPlaces() {
        List<Place> filteredPlaces = new ArrayList<>(recentPlaces);
        return CollectionsKt.filter(filteredPlaces, recentPlaceFilter);
    }

    private boolean matchesQuery(String text) {
        // Case-insensitive prefix test against the query; for example, the query "AN" matches the
        // text "anywhere".
        return StringUtils.toLowerCaseSafe(text).startsWith(StringUtils.toLowerCaseSafe(query));
    }

    private void onRecentPlacesLoaded(final List recentPlaces) throws Exception {
        // Replaces the recent list with the loaded one and republishes it with the current query
        // and results.
        this.recentPlaces = recentPlaces;
        publishResults();
    }

    private void onRecentPlacesError(final Throwable e) throws Exception {
        // A failed load is logged, and the previous recent list is published unchanged.
        SkyErrorEvent.forException(e, "DestinationAutoSuggestManagerImpl").withSubCategory("DownloadRecents").log();
        publishResults();
    }

    private Place validPlace(Place place) {
        // A place without an id counts as missing.
        if (place == null || place.getId() == null) {
            return null;
        }
        return place;
    }

    private void publishResults() {
        // Nothing is built or queued while no callback is set.
        if (callback == null) {
            return;
        }

        List<Place> outputRecentPlaces;
        List<AutoSuggestVisitable> outputResults;

        // Filtering happens only in countries-only mode; otherwise the stored lists are passed
        // straight through.
        if (countriesOnly) {
            outputRecentPlaces = new ArrayList<>(filterRecentPlaces());
            outputResults = new ArrayList<>(filterRecentItems());
        } else {
            outputRecentPlaces = recentPlaces;
            outputResults = results;
        }

        final String anywhere = stringResources.getString(R.string.key_autosuggest_anywhere).toLowerCase(localeProvider.getLocale());
        Place everywhere = null;
        // Everywhere is offered for a typed query only when the localized anywhere text starts
        // with it; for example, if that text were "anywhere", the query "an" would add it and
        // "par" would not.
        if (query.length() > 0 && !countriesOnly && matchesQuery(anywhere)) {
            everywhere = Place.getEverywhere();
        }
        // A non-empty query, or countries-only mode with any query, gets onDestinationResults,
        // where everywhere stays null unless it was set above.
        if (query.length() > 0 || countriesOnly) {
            callback.onDestinationResults(everywhere, outputResults, outputRecentPlaces);
        } else {
            // empty query: show everywhere together with the recent destinations
            callback.onRecentDestinations(Place.getEverywhere(), outputRecentPlaces);
        }
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public void setLegPlaces(Place origin, Place destination) {
        // An origin without an id is stored as null, which turns off the origin check in the
        // filters.
        this.origin = validPlace(origin);

        // the destination is not used
        validPlace(destination);

        // Each call reloads the recent destinations, and the rows are republished when the load
        // finishes.
        loadRecentPlaces();
    }

    @Override
    public void setQuery(String query) {
        // A null query is ignored and keeps the previous query and results.
        if (query == null) {
            return;
        }

        cancelPendingRequest();

        this.query = query;

        // if query is empty, no results
        if (TextUtils.isEmpty(this.query)) {
            // An empty query publishes synchronously without any request; outside countries-only
            // mode, this reaches onRecentDestinations.
            results = new ArrayList<>();
            publishResults();
            return;
        }

        // Until this request succeeds, results still hold the suggestions of the previous query.
        this.activeRequest = autoSuggestClient.autoSuggest(query, true);
        this.activeRequest.setCallback(new ResultCallback<AutoSuggestResult, SkyException>() {
            @Override
            public void onError(SkyException error) {
                // A failed request is logged as critical and forwarded, while results stay as they
                // were and nothing is republished.
                SkyErrorEvent.forException(error, "DestinationAutoSuggestManagerImpl")
                        .withSeverity(ErrorSeverity.Critical).log();
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onSuccess(AutoSuggestResult result) {
                // A null result or a null place list is published as no suggestions.
                if (result != null && result.getAutosuggestPlaces() != null) {
                    // here assign the place list only
                    results = result.getAutosuggestPlaces();
                } else {
                    results = new ArrayList<>();
                }
                publishResults();
            }
        });
    }

    @Override
    public List<Place> getRecentPlaces() {
        // Returns the stored list itself, unfiltered even in countries-only mode;
        // AutoSuggestResultHandlerImpl passes it to the suggestion visitors.
        return recentPlaces;
    }

    @Override
    public void setCallback(DestinationSuggestCallback callback) {
        // Setting the callback does not republish; rows arrive with the next publish.
        this.callback = callback;
    }
}
