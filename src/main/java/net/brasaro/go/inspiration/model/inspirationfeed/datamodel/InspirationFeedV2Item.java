/*
 * Marks the common type of feed items, so Jackson picks the concrete class from each item's
 * ViewType property; for example quote_v2 becomes InspirationFeedV2ItemQuoteV2.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        // Each name is matched exactly against ViewType. ignoreUnknown only skips unknown fields,
        // not a ViewType value missing from this list.
        @JsonSubTypes.Type(value = InspirationFeedV2ItemSegmentHeader.class, name = "segment_header_v1"),
        @JsonSubTypes.Type(value = InspirationFeedV2ItemBlank.class, name = "blank_v1"),
        @JsonSubTypes.Type(value = InspirationOnboardingItem.class, name = "onboarding_v1"),
        @JsonSubTypes.Type(value = InspirationFeedV2ItemQuoteV2.class, name = "quote_v2"),
        @JsonSubTypes.Type(value = InspirationFeedV2ItemGroup.class, name = "group_v1"),
        @JsonSubTypes.Type(value = InspirationFeedV2ItemAction.class, name = "action_v1")
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "ViewType")
public interface InspirationFeedV2Item {
}
