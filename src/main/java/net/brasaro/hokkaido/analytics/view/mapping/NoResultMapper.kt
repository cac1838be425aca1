/*
 * Builds an analytics NoResult message that holds only the no-result type, which the private
 * mapNoResultType converts constant by constant into the message's own enum.
 */
package net.brasaro.hokkaido.analytics.view.mapping

import net.brasaro.hokkaido.contract.analytics.NoResultEvent
import net.brasaro.hokkaido.contract.analytics.NoResultType
import net.brasaro.schemas.Hokkaido.HokkaidoView

class NoResultMapper : (NoResultEvent) -> HokkaidoView.NoResult {
    /**
     * The when has no else branch, so a new NoResultType constant must be mapped here before this
     * compiles.
     */
    private fun mapNoResultType(noResultType: NoResultType): HokkaidoView.NoResult.NoResultType {
        return when (noResultType) {
            NoResultType.INVALID_ORIGIN -> HokkaidoView.NoResult.NoResultType.INVALID_ORIGIN
            NoResultType.INVALID_DESTINATION -> HokkaidoView.NoResult.NoResultType.INVALID_DESTINATION
            NoResultType.BACKEND_NO_DATA -> HokkaidoView.NoResult.NoResultType.BACKEND_NO_DATA
        }
    }

    override fun invoke(from: NoResultEvent): HokkaidoView.NoResult = with(HokkaidoView.NoResult.newBuilder()) {
        type = mapNoResultType(from.type)
        build()
    }
}
