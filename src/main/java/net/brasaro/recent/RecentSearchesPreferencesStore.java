/*
 * Keeps the recent flight searches as one JSON array under a single preferences key. Reading is
 * lazy: getRecentSearches reads the string only when subscribed and then parses it, and an absent
 * key gives an empty list. Saving serialises the whole list, overwrites the key and commits
 * synchronously, so each save replaces all earlier searches. Parse and write failures both reach
 * subscribers as errors, wrapped as unchecked exceptions.
 */
package net.brasaro.recent;

import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;

/**
 * <p/>
 * Stores recent flight searches ({@link GoFlightSearch}) as JSON in shared preferences.
 */
public class RecentSearchesPreferencesStore {
    private SharedPreferences preferences;
    private String KEY_RECENT_SEARCHES_LOCAL = "LocalLegbasedRecentSearches";

    /**
     * Stored searches carry what the models' getters give, including ones with no matching
     * property to read back into (Parcelable's stability on newer platforms), so unknown fields are
     * skipped on reading.
     */
    private ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public RecentSearchesPreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Observable<List<GoFlightSearch>> getRecentSearches() {
        return Observable.fromCallable(this::readRawSearches)
                .map(this::loadSearches);
    }

    private List<GoFlightSearch> parseSearches(final String raw) throws IOException {
        List<GoFlightSearch> searches;

        // An absent key reads as the empty default, so a first run gives an empty list instead of
        // a parse error.
        if (raw == null || raw.isEmpty()) {
            searches = new ArrayList<>();
        } else {
            // The anonymous subclass keeps the element type, so Jackson builds GoFlightSearch
            // objects rather than plain maps.
            TypeReference<List<GoFlightSearch>> typeRef = new TypeReference<List<GoFlightSearch>>() {
            };
            searches = objectMapper.readValue(raw, typeRef);
        }

        return searches;
    }


    private String readRawSearches() throws Exception {
        return preferences.getString(KEY_RECENT_SEARCHES_LOCAL, "");
    }

    private List loadSearches(String raw) throws Exception {
        List items;
        try {
            items = parseSearches(raw);
        } catch (IOException e) {
            // Exceptions.propagate wraps the checked IOException in a RuntimeException, and the
            // map operator then delivers it to the subscriber as an error.
            throw Exceptions.propagate(e);
        }
        return items;
    }

    Completable saveRecentSearches(List<GoFlightSearch> searches) {
        // Nothing is written until the Completable is subscribed.
        return Completable.fromAction(() -> saveSearches(searches));
    }

    private void saveSearches(List<GoFlightSearch> searches) throws Exception {
        try {
            writeSearches(searches);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }

    private void writeSearches(List<GoFlightSearch> searches) throws JsonProcessingException, RecentSearchSaveException {
        String json = objectMapper.writeValueAsString(searches);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_RECENT_SEARCHES_LOCAL, json);
        // Here commit writes synchronously and returns false on failure. That result becomes a
        // RecentSearchSaveException, so the Completable ends in an error instead of completing.
        if (!editor.commit()) {
            throw new RecentSearchSaveException("Saving failed into shared preferences");
        }
    }

}
