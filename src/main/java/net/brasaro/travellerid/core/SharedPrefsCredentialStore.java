/*
 * Keeps login state in a SharedPreferences file under fixed string keys: the provider name, the
 * credential map as JSON, the last email per provider, a verified user id, an anonymous tracking
 * id, a traveller id, and an auth token turned to text by the injected converter. Storing new
 * credentials removes the verified user id, so containsVerifiedCredentials stays false until
 * verifyCredentials is called afterwards with the id from a successful login. Every write goes
 * through an editor and apply, so it is queued rather than written synchronously. wipe clears the
 * login keys but keeps the anonymous tracking id and the per-provider emails.
 */
package net.brasaro.travellerid.core;

import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.UUID;

public class SharedPrefsCredentialStore implements CredentialStore {

    public final static String TAG = SharedPrefsCredentialStore.class.getName();

    private final SharedPreferences prefs;
    private final AuthTokenStringConverter authTokenStringConverter;
    private ObjectMapper objectMapper;

    public SharedPrefsCredentialStore(SharedPreferences prefs, AuthTokenStringConverter authTokenStringConverter, ObjectMapper objectMapper) {
        this.prefs = prefs;
        this.authTokenStringConverter = authTokenStringConverter;
        this.objectMapper = objectMapper;
    }

    @Override
    public void storeCredentials(LoginCredentials credentials) {
        // An empty credential map leaves every stored key untouched, including any existing
        // verification.
        if (!credentials.data().isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            try {
                // The map is stored as a JSON object string. If serialisation fails, the previous
                // CREDENTIALS entry is kept, but the provider and verification below are still
                // changed.
                editor.putString("CREDENTIALS", objectMapper.writeValueAsString(credentials.data()));
            } catch (JsonProcessingException e) {
                Log.e(TAG, "Failed to serialize credentials for skyscanner", e);
            }
            String email = credentials.data().get("Email");
            if (email != null) {
                editor.putString("LAST_EMAIL_FOR_" + credentials.provider(), email);
            }
            editor.putString("PROVIDER", credentials.provider());
            // Dropping the verified id marks the new credentials as unconfirmed until
            // verifyCredentials runs.
            editor.remove("VERIFIEDUSERID");

            editor.apply();
        }
    }

    @Override
    public boolean containsVerifiedCredentials() {
        // Both keys must be present, so credentials stored just after storeCredentials count as
        // not verified.
        return prefs.contains("CREDENTIALS") && prefs.contains("VERIFIEDUSERID");
    }

    @Override
    public String lastKnownEmailForProvider(String provider) {
        return prefs.getString("LAST_EMAIL_FOR_" + provider, null);
    }

    @Override
    public LoginCredentials credentials() {
        LoginCredentials result = null;
        String provider = prefs.getString("PROVIDER", null);
        String credentials = prefs.getString("CREDENTIALS", null);
        if (provider != null && credentials != null) {
            TypeReference<HashMap<String, String>> stringStringMap = new TypeReference<HashMap<String, String>>() {};
            HashMap<String, String> result1 = null;
            try {
                result1 = objectMapper.readValue(credentials, stringStringMap);
            } catch (Exception e) {
                Log.e(TAG, "Failed to parse credentials", e);
            }
            // If parsing failed, result1 is still null and a LoginCredentials with null data is
            // returned. Callers then get a non-null object whose data() may be null.
            result = new LoginCredentials(provider, result1);
        }
        return result;
    }

    @Override
    public void wipe() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("CREDENTIALS");
        editor.remove("PROVIDER");
        editor.remove("VERIFIEDUSERID");
        editor.remove("UTID");
        editor.remove("AUTH_TOKEN");
        editor.apply();
    }

    @Override
    public void verifyCredentials(String userId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("VERIFIEDUSERID", userId);
        editor.apply();
    }

    @Override
    public String userId() {
        String result = prefs.getString("VERIFIEDUSERID", "");
        if (result != null) {
            // Hyphens are stripped, so a stored id of "ab-12-cd" comes back as "ab12cd". A missing
            // key yields an empty string.
            result = result.replace("-", "");
        } else {
            result = "";
        }
        return result;
    }

    @Override
    public String provider() {
        return prefs.getString("PROVIDER", "");
    }

    @Override
    public String getAnonymousTrackingId() {
        String result;
        // The id is generated on the first request and reused after that. wipe does not remove
        // ANONUSERID, so the id outlives logout.
        if (containsAnonymousTrackingId()) {
            result = prefs.getString("ANONUSERID", "");
        } else {
            result = generateAnonymousTrackingId();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ANONUSERID", result);
            editor.apply();
        }
        return result;
    }

    private boolean containsAnonymousTrackingId() {
        return prefs.contains("ANONUSERID");
    }

    private String generateAnonymousTrackingId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public String getUtid() {
        return prefs.contains("UTID") ? prefs.getString("UTID", null) : null;
    }

    @Override
    public void setUtid(String utid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UTID", utid);
        editor.apply();
    }

    @Override
    public void saveAuthToken(AuthToken token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("AUTH_TOKEN", authTokenStringConverter.authTokenToString(token));
        editor.apply();
    }

    @Override
    public AuthToken loadAuthToken() {
        // A missing key gives null without calling the converter.
        String tokenString = prefs.contains("AUTH_TOKEN") ? prefs.getString("AUTH_TOKEN", null) : null;
        return tokenString != null ? authTokenStringConverter.stringToAuthToken(tokenString) : null;
    }
}
