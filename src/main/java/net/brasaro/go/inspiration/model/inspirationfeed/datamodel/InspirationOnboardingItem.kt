/*
 * Maps an onboarding card tagged "onboarding_v1", with optional id, title, detail and button text
 * plus a layout height and full-span flag. It implements both InspirationItem and
 * InspirationFeedV2Item.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("onboarding_v1")
class InspirationOnboardingItem(
    @JsonProperty("OnboardingId") val onboardingId: String?,
    @JsonProperty("Title1") val title1: String?,
    @JsonProperty("Detail1") val detail1: String?,
    @JsonProperty("Button1") val button1: String?,
    @JsonProperty("Height") val height: Int,
    @JsonProperty("FullSpan") val fullSpan: Boolean
) : InspirationItem, InspirationFeedV2Item
