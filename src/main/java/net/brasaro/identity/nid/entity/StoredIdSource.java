/*
 * Returns a stable identifier. The first time, it generates a lowercase UUID through UuidGenerator
 * and saves it in SharedPreferences under a fixed key, so later calls and later app runs read back
 * the same value.
 */
package net.brasaro.identity.nid.entity;

import android.content.SharedPreferences;

public class StoredIdSource implements IdSource {

    private static final String PREFS_ID_KEY = "UTID";

    private final SharedPreferences preferences;
    private final UuidGenerator uuidGenerator;

    public StoredIdSource(SharedPreferences preferences, UuidGenerator uuidGenerator) {
        this.preferences = preferences;
        this.uuidGenerator = uuidGenerator;
    }

    private String readStoredId() {
        return preferences.getString(PREFS_ID_KEY, null);
    }

    private void storeId(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREFS_ID_KEY, id);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next readStoredId already sees the id.
        editor.apply();
    }

    @Override
    public synchronized String getId() {
        String id = readStoredId();
        if (id == null) {
            id = uuidGenerator.generate();
            storeId(id);
        }
        return id;
    }
}
