/*
 * Registers three remote configuration entries with the ACG configuration repository when
 * `initialize` runs. Each entry is built through the same chain: add the config with its resource
 * id, remote name and default, assign its tweak sections, optionally restrict its values, then
 * call `build`.
 */
package net.brasaro.exploretrips.widget.config

import net.brasaro.exploretrips.widget.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class AcgConfigRegistrar(
    private val acgConfigRepository: BaseACGConfigurationRepository
) : Initializer {

    override fun initialize() {
        // The TTL is kept as a string config, so its Long default of 60 is turned into the text
        // "60" and has to be parsed back into a number by whoever reads it.
        acgConfigRepository.addStringConfig(
            id = R.string.config_exploretrips_widget_caching_ttl,
            name = "homescreen_trips_carrousel_caching_ttl_Android",
            defaultValue = 60L.toString()
        ).setSections(
            R.string.tweak_section_acg_config_items,
            R.string.tweak_category_cobi_exp
        ).build()

        // The recommended-trips variant defaults to "A", and its selectable values limit the
        // choices to "A", "B" and "C".
        acgConfigRepository.addStringConfig(
            id = R.string.config_exploretrips_recommended_widget,
            name = "homescreen_recommended_trips_V2_Android",
            defaultValue = "A"
        ).setSections(
            R.string.tweak_section_acg_prod_exp,
            R.string.tweak_category_cobi_exp
        ).setSelectableValues(
            listOf(
                "A", "B", "C"
            )
        ).build()
        // This boolean flag defaults to true, so the explore widget counts as enabled unless the
        // remote value turns it off.
        acgConfigRepository.addBooleanConfig(
            id = R.string.home_explore_widget,
            name = "ORI_Android_SearchHome_ExploreWidgetEnabled",
            defaultValue = true
        ).setSections(
            R.string.tweak_section_acg_prod_exp,
            R.string.tweak_category_orion_exp
        ).build()
    }
}
