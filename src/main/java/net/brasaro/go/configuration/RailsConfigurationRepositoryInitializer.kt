package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the rail keys the home and rail screens read, which no current registrar declares.
 */
class RailsConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        // On: the rail services use their production base URLs.
        acgConfigurationRepository.addBooleanConfig(R.string.rail_android_rail_production_service, "rail_android_rail_production_service", true)
            .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build()
        // Empty: the payment pop-up books against production.
        acgConfigurationRepository.addStringConfig(R.string.rail_android_env_popup, "rail_android_env_popup", "")
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
        // Rail shows on the home screen, without a beta tag.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.rail_android_hide_rail to "rail_android_hide_rail", R.string.rail_android_beta_tag to "rail_android_beta_tag"
        )
        // The day view and trip details show the stops, and no rail card.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.rail_android_hide_rail_stops to "rail_android_hide_rail_stops", R.string.rail_android_railCard to "rail_android_railCard"
        )
        // Booking ends on the native page, without the 3-D Secure and anti-bot experiments.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.rail_android_rn_ending_page to "rail_android_rn_ending_page",
            R.string.rail_android_3ds_exp to "rail_android_3ds_exp",
            R.string.rail_android_perimeterX_exp to "rail_android_perimeterX_exp"
        )
    }
}
