/*
 * Maps a month offset to a configured image string. The offset is added to the calendar's current
 * month and wrapped into twelve slots. The matching config key is then read from the configuration
 * repository.
 */
package net.brasaro.go.autosuggest.presenter

import android.annotation.SuppressLint
import java.util.Calendar
import net.brasaro.explorelegacy.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class MonthImageResolver(
    private val calendar: Calendar,
    private val configurationRepository: ACGConfigurationRepository
) {
    private val monthImageIds = listOf(
        R.string.config_explore_home_month_image_1,
        R.string.config_explore_home_month_image_2,
        R.string.config_explore_home_month_image_3,
        R.string.config_explore_home_month_image_4,
        R.string.config_explore_home_month_image_5,
        R.string.config_explore_home_month_image_6,
        R.string.config_explore_home_month_image_7,
        R.string.config_explore_home_month_image_8,
        R.string.config_explore_home_month_image_9,
        R.string.config_explore_home_month_image_10,
        R.string.config_explore_home_month_image_11,
        R.string.config_explore_home_month_image_12
    )

    // Used for any index outside the month list
    private val fallbackIdResolver: (Int) -> Int = { R.string.config_explore_home_month_image_1 }

    /**
     * Calendar.MONTH is zero-based. For example, month 10 with monthId 3 gives 13 % 12 = 1. A
     * negative sum stays negative under Kotlin's %, so month 0 with monthId -1 gives -1.
     */
    @SuppressLint("NoCalendarUsage")
    private fun offsetMonthIndex(monthId: Int) = (calendar.get(Calendar.MONTH) + monthId) % 12

    fun getMonthImage(monthId: Int): String {
        val index = offsetMonthIndex(monthId)
        // Index 1 selects the second key. A negative index from the offset step is outside the
        // list indices and falls to the first key.
        val stringId = when (index) {
            in monthImageIds.indices -> monthImageIds[index]
            else -> fallbackIdResolver(index)
        }
        return configurationRepository.getString(stringId)
    }
}
