/*
 * Jackson model of an item's navigation: the target screen comes from "ScreenName" and is kept
 * private, and the public search parameters come from "Params".
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.entity.explore.ExploreInspirationGroupItemNavigationScreenNameDTO

data class ExploreInspirationGroupItemNavigationDTO(@JsonProperty("ScreenName") private val screenName : ExploreInspirationGroupItemNavigationScreenNameDTO,
                                                    @JsonProperty("Params") val params : ExploreInspirationGroupItemNavigationParametersDTO)
