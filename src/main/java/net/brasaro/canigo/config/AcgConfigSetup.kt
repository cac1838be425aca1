/*
 * Registers the travel restriction entries on the shared config repository when initialize runs.
 * Each entry pairs a string resource id with a remote key name and a default value. Each is filed
 * under one tweak section and category and finished with build(). Only the widget entry also
 * limits its values with setSelectableValues.
 */
package net.brasaro.canigo.config

import net.brasaro.canigo.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

/**
 * Registers the travel restrictions feature's remote config entries: the home widget variant, the
 * redirect and data terms links, and the map's zoom limits, tile addresses and access token.
 */
class AcgConfigSetup(private val repository: BaseACGConfigurationRepository) : Initializer {

    /**
     * Registers nine entries in a fixed order: eight string entries and one boolean.
     */
    override fun initialize() {
        // "C" shows the default banner that redirects to the external page instead of the map.
        repository.addStringConfig(R.string.config_can_i_go_widget, "CanIGo_Widget", "A")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .setSelectableValues(listOf("A", "C"))
            .build()

        // The redirect and terms links have non-empty defaults and no selectable list, so any text
        // can replace them.
        repository.addStringConfig(
            R.string.config_can_i_go_redirect_url,
            "CanIGo_Redirect_Url",
            "https://www.travelsearch.example/travel-restrictions"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        repository.addStringConfig(
            R.string.config_can_i_go_data_terms_and_conditions_url,
            "CanIGo_Data_Terms_And_Conditions_Url",
            "https://www.travelsearch.example/travel-restrictions/terms"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        // Zoom limits are read as numbers; an empty value leaves the map's own limit in place.
        repository.addStringConfig(R.string.config_can_i_go_map_min_zoom_level, "CanIGo_Map_Min_Zoom_Level", "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        // Has the same empty default as the minimum, and both limits are registered as string
        // entries rather than numeric ones.
        repository.addStringConfig(R.string.config_can_i_go_map_max_zoom_level, "CanIGo_Map_Max_Zoom_Level", "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        // The only boolean entry in this set; it starts switched off.
        repository.addBooleanConfig(
            R.string.config_can_i_go_map_min_bounding_box_enabled,
            "CanIGo_Map_Min_Bounding_Box_Enabled",
            false
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        // Defaults to empty, so no token is present until a value is set under this key.
        repository.addStringConfig(
            R.string.config_can_i_go_map_box_vector_tile_access_token,
            "CanIGo_Map_Vector_Tile_Access_Token",
            ""
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        // The light and dark tile addresses use separate keys, so either style can be changed on
        // its own.
        repository.addStringConfig(
            R.string.config_can_i_go_map_vector_tile_address,
            "CanIGo_Map_Vector_Tile_Address",
            "https://tiles.travelsearch.example/styles/light.json"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()

        repository.addStringConfig(
            R.string.config_can_i_go_map_dark_vector_tile_address,
            "CanIGo_Map_Dark_Vector_Tile_Address",
            "https://tiles.travelsearch.example/styles/dark.json"
        )
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_covid_exp)
            .build()
    }
}
