package net.brasaro.tripplanning.contract

import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam

/**
 * Factory class for creating a [MultiTabDateSelectionScreen].
 */
interface MultiTabDateSelectionScreenFactory {
    /**
     * @param param [MultiTabDateSelectionNavigationParam] to open date screen with proper mode and initial settings
     */
    fun createMultiTabDateSelectionScreen(param: MultiTabDateSelectionNavigationParam): MultiTabDateSelectionScreen
}
