package net.brasaro.tripplanning.contract

import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam

/**
 * Factory class for creating a [OriginSelectionScreen].
 */
interface OriginSelectionScreenFactory {
    /**
     * Builds the origin selection screen configured by the given navigation param.
     */
    fun createOriginSelectionScreen(param: OriginSelectionNavigationParam): OriginSelectionScreen
}
