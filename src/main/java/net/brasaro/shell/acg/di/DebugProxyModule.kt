/*
 * Wires up the debug proxy settings: one preferences file is opened, the address and the port are
 * each kept as a string under their own key in it, and the two storages are joined into a
 * NetworkMarker.
 */
package net.brasaro.shell.acg.di

import android.content.Context
import android.content.SharedPreferences
import net.brasaro.shell.config.step.StoragePair
import net.brasaro.shell.marker.NetworkMarker
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage

open class DebugProxyModule {

    fun provideDebugProxyPreferences(
        context: Context,
        sharedPreferencesProvider: SharedPreferencesProvider
    ): SharedPreferences {
        // Both storages built from this file keep the address and the port side by side in the
        // same preferences.
        return sharedPreferencesProvider.getSharedPreferences(context, "DebugProxy")
    }

    fun createAddressStorage(sharedPreferences: SharedPreferences): Storage<String> {
        return StringStorage(sharedPreferences, "KEY_PROXY_ADDRESS")
    }

    fun createPortStorage(sharedPreferences: SharedPreferences): Storage<String> {
        return StringStorage(sharedPreferences, "KEY_PROXY_PORT")
    }

    /**
     * The argument order decides which storage holds the address and which holds the port.
     */
    fun createProxyConfig(addressStorage: Storage<String>, portStorage: Storage<String>): NetworkMarker =
        StoragePair(addressStorage, portStorage)
}
