package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.AdvsResponseV3Dto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.PluginBaseDto;

/**
 * The body of a v3 pricing or booking poll: the session context, the itineraries and the legs,
 * segments, places, carriers and agents they name by id, the plugins and the ADVS widgets. A 304
 * answer is represented by a new, empty instance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceListResultV3Dto {
    private ContextDto context;
    private List<ItineraryDto> itineraries;
    private List<DetailedLegDto> legs;
    private List<SegmentDto> segments;
    private List<PlaceDto> places;
    private List<CarrierDto> carriers;
    private List<AgentDto> agents;
    private List<PluginBaseDto> plugins;
    private AdvsResponseV3Dto advs;

    public ContextDto getContext() {
        return context;
    }

    public List<ItineraryDto> getItineraries() {
        return itineraries;
    }

    public List<DetailedLegDto> getLegs() {
        return legs;
    }

    public List<SegmentDto> getSegments() {
        return segments;
    }

    public List<PlaceDto> getPlaces() {
        return places;
    }

    public List<CarrierDto> getCarriers() {
        return carriers;
    }

    public List<AgentDto> getAgents() {
        return agents;
    }

    public List<PluginBaseDto> getPlugins() {
        return plugins;
    }

    public AdvsResponseV3Dto getAdvs() {
        return advs;
    }
}
