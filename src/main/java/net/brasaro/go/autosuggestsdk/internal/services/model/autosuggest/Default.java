/*
 * One labelled suggestion field with display text, a value, and highlighting given as a list of
 * integer lists; Jackson ignores unknown keys.
 */
package net.brasaro.go.autosuggestsdk.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Default {

    /**
     * text has no getter here and is filled by Jackson through the annotation.
     */
    @JsonProperty("text")
    private String text;
    @JsonProperty("value")
    private String value;
    @JsonProperty("highlighting")
    private ArrayList<ArrayList<Integer>> highlighting = new ArrayList<ArrayList<Integer>>();

    /**
     * @return The highlighting
     */
    @JsonProperty("highlighting")
    public ArrayList<ArrayList<Integer>> getHighlighting() {
        return highlighting;
    }

    /**
     * @param highlighting The highlighting
     */
    @JsonProperty("highlighting")
    public void setHighlighting(ArrayList<ArrayList<Integer>> highlighting) {
        this.highlighting = highlighting;
    }

    public String getValue() {
        return this.value;
    }
}
