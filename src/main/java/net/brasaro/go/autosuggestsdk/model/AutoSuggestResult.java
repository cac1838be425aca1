package net.brasaro.go.autosuggestsdk.model;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestResult {
    /**
     * Starts as an empty list, so getSuggestions returns null only after setSuggestions(null).
     */
    private List<AutoSuggestItem> suggestions = new ArrayList<>();

    public List<AutoSuggestItem> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<AutoSuggestItem> suggestions) {
        this.suggestions = suggestions;
    }
}
