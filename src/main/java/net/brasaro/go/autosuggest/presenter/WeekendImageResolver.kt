/*
 * Picks one of five configured weekend image strings by cycling weekId through the five config
 * keys.
 */
package net.brasaro.go.autosuggest.presenter

import net.brasaro.explorelegacy.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class WeekendImageResolver(
    private val configurationRepository: ACGConfigurationRepository
) {
    /**
     * For example, weekId 7 gives 7 % 5 = 2 and reads the third key. A negative weekId yields -1
     * to -4 and lands in the else branch, which reads the first key.
     */
    fun getWeekendImage(weekId: Int) = when (weekId % 5) {
        0 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_1)
        1 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_2)
        2 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_3)
        3 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_4)
        4 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_5)
        else -> configurationRepository.getString(R.string.config_explore_home_weekend_image_1)
    }
}
