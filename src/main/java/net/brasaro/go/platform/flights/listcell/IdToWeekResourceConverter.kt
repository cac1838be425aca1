/*
 * Picks a configured image URL for a week by cycling through five configuration strings, any of
 * which the repository may return as null.
 */
package net.brasaro.go.platform.flights.listcell

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

// This class is simply returning 1 of 5 available images, based on the weekId
class IdToWeekResourceConverter(private val configurationRepository: ACGConfigurationRepository) {

    fun getWeekResourceUrl(weekId: Int): String? {
        // The remainder cycles the images: week 7 gives 2 and the third image; a negative id such
        // as -3 leaves -3 and falls to the else branch, the first image.
        return when (weekId % 5) {
            0 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_1)
            1 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_2)
            2 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_3)
            3 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_4)
            4 -> configurationRepository.getString(R.string.config_explore_home_weekend_image_5)
            else -> configurationRepository.getString(R.string.config_explore_home_weekend_image_1)
        }
    }

}
