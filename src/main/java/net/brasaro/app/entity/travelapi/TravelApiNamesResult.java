package net.brasaro.app.entity.travelapi;

import androidx.collection.LongSparseArray;

/**
 * The names the travel API returned, keyed by numeric place id. An id the service did not name
 * has no entry, so a lookup gives null.
 */
public class TravelApiNamesResult {

    private final LongSparseArray<TravelApiName> names;

    public TravelApiNamesResult(LongSparseArray<TravelApiName> names) {
        this.names = names;
    }

    public LongSparseArray<TravelApiName> getNames() {
        return names;
    }
}
