package net.brasaro.go.bookingdetails.model.timeline;

import java.util.List;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;

/**
 * Route-happy resources of one timeline segment, in the two groups the timeline shows: the first
 * list as handed in by RouteHappyDataUtil, then the other resources.
 */
public class TimeLineRouteHappyViewModel {
    private final List<RouteHappyResource> positiveResources;
    private final List<RouteHappyResource> otherResources;

    public TimeLineRouteHappyViewModel(List<RouteHappyResource> positiveResources, List<RouteHappyResource> otherResources) {
        this.positiveResources = positiveResources;
        this.otherResources = otherResources;
    }

    public List<RouteHappyResource> getPositiveResources() {
        return positiveResources;
    }

    public List<RouteHappyResource> getOtherResources() {
        return otherResources;
    }
}
