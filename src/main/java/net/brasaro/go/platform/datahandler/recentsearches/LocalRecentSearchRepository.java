/*
 * Persists flight searches as a JSON array in SharedPreferences and reads them back as RxJava 1
 * streams that do their work only when subscribed. Reading combines two keys: an older format
 * under "LocalRecentSearches", converted into the leg-based model, and the current format under
 * "LocalLegbasedRecentSearches". Saving writes only the current key and replaces the whole stored
 * list. This class never removes the older key, so its converted entries come first in every load.
 */
package net.brasaro.go.platform.datahandler.recentsearches;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.brasaro.go.platform.flights.parameter.SearchConfigLeg;
import net.brasaro.go.platform.flights.parameter.TripType;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoFlightSearchObsolete;

import rx.Completable;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;

/*
 * This class allows to access & persist recent searches that have been stored on local storage.
 * */
public class LocalRecentSearchRepository {
    /**
     * A single default-configured mapper is shared by all reads and writes.
     */
    private ObjectMapper objectMapper = new ObjectMapper();
    private SharedPreferences sharedPreferences;

    public LocalRecentSearchRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Nothing is written until the Completable is subscribed. Checked exceptions are wrapped by
     * Exceptions.propagate and reach the subscriber through onError.
     */
    Completable saveRecentSearches(final List<GoFlightSearch> model) {
        return Completable.fromAction(new Action0() {
            @Override
            public void call() {
                try {
                    saveSearchesIntoSharedPreferences(model);
                } catch (Exception e) {
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    private void saveSearchesIntoSharedPreferences(List<GoFlightSearch> model) throws JsonProcessingException, RecentSearchesSavingException {
        String modelAsString = objectMapper.writeValueAsString(model);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        // The whole list is stored under one key, so each save overwrites the previous list
        // entirely.
        sharedPreferencesEditor.putString("LocalLegbasedRecentSearches", modelAsString);
        // commit writes synchronously and returns false on failure. Turning false into an
        // exception makes the Completable fail instead of completing silently.
        if (!sharedPreferencesEditor.commit()) {
            throw new RecentSearchesSavingException("Saving failed into shared preferences");
        }
    }

    /**
     * Each source emits exactly one list, so the zip emits once, and it errors if either read
     * fails. The older-format list is always a fresh ArrayList, so appending to it is possible.
     * For example, one old entry and two new ones give three, with the old entry first.
     */
    public Observable<List<GoFlightSearch>> getRecentSearches() {
        return getObsoleteRecentSearches()
                .zipWith(getNewRecentSearches(), new Func2<List<GoFlightSearch>, List<GoFlightSearch>, List<GoFlightSearch>>() {
                    @Override
                    public List<GoFlightSearch> call(List<GoFlightSearch> goFlightSearchesObsolete, List<GoFlightSearch> goFlightSearches) {
                        goFlightSearchesObsolete.addAll(goFlightSearches);
                        return goFlightSearchesObsolete;
                    }
                });
    }

    private Observable<List<GoFlightSearch>> getNewRecentSearches() {
        // fromCallable defers the read until subscription, and yields null when the key is absent.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return sharedPreferences.getString("LocalLegbasedRecentSearches", null);
            }
        }).map(new Func1<String, List<GoFlightSearch>>() {
            @Override
            public List<GoFlightSearch> call(String modelString) {
                try {
                    return deserialize(modelString);
                } catch (IOException e) {
                    // IOException is checked and cannot escape Func1, so it is rethrown unchecked
                    // and becomes an onError.
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    private List<GoFlightSearch> deserialize(String modelString) throws IOException {
        // A missing key gives an empty list. The anonymous TypeReference keeps the generic element
        // type, so Jackson builds GoFlightSearch objects rather than maps.
        return modelString == null ? new ArrayList<GoFlightSearch>() : objectMapper.readValue(modelString, new TypeReference<List<GoFlightSearch>>() {
        });
    }


    private Observable<List<GoFlightSearch>> getObsoleteRecentSearches() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // The older-format key, read separately from the current one.
                return sharedPreferences.getString("LocalRecentSearches", null);
            }

        }).map(new Func1<String, List<GoFlightSearch>>() {
            @Override
            public List<GoFlightSearch> call(String modelString) {
                try {
                    return deserializeObsoleteRecentSearches(modelString);
                } catch (IOException e) {
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    @Deprecated
    private List<GoFlightSearch> deserializeObsoleteRecentSearches(String modelString) throws IOException {
        // Parses the older list shape and converts it; a missing key again gives an empty list.
        return modelString == null ? new ArrayList<GoFlightSearch>() : convertRecentSearchesToNewFormat(objectMapper.<List<GoFlightSearchObsolete>>readValue(modelString, new TypeReference<List<GoFlightSearchObsolete>>() {
        }));
    }

    @Deprecated
    private List<GoFlightSearch> convertRecentSearchesToNewFormat(List<GoFlightSearchObsolete> obsolete) {
        List<GoFlightSearch> goFlightSearches = new ArrayList<>();
        for (GoFlightSearchObsolete goFlightSearch : obsolete) {
            // Convert to the leg based format.
            List<SearchConfigLeg> legs = new ArrayList<>();
            // The first leg always runs from origin to destination on the outbound date.
            legs.add(new SearchConfigLeg(goFlightSearch.getOriginPlace(), goFlightSearch.getDestinationPlace(), goFlightSearch.getOutboundDatePart()));
            if (goFlightSearch.isReturn()) {
                // Return trips gain a second, reversed leg on the inbound date, so each converted
                // search has one or two legs.
                legs.add(new SearchConfigLeg(goFlightSearch.getDestinationPlace(), goFlightSearch.getOriginPlace(), goFlightSearch.getInboundDatePart()));
            }

            // Do the conversion of the whole rest of the data.
            GoFlightSearch goFlightSearchObsolete = new GoFlightSearch(goFlightSearch.getId(),
                    legs,
                    goFlightSearch.getDeepLinkUrlPart(),
                    goFlightSearch.getType(),
                    goFlightSearch.getUtcDateTimeAdded(),
                    goFlightSearch.getCabinClass(),
                    goFlightSearch.isReturn() ? TripType.RETURN : TripType.ONE_WAY,
                    goFlightSearch.getAdults(),
                    goFlightSearch.getChildren(),
                    goFlightSearch.getInfants());
            // The id, deep link, type, time added, cabin and passenger counts are carried over
            // unchanged; only the places and dates are reshaped into legs.
            goFlightSearches.add(goFlightSearchObsolete);
        }
        return goFlightSearches;
    }
}
