/*
 * Identifies a route by its origin and destination places and carries an image link that may be
 * replaced later. Equality and hashing use the two places only.
 */
package net.brasaro.go.platform.flights.pojo.aggregated;

import android.net.Uri;

import net.brasaro.go.sdk.flightssdk.model.Place;

public class AggregatedHeader {

    private Place origin;
    private Place destination;
    private Uri imageUrl;

    public AggregatedHeader(Place origin, Place destination, Uri imageUrl) {
        this.origin = origin;
        this.destination = destination;
        this.imageUrl = imageUrl;
    }


    public Place getOrigin() {
        return origin;
    }

    public Place getDestination() {
        return destination;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * imageUrl is left out, so headers for the same route compare equal whatever image they carry,
     * and setImageUrl never changes the hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AggregatedHeader aggregatedHeader = (AggregatedHeader) o;

        // Comparison allows null: two null origins match, but a null and a non-null origin do not.
        if (origin != null ? !origin.equals(aggregatedHeader.origin) : aggregatedHeader.origin != null) {
            return false;
        }
        return destination != null ? destination.equals(aggregatedHeader.destination) : aggregatedHeader.destination == null;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the origin hash plus the destination hash, with a null place
        // counted as 0.
        int result = origin != null ? origin.hashCode() : 0;
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        return result;
    }
}
