/*
 * Reads from the ACG configuration repository whether flexible-ticket messaging should show on the
 * provider screen.
 */
package net.brasaro.go.bookingdetails.covid

import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class FlexibleTicketsConfig(private val acgConfigurationRepository: ACGConfigurationRepository) {

    /**
     * Queried on every access rather than cached.
     */
    val isFlexibleTicketsMessagingEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.covid_android_provider_screen_show_flexible_tickets_messaging)
}
