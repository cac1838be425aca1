package net.brasaro.go.sdk.flightssdk.model;

/**
 * Visits a suggested place to test it against a condition.
 */
public interface PlacePredicateAutoSuggestVisitor {
    void visit(Place place);

    void visit(NearbyPlace nearbyPlace);
}
