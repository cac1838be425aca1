/*
 * Exposes one AuthStateProvider to components that depend on this interface.
 */
package net.brasaro.identity.di

import net.brasaro.identity.AuthStateProvider

interface AuthStateProviderSource {
    fun getAuthStateProvider(): AuthStateProvider
}
