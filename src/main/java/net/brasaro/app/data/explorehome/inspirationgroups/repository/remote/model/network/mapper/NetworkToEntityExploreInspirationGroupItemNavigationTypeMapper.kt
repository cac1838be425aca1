/*
 * Maps the network navigation type onto the inspiration feed type, GENERAL to GENERAL and TRENDING
 * to TRENDING.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationTypeDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.app.entity.inspirationfeed.model.InspirationFeedType

class NetworkToEntityExploreInspirationGroupItemNavigationTypeMapper :
    Mapper<ExploreInspirationGroupItemNavigationTypeDTO, InspirationFeedType> {
    override fun map(from: ExploreInspirationGroupItemNavigationTypeDTO): InspirationFeedType {
        // The when has no else branch, so it must stay exhaustive. A new network type constant
        // stops compilation until it is mapped here.
        return when (from) {
            ExploreInspirationGroupItemNavigationTypeDTO.GENERAL -> InspirationFeedType.GENERAL
            ExploreInspirationGroupItemNavigationTypeDTO.TRENDING -> InspirationFeedType.TRENDING
        }
    }
}
