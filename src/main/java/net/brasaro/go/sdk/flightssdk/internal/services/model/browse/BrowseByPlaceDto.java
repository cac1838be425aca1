/*
 * Holds a browse-by-place response: agents, carriers, metadata, places, quotes and routes, each
 * with a plain getter and setter. It shares five sections with the by-date shape but has routes
 * where that one has calendar entries. Fields keep whatever array references are set, unchecked
 * and uncopied, so a section that was never set reads as null.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

public class BrowseByPlaceDto {
    private AgentDto[] agents;
    private CarrierDto[] carriers;
    private MetadataDto metadata;
    private PlaceDto[] places;
    private QuoteDto[] quotes;
    private RouteDto[] routes;

    public AgentDto[] getAgents() {
        return agents;
    }

    public CarrierDto[] getCarriers() {
        return carriers;
    }

    public MetadataDto getMetadata() {
        return metadata;
    }

    public PlaceDto[] getPlaces() {
        return places;
    }

    public QuoteDto[] getQuotes() {
        return quotes;
    }

    public RouteDto[] getRoutes() {
        return routes;
    }

    public void setAgents(AgentDto[] agents) {
        this.agents = agents;
    }

    public void setCarriers(CarrierDto[] carriers) {
        this.carriers = carriers;
    }

    public void setMetadata(MetadataDto metadata) {
        this.metadata = metadata;
    }

    public void setPlaces(PlaceDto[] places) {
        this.places = places;
    }

    public void setQuotes(QuoteDto[] quotes) {
        this.quotes = quotes;
    }

    public void setRoutes(RouteDto[] routes) {
        this.routes = routes;
    }
}
