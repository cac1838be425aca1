/*
 * Keeps one identifier string in SharedPreferences under a fixed key, with methods to read,
 * overwrite and remove it. Writes use apply(), so the in-memory value changes at once while the
 * disk write is queued.
 */
package net.brasaro.nid.entity;

import android.content.SharedPreferences;

public class NIDAnonymousUtidRepository {

    private final SharedPreferences prefs;

    public NIDAnonymousUtidRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void wipe() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("UTID");
        editor.apply();
    }

    public String getUtid() {
        return prefs.contains("UTID") ? prefs.getString("UTID", null) : null;
    }

    public void setUtid(String utid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("UTID", utid);
        editor.apply();
    }
}
