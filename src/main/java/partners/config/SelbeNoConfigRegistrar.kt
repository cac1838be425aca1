/*
 * Registers three string configurations in the ACG configuration repository, for the partner
 * selection header, cell and footer types. Each uses the same builder chain: a resource name, a
 * key and a default of "original". The value is limited to that one selectable option and grouped
 * under the same section and category, and build() completes the registration.
 */
package partners.config

import net.brasaro.flights.config.contract.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class SelbeNoConfigRegistrar(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {
    /**
     * Each call to this Initializer hook adds all three entries in order: header, then cell, then
     * footer.
     */
    override fun initialize() {
        acgConfigurationRepository.addStringConfig(
            R.string.partner_selection_header_type,
            "Flights_Partner_Selection_Header_Type",
            "original"
        )
            .setSelectableValues(listOf("original"))
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_surfing_dolphins_pss
            )
            .build()
        acgConfigurationRepository.addStringConfig(
            R.string.partner_selection_cell_type,
            "Flights_Partner_Selection_Cell_Type",
            "original"
        )
            .setSelectableValues(listOf("original"))
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_surfing_dolphins_pss
            )
            .build()
        acgConfigurationRepository.addStringConfig(
            R.string.partner_selection_footer_type,
            "Flights_Partner_Selection_Footer_Type",
            "original"
        )
            .setSelectableValues(listOf("original"))
            .setSections(
                R.string.tweak_section_acg_prod_exp,
                R.string.tweak_category_surfing_dolphins_pss
            )
            .build()
    }
}
