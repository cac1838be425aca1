/*
 * Top-level Jackson model of the inspiration response, holding its group list under the "Sections"
 * key.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network

import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.app.entity.explore.ExploreInspirationGroupDTO

data class ExploreInspirationGroupsDTO(@JsonProperty("Sections") val sections: List<ExploreInspirationGroupDTO>)
