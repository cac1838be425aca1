/*
 * Holds a group_v1 feed item whose Items list nests more items of the same interface, so a group
 * can contain other groups.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("group_v1")
class InspirationFeedV2ItemGroup(
    @JsonProperty("Items") val items: List<InspirationFeedV2Item>
) : InspirationFeedV2Item
