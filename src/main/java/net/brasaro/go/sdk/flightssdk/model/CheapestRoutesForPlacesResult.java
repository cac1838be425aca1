package net.brasaro.go.sdk.flightssdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse service's cheapest routes between two places (written from the browse client's model
 * converter, which fills it, and the widget's data handler, which reads it); empty until filled.
 */
public class CheapestRoutesForPlacesResult {
    private List<Route> routes = new ArrayList<>();
    private Metadata metadata;

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }
}
