package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

/**
 * The browse result by places: one route per origin and destination with its quotes, and the
 * reply's metadata.
 */
public class CheapestRoutesForPlacesResult {

    private List<Route> routes;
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
