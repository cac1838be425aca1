/*
 * Builds the storage for the debug proxy settings. One SharedPreferences file named "DebugProxy"
 * is obtained from SharedPreferencesProvider, and the port and the address are each stored as
 * strings under their own keys.
 */
package net.brasaro.app.di.process;

import android.content.Context;
import android.content.SharedPreferences;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.datahandler.general.Storage;

public class ProxyModule {
    /**
     * Opens the preferences through the given provider with the file name "DebugProxy". The result
     * is meant to be passed to both storage methods below.
     */
    SharedPreferences provideProxyStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return sharedPreferencesProvider.getSharedPreference(context, "DebugProxy");
    }

    /**
     * Both storages wrap whatever SharedPreferences is passed in. Given the one from
     * provideProxyStorage, port and address land in the same file under different keys, with the
     * port kept as a String.
     */
    Storage<String> providePortStorage(SharedPreferences sharedPreferences) {
        return new SharedPrefsStringStorage(sharedPreferences, "KEY_PROXY_PORT");
    }

    Storage<String> provideAddressStorage(SharedPreferences sharedPreferences) {
        return new SharedPrefsStringStorage(sharedPreferences, "KEY_PROXY_ADDRESS");
    }
}
