/*
 * Stores NIDAuthState in SharedPreferences through EncryptedPreferenceStore, using the AES and
 * key-store helpers it is given. It serializes the state as JSON with the default kotlinx
 * configuration, under preferencesKey, and hands the fallback state to the base store.
 */
package net.brasaro.identity.nid.entity;

import android.content.SharedPreferences;

import net.brasaro.securestore.AesCrypto;
import net.brasaro.securestore.EncryptedPreferenceStore;
import net.brasaro.securestore.KeyStoreEncryptor;

public class SecureAuthStateStore
        extends EncryptedPreferenceStore<NIDAuthState> implements AuthStateStore {

    public SecureAuthStateStore(SharedPreferences preferences, AesCrypto aesCrypto, KeyStoreEncryptor keyStoreEncryptor, String preferencesKey, NIDAuthState fallback) {
        super(preferences, aesCrypto, keyStoreEncryptor, NIDAuthState.Companion.serializer(), preferencesKey, fallback, kotlinx.serialization.json.Json.Default);
    }

    @Override
    public synchronized void setAuthState(NIDAuthState newAuthState) {
        super.put(newAuthState);
    }

    @Override
    public NIDAuthState getAuthState() {
        return super.get();
    }
}
