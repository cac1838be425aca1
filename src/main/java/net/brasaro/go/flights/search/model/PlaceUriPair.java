/*
 * Bundles an origin place, a destination place and a URI. Only the URI can be replaced after
 * construction.
 */
package net.brasaro.go.flights.search.model;

import android.net.Uri;

import net.brasaro.flights.dayviewlegacy.contract.models.Place;

public class PlaceUriPair {
    private Place origin;
    private Place destination;
    private Uri uri;

    public PlaceUriPair(Place origin, Place destination, Uri uri) {
        this.origin = origin;
        this.destination = destination;
        this.uri = uri;
    }

    public Place getDestination() {
        return destination;
    }

    public Uri getUri() {
        return uri;
    }

    public Place getOrigin() {
        return origin;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlaceUriPair that = (PlaceUriPair) o;

        // Origin and destination are compared with null equal only to null. The URI is ignored, so
        // two pairs with the same places but different URIs are equal.
        if (origin != null ? !origin.equals(that.origin) : that.origin != null) return false;
        return destination != null ? destination.equals(that.destination) : that.destination == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined as 31 * originHash + destinationHash with 0
        // for null. Since the URI is left out, calling setUri never changes the hash of a pair
        // already held in a hash-based collection.
        int result = origin != null ? origin.hashCode() : 0;
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        return result;
    }
}
