/*
 * Reads the inline filter settings from the configuration repository each time a property is
 * accessed, with no caching.
 */
package net.brasaro.carhire.dayview.presenter.inlinefilter

import net.brasaro.carhire.R
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class InlineFilterPresenter(private val configuration: ACGConfigurationRepository) {

    val maxResults: Int = 6

    val inlineFilterPosition: Int
        get() =
            when (val position = configuration.getInt(R.string.atbt_inline_filter_position) ?: 2) {
                in 0..Int.MAX_VALUE -> position
                else -> 2
            }

    val inlineFilterType: InlineFilterType?
        get() = when (configuration.getString(R.string.atbt_inline_filter_type)) {
            "FAIR_FUEL" -> InlineFilterType.FAIR_FUEL
            "UNLIMITED_MILEAGE" -> InlineFilterType.UNLIMITED_MILEAGE
            "IN_TERMINAL" -> InlineFilterType.IN_TERMINAL
            "AUTOMATIC_TRANSMISSION" -> InlineFilterType.AUTOMATIC_TRANSMISSION
            else -> null
        }
}
