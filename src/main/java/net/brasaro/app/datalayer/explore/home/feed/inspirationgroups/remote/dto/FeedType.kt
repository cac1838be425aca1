/*
 * Maps the JSON feed type strings "Trending" and "General" to enum constants.
 */
package net.brasaro.app.datalayer.explore.home.feed.inspirationgroups.remote.dto

import com.fasterxml.jackson.annotation.JsonProperty

enum class FeedType {
    @JsonProperty("Trending")
    TRENDING,
    @JsonProperty("General")
    GENERAL
}
