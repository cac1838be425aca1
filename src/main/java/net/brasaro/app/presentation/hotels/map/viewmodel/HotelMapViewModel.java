/*
 * Holds what the hotel map screen is given to show: a title, a HotelsMapBoundary, markers keyed by
 * string, and two flags named for completion and a poll exception. All five fields are final and
 * set once in the constructor, and the getters only read them.
 */
package net.brasaro.app.presentation.hotels.map.viewmodel;

import com.google.common.collect.ImmutableMap;

import net.brasaro.app.entity.hotels.map.HotelsMapBoundary;

public class HotelMapViewModel {

    private final String title;
    private final HotelsMapBoundary hotelsMapBoundary;
    /**
     * ImmutableMap means the set of markers cannot be changed through this object once it is
     * built.
     */
    private final ImmutableMap<String, MapMarkerViewModel> mapMarkerViewModels;
    private final boolean isComplete;
    private final boolean isPollExceptionThrown;

    /**
     * No argument is checked, so a null title, boundary or map is stored and returned as given.
     */
    public HotelMapViewModel(String title, HotelsMapBoundary hotelsMapBoundary, ImmutableMap<String, MapMarkerViewModel> mapMarkerViewModels, boolean isComplete, boolean isPollExceptionThrown) {
        this.title = title;
        this.hotelsMapBoundary = hotelsMapBoundary;
        this.mapMarkerViewModels = mapMarkerViewModels;
        this.isComplete = isComplete;
        this.isPollExceptionThrown = isPollExceptionThrown;
    }

    public String getTitle() {
        return title;
    }

    public HotelsMapBoundary getHotelsMapBoundary() {
        return hotelsMapBoundary;
    }

    public ImmutableMap<String, MapMarkerViewModel> getMapMarkerViewModels() {
        return mapMarkerViewModels;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isPollExceptionThrown() {
        return isPollExceptionThrown;
    }
}
