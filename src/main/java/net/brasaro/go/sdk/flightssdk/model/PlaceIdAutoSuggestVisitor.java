package net.brasaro.go.sdk.flightssdk.model;

/**
 * Visits a suggested place to read its id.
 */
public interface PlaceIdAutoSuggestVisitor {
    void visit(Place place);

    void visit(NearbyPlace nearbyPlace);
}
