/*
 * Produces experiment keys from configuration rather than from the analytics provider, along with
 * a tweak check that decides whether callers use them. The single source here is a config string
 * that names a partner.
 */
package net.brasaro.flights.networking.conductor.headers.experiments

import net.brasaro.flights.networking.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor
import net.brasaro.shell.config.experiment.ExperimentKey
import net.brasaro.shell.config.experiment.ExperimentName

class ArtificialExperimentProvider(
    private val configurationRepository: ACGConfigurationRepository,
    private val tweakEnabledInteractor: ACGTweakEnabledInteractor
) {

    /**
     * listOfNotNull drops the null result, so the list is empty when no partner is configured.
     */
    fun getArtificialVariants() = listOfNotNull(
        createPartnerShowOnlyVariant()
    )

    private fun createPartnerShowOnlyVariant(): ExperimentKey? {
        val partnerName = configurationRepository.getString(R.string.fps_bws_partner_show_only)

        // A null config value and an empty one both give no variant. For partner "P", the key is
        // experiment fps_bws_partner_show_only, variant fps_bws_partner_show_only_V1, with name
        // "P".
        return if (partnerName != null && partnerName.isNotEmpty()) {
            val experimentKey = "fps_bws_partner_show_only"
            val experimentVariant = "${experimentKey}_V1"
            val experimentName = ExperimentName(experimentKey, experimentVariant)
            ExperimentKey(experimentName, partnerName)
        } else null
    }

    fun isEnabled(): Boolean {
        return tweakEnabledInteractor.isTweakEnabled()
    }
}
