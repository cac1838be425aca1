/*
 * Converts a lookup result of the first format into the second, keeping provider order and marking
 * every provider VERIFIED; an empty provider list stays empty.
 */
package net.brasaro.login.auth

import net.brasaro.login.data.dto.EmailLookupResult
import net.brasaro.login.data.dto.EmailLookupResultV2
import net.brasaro.login.data.dto.ProviderState
import net.brasaro.login.data.dto.ProviderV2

fun EmailLookupResult.toEmailLookupResult() = mapProviders(this)

private fun mapProviders(result: EmailLookupResult): EmailLookupResultV2 =
    EmailLookupResultV2(providers = result.providers.map {
        ProviderV2(
            provider = it,
            state = ProviderState.VERIFIED
        )
    })
