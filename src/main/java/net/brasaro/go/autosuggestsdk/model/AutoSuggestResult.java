package net.brasaro.go.autosuggestsdk.model;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestResult {
    /**
     * Starts as an empty list, so getPlaces returns null only after setPlaces(null).
     */
    private List<AutoSuggestItem> suggestions = new ArrayList<>();

    public List<AutoSuggestItem> getPlaces() {
        return suggestions;
    }

    public void setPlaces(List<AutoSuggestItem> suggestions) {
        this.suggestions = suggestions;
    }
}
