/*
 * Creates new instances on every call: a default-configured Jackson ObjectMapper and a
 * DefaultSharedPreferencesProvider exposed as its interface.
 */
package net.brasaro.shell.core.module

import com.fasterxml.jackson.databind.ObjectMapper
import net.brasaro.shell.persistence.sharedpref.provider.DefaultSharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider

class ProvidersModule {
    fun provideObjectMapper(): ObjectMapper = ObjectMapper()

    fun provideSharedPreferencesProvider(): SharedPreferencesProvider =
        DefaultSharedPreferencesProvider()
}
