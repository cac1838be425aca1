/*
 * Marker interface for feed entries whose concrete class Jackson picks from the JSON property
 * "ViewType", with each listed name mapped to exactly one implementing class and unknown
 * properties ignored.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        // Each name must match the ViewType value exactly; the quote entry uses a v2 name while
        // every other entry uses v1.
        @JsonSubTypes.Type(name = "segment_header_v1", value = InspirationSegmentHeaderItem.class),
        @JsonSubTypes.Type(name = "blank_v1", value = InspirationBlankItem.class),
        @JsonSubTypes.Type(name = "onboarding_v1", value = InspirationOnboardingItem.class),
        @JsonSubTypes.Type(name = "quote_v2", value = InspirationQuoteItem.class),
        @JsonSubTypes.Type(name = "group_v1", value = InspirationGroupItem.class),
        @JsonSubTypes.Type(name = "action_v1", value = InspirationActionItem.class)
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "ViewType"
)
public interface InspirationItem {
}
