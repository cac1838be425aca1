/*
 * Pairs a PlaceUriPair key with a list of SearchParams2, stored by reference as given. Equality
 * and hash code use only the key, so two groups for the same origin and destination are equal
 * whatever their items or URIs.
 */
package net.brasaro.go.flights.search.model;

import java.util.List;

public class SearchItemGroup {
    private PlaceUriPair key;
    private List<SearchParams2> items;

    public SearchItemGroup(PlaceUriPair key, List<SearchParams2> items) {
        this.key = key;
        this.items = items;
    }

    public List<SearchParams2> getItems() {
        return items;
    }

    public PlaceUriPair getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchItemGroup that = (SearchItemGroup) o;
        return key != null ? key.equals(that.key) : that.key == null;

    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
