/*
 * Converts the network date type of a navigation item into the flights SDK date type, mapping each
 * constant to its same-named counterpart.
 */
package net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.mapper

import net.brasaro.app.data.explorehome.inspirationgroups.repository.remote.model.network.ExploreInspirationGroupItemNavigationDateTypeDTO
import net.brasaro.app.domain.common.model.Mapper
import net.brasaro.go.sdk.flightssdk.model.enums.SkyDateType

class NetworkToEntityExploreInspirationGroupItemNavigationDateTypeMapper :
    Mapper<ExploreInspirationGroupItemNavigationDateTypeDTO?, SkyDateType?> {
    override fun map(from: ExploreInspirationGroupItemNavigationDateTypeDTO?): SkyDateType? {
        // The input is nullable, so the else branch catches null and any value other than DAY,
        // MONTH or ANYTIME. In those cases it returns null instead of throwing.
        return when (from) {
            ExploreInspirationGroupItemNavigationDateTypeDTO.DAY -> SkyDateType.DAY
            ExploreInspirationGroupItemNavigationDateTypeDTO.MONTH -> SkyDateType.MONTH
            ExploreInspirationGroupItemNavigationDateTypeDTO.ANYTIME -> SkyDateType.ANYTIME
            else -> null
        }
    }
}
