package net.brasaro.go.configuration

import android.content.Context
import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the flights direct booking keys the booking details read: which checkout opens
 * (native, repeat customer, web view) and for which agents, and the booking environment, one of
 * the flights_dbook_env_list names (lower-cased when sent). No current registrar declares them.
 */
class FlightsDirectBookingConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        acgConfigurationRepository.addStringConfig(R.string.flights_dbook_environment, "flights_dbook_environment", context.getString(R.string.flights_dbook_env_production))
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized)
            .setSelectableValues(context.resources.getStringArray(R.array.flights_dbook_env_list).toList())
            .build()
        // Off, and with no agents listed, every booking goes to the partner's own site.
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.flights_dbook_phoenix_mvp to "flights_dbook_phoenix_mvp",
            R.string.flights_dbook_helios_repeat_customer_checkout to "flights_dbook_helios_repeat_customer_checkout",
            R.string.flights_dbook_black_hornet_webview to "flights_dbook_black_hornet_webview"
        )
        addAgents(R.string.flights_dbook_phoenix_mvp_agents, "flights_dbook_phoenix_mvp_agents")
        addAgents(R.string.flights_dbook_helios_repeat_customer_checkout_agents, "flights_dbook_helios_repeat_customer_checkout_agents")
    }

    // The readers take the agent ids as a JSON list and ask it whether it holds the booking's agent.
    private fun addAgents(id: Int, name: String) {
        acgConfigurationRepository.addParsedJsonObjectConfig(id, name, emptyList<String>(), List::class.java)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build()
    }
}
