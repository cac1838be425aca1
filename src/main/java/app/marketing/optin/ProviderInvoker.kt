/*
 * Resolves a Boolean Provider by calling get() on each request, holding no value itself.
 */
package app.marketing.optin

import javax.inject.Provider

object ProviderInvoker {
    fun resolveBoolean(provider: Provider<Boolean>): Boolean {
        return getProviderValue(provider)
    }

    private fun getProviderValue(provider: Provider<Boolean>): Boolean {
        return provider.get()
    }
}
