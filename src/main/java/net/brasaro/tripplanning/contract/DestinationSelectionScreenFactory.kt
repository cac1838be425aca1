package net.brasaro.tripplanning.contract

import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam

/**
 * Factory class for creating a [DestinationSelectionScreen].
 */
interface DestinationSelectionScreenFactory {
    /**
     * @param param [DestinationSelectionNavigationParam] containing param to open destination selection screen
     */
    fun createDestinationSelectionScreen(param: DestinationSelectionNavigationParam): DestinationSelectionScreen
}
