/*
 * Exposes the current personalised-ads and optimisation privacy settings as strings for query
 * parameter values. Each call reads the settings again from the given repository.
 */
package net.brasaro.carhire.core.booking

import net.brasaro.privacy.contract.PrivacyRepository

object ConsentParams {
    fun getAdvertsConsent(privacyRepository: PrivacyRepository) = advertsConsentString(privacyRepository)
    fun getInformationConsent(privacyRepository: PrivacyRepository) = informationConsentString(privacyRepository)
    private fun advertsConsentString(privacyRepository: PrivacyRepository) =
        privacyRepository.getSettings().isPersonalizedAdsEnabled.toString()

    private fun informationConsentString(privacyRepository: PrivacyRepository) = privacyRepository.getSettings().isOptimizationEnabled.toString()
}
