package net.brasaro.app.presentation.hotels.map.viewmodel;

import java.util.Map;

import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;

/**
 * What the hotels map screen shows at one moment (written from HotelsMapActivity.render): the
 * title, the markers keyed by hotel id (null until a result arrives), the boundary to fit (null
 * when there is none), and whether it is loading or failed for want of a network.
 */
public class HotelsMapViewState {

    private final String title;
    private final Map<String, HotelsMapMarker> markers;
    private final HotelsMapBoundary boundary;
    private final boolean loading;
    private final boolean networkError;

    public HotelsMapViewState(String title, Map<String, HotelsMapMarker> markers, HotelsMapBoundary boundary,
                              boolean loading, boolean networkError) {
        this.title = title;
        this.markers = markers;
        this.boundary = boundary;
        this.loading = loading;
        this.networkError = networkError;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, HotelsMapMarker> getMarkers() {
        return markers;
    }

    public HotelsMapBoundary getBoundary() {
        return boundary;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isNetworkError() {
        return networkError;
    }
}
