package net.brasaro.go.sdk.flightssdk.model;

import java.util.List;

import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;

/**
 * The places a flights autosuggest search found, in the service's order, each ready for the
 * autosuggest list's visitors.
 */
public class AutoSuggestResult {

    private List<AutoSuggestVisitable> autosuggestPlaces;

    public List<AutoSuggestVisitable> getAutosuggestPlaces() {
        return autosuggestPlaces;
    }

    public void setAutosuggestPlaces(List<AutoSuggestVisitable> autosuggestPlaces) {
        this.autosuggestPlaces = autosuggestPlaces;
    }
}
