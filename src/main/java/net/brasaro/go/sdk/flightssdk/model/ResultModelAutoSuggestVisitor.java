package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

/**
 * Visits a suggested place to turn it into the row shown for the typed query.
 */
public interface ResultModelAutoSuggestVisitor {
    void visit(Place place, String query, List<? extends Place> resultModels, int viewType);

    void visit(NearbyPlace nearbyPlace, String query, List<? extends Place> resultModels, int viewType);
}
