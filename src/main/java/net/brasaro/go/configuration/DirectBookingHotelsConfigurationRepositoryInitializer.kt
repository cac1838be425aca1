package net.brasaro.go.configuration

import net.brasaro.go.R
import net.brasaro.shell.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.config.ConfigurationRepositoryInitializer

/**
 * Registers the hotels direct booking switch the hotels map reads, off: on, a hotel marked for direct
 * booking opens the direct booking entry point. No current registrar declares it.
 */
class DirectBookingHotelsConfigurationRepositoryInitializer(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : ConfigurationRepositoryInitializer {

    override fun initializeACGConfigurationRepository() {
        acgConfigurationRepository.addSwitchesOff(
            R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized,
            R.string.direct_booking_hotels to "direct_booking_hotels"
        )
    }
}
