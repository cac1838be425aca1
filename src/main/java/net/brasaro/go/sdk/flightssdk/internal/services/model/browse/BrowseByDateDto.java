/*
 * Holds the parts of a browse-by-date response: agents, calendar entries, carriers, metadata,
 * places and quotes, each with a plain getter and setter. Arrays are stored and returned by
 * reference with no copying or null checks, so a section that was never set reads as null and
 * callers must check before iterating.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.browse;

public class BrowseByDateDto {

    private AgentDto[] agents;
    /**
     * Only this by-date shape carries calendar entries; the by-place shape has routes instead.
     */
    private CalendarDto[] calendar;
    private CarrierDto[] carriers;
    private MetadataDto metadata;
    private PlaceDto[] places;
    private QuoteDto[] quotes;

    public AgentDto[] getAgents() {
        return agents;
    }

    public CalendarDto[] getCalendar() {
        return calendar;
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

    public void setAgents(AgentDto[] agents) {
        this.agents = agents;
    }

    public void setCalendar(CalendarDto[] calendar) {
        this.calendar = calendar;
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

}
