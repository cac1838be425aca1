package net.brasaro.go.sdk.flightssdk.model;

/**
 * Visits a suggested place to tell its kind; isRecent says whether it comes from the recent
 * searches.
 */
public interface PlaceTypeAutoSuggestVisitor {
    void visit(Place place, boolean isRecent);

    void visit(NearbyPlace nearbyPlace, boolean isRecent);
}
