/*
 * Looks up which sign-in providers an email has, choosing the service endpoint by a configuration
 * flag that is read once, at construction.
 */
package net.brasaro.login.auth

import net.brasaro.login.R
import net.brasaro.login.data.EmailLookupService
import net.brasaro.login.data.dto.EmailLookupParameters
import net.brasaro.login.data.dto.EmailLookupResultV2
import net.brasaro.login.data.dto.Provider
import net.brasaro.login.data.dto.ProviderState
import net.brasaro.login.data.dto.ProviderV2
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class EmailLookupUseCase(
    private val emailLookupService: EmailLookupService,
    acgConfigurationRepository: ACGConfigurationRepository
) {
    private val emailLookupV2Enabled = acgConfigurationRepository.getBoolean(R.string.config_email_lookup_v2_enabled)
    private val addsPasswordlessProvider = acgConfigurationRepository.getBoolean(R.string.config_email_lookup_adds_passwordless)

    suspend fun lookUpEmail(email: String): EmailLookupResultV2 {
        // With the V2 flag off, the first endpoint is called and all of its providers are reported
        // as verified through the mapper.
        if (emailLookupV2Enabled.not()) {
            return emailLookupService.lookUpEmail(EmailLookupParameters(email))
                .toEmailLookupResult()
        }
        val providers =
            emailLookupService.lookUpEmailV2(EmailLookupParameters(email))
        val domain = email.split("@").last()
        if (addsPasswordlessProvider && domain == "company.example") {
            // Puts an UNVERIFIED passwordless-email provider first, ahead of whatever providers
            // the service returned.
            return EmailLookupResultV2(
                listOf(
                    ProviderV2(
                        provider = Provider.PASSWORDLESS_EMAIL,
                        state = ProviderState.UNVERIFIED
                    )
                ) + providers.providers
            )
        }
        return providers
    }
}
