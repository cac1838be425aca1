/*
 * Registers the car hire entries on the config repository when initialize runs, each keyed by a
 * string resource id with a remote name and a default. The context is used only to load the
 * selectable filter types from a string array resource. AcgCarHireConfig reads three of these
 * entries back through the same resource ids: grouping version, free cancellation and dBook.
 */
package net.brasaro.carhire.config.acg

import android.content.Context
import net.brasaro.carhire.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class CarHireAcgConfiguration(private val repository: BaseACGConfigurationRepository,
                     private val context: Context) : Initializer {

    override fun initialize() {
        // The only entry here built without setSections.
        repository.addStringConfig(
                R.string.atbt_car_quotes_endpoint,
                "ATBT_Android_CarQuotesEndpoint",
                "https://www.travel.example/g/carhire-quotes/")
                .build()

        // Registered as a string entry, so the default position 2 becomes the text "2".
        repository.addStringConfig(
                R.string.atbt_inline_filter_position,
                "ATBT_Android_InlineFilterPosition",
                2.toString())
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_autobot_configuration)
                .build()

        // The array is loaded on each initialize call, and its items become the selectable values
        // for the filter type.
        val inlineFilterTypes = context.resources.getStringArray(R.array.atbt_inline_filter_type_list)
        repository.addStringConfig(
                R.string.atbt_inline_filter_type,
                "ATBT_Android_InlineFilterType",
                "NONE")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_autobot_configuration)
                .setSelectableValues(inlineFilterTypes.toList())
                .build()

        // Read back by AcgCarHireConfig.isFreeCancellationFilterEnabled.
        repository.addBooleanConfig(
                R.string.atbt_free_cancellation_filter,
                "ATBT_FreeCancellation_Filter",
                false)
                    .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_autobot_configuration)
                .build()

        // Read back by AcgCarHireConfig.isDBookEnabled.
        repository.addBooleanConfig(
            R.string.atbt_dbook_enabled,
            "ATBT_App_dBook_Enabled",
            false)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_autobot_configuration)
            .build()

        repository.addBooleanConfig(
                R.string.rum_carhire_day_view_events_tracking_enabled,
                "Android_RUM_CarHire_DayView_Events_Tracking_Enabled",
                false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_analytics)
                .build()

        // Empty by default; this is the entry AcgCarHireConfig.getApiGroupingVersion reads.
        repository.addStringConfig(
            R.string.atbt_api_grouping_version,
            "ATBT_App_Api_Grouping_Version",
            "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_analytics)
            .build()
    }

    companion object
}
