/*
 * Jackson binding for the reply shape used by every vertical except HOTELS: an object whose
 * "result" array holds the items, with any other keys ignored.
 */
package net.brasaro.go.autosuggestsdk.internal.services.model.autosuggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AutosuggestItemDtoWrapperForCarHire {

    @JsonProperty("result")
    private AutoSuggestItemDto[] autosuggestItemDtos;

    /**
     * Returns null when the JSON has no "result" key.
     */
    public AutoSuggestItemDto[] getAutosuggestItemDtos() {
        return autosuggestItemDtos;
    }
}
