/*
 * When initialize runs, registers three configuration entries with the repository: a string base
 * URL, a boolean switch and a string logging setting. Each entry is keyed by a string resource and
 * a remote key name. Each builder chain files its entry under the same development section and
 * category, then ends with build(). The entries are registered in the order written.
 */
package net.brasaro.payments.config

import net.brasaro.payments.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

class PaymentsAcgConfiguration(private val repository: BaseACGConfigurationRepository) :
    Initializer {

    /**
     * The last argument of each add call is a literal: a localhost port 5000 URL ending in a
     * slash, false, and "Error".
     */
    override fun initialize() {
        repository
            .addStringConfig(
                R.string.payments_service_base_url,
                "Payments_Service_Base_URL",
                "http://localhost:5000/api/payment-methods/"
            ).setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp).build()

        repository
            .addBooleanConfig(
                R.string.payment_methods_management,
                "Payment_Methods_Management",
                false
            ).setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp).build()

        repository
            .addStringConfig(
                R.string.config_payment_service_network_logging,
                "APP_Android_PaymentServiceNetworkLogging",
                "Error"
            ).setSections(R.string.tweak_section_acg_development, R.string.tweak_category_hornet_exp).build()
    }
}
