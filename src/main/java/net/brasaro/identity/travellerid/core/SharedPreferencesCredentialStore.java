/*
 * Keeps login credentials in SharedPreferences: the provider name goes under PROVIDER and a JSON
 * object of fields goes under CREDENTIALS, which Jackson parses back into a LoginCredentials.
 * clear removes these entries together with the related VERIFIEDUSERID and UTID entries.
 */
package net.brasaro.identity.travellerid.core;

import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;

public class SharedPreferencesCredentialStore implements CredentialStore {

    public static final String TAG = "net.brasaro.identity.travellerid.core.j";

    private final SharedPreferences preferences;
    private ObjectMapper mapper;

    public SharedPreferencesCredentialStore(SharedPreferences preferences, ObjectMapper mapper) {
        this.preferences = preferences;
        this.mapper = mapper;
    }

    @Override
    public LoginCredentials getCredentials() {
        LoginCredentials result = null;
        String provider = preferences.getString("PROVIDER", null);
        String savedCredentials = preferences.getString("CREDENTIALS", null);
        // Both entries must be present; if either is missing, the result is null.
        if (provider != null && savedCredentials != null) {
            TypeReference<HashMap<String, String>> expectedType = new TypeReference<HashMap<String, String>>() {
            };
            HashMap<String, String> credentialsMap = null;
            try {
                credentialsMap = mapper.readValue(savedCredentials, expectedType);
            } catch (Exception e) {
                Log.e(TAG, "Failed to parse credentials", e);
            }
            if (credentialsMap != null) {
                result = new LoginCredentials(provider, credentialsMap);
            }
        }
        return result;
    }

    @Override
    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("CREDENTIALS");
        editor.remove("PROVIDER");
        editor.remove("VERIFIEDUSERID");
        editor.remove("UTID");
        // apply writes in the background, so the removal is not reported and may not yet be on
        // disk when clear returns.
        editor.apply();
    }

    @Override
    public boolean hasCredentials() {
        // True only when both CREDENTIALS and VERIFIEDUSERID exist. PROVIDER is not checked, so
        // getCredentials can still return null when this is true.
        return preferences.contains("CREDENTIALS") && preferences.contains("VERIFIEDUSERID");
    }
}
