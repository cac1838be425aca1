/*
 * Registers two string configuration entries with the ACG configuration repository when initialize
 * runs. One is a widget caching TTL with default "60", and the other is a widget variant with
 * default "A". Each entry goes through its own addStringConfig, setSections and build chain. The
 * two entries share only the second section argument.
 */
package net.brasaro.themedhotels.widget.config

import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer
import net.brasaro.themedhotels.widget.R

class ThemedHotelsWidgetInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {

    override fun initialize() {

        // The TTL default is written as the Long 60 turned into text, because the entry is
        // registered as a string config.
        acgConfigurationRepository
            .addStringConfig(
                R.string.config_themed_hotels_widget_caching_ttl,
                "homescreen_themed_hotels_widget_caching_ttl_Android",
                60L.toString()
            )
            .setSections(
                R.string.tweak_section_acg_config_items,
                R.string.tweak_category_cobi_exp
            )
            .build()

        // The variant entry limits its choices to "A" and "B" through setSelectableValues, and the
        // TTL entry has no such list.
        acgConfigurationRepository
            .addStringConfig(
                R.string.config_themed_hotels_widget,
                "homescreen_themed_hotels_widget_Android",
                "A"
            )
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_cobi_exp
            )
            .setSelectableValues(listOf("A", "B"))
            .build()

    }


}
