/*
 * Pairs an outbound and an inbound list of RouteHappyResource. The constructor stores both
 * references as given, with no null check and no copy, so callers share the same list objects.
 */
package net.brasaro.go.booking.di2.routehappy;

import java.util.List;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResource;

public class RouteHappyResources {

    List<RouteHappyResource> outboundResources;
    List<RouteHappyResource> inboundResources;

    public RouteHappyResources(List<RouteHappyResource> outboundResources, List<RouteHappyResource> inboundResources) {
        this.outboundResources = outboundResources;
        this.inboundResources = inboundResources;
    }

    public List<RouteHappyResource> getInboundResources() {
        return inboundResources;
    }

    public List<RouteHappyResource> getOutboundResources() {
        return outboundResources;
    }
}
