/*
 * Top-level autosuggest response that binds the JSON array under result into suggestion DTOs;
 * other keys are ignored.
 */
package net.brasaro.autosuggest.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoSuggestResponse {

    @JsonProperty("result")
    private AutoSuggestItemDto[] autosuggestItemDtos;

    public AutoSuggestItemDto[] getAutosuggestItemDtos() {
        return autosuggestItemDtos;
    }

    public void setAutosuggestItemDtos(AutoSuggestItemDto[] autosuggestItemDtos) {
        this.autosuggestItemDtos = autosuggestItemDtos;
    }
}
