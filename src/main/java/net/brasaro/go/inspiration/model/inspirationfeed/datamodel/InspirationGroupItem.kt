/*
 * Maps a "group_v1" entry that nests a list of further InspirationItem entries, so a group can
 * hold any item type, including other groups.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("group_v1")
class InspirationGroupItem(
    @JsonProperty("Items") val items: List<InspirationItem>
) : InspirationItem
