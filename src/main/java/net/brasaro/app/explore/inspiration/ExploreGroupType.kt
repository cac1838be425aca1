/*
 * Maps the JSON value InspirationFeed to the sole group type constant.
 */
package net.brasaro.app.explore.inspiration

import com.fasterxml.jackson.annotation.JsonProperty

enum class ExploreGroupType {

    @JsonProperty("InspirationFeed")
    INSPIRATION_FEED

}
