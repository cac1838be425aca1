/*
 * Marks a context map with IsCWI set to true when the private cwi_store preferences contain a
 * cwi_present key.
 */
package net.brasaro.go.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class CwiStoreHelper implements CWIHelper{
    private final SharedPreferences preferences;
    private Boolean cachedCwiPresent = null;

    public CwiStoreHelper(Context context) {
        preferences = context.getSharedPreferences("cwi_store", Context.MODE_PRIVATE);
    }

    @Override
    public void addCwiInfo(Map<String, Object> context) {
        // The lookup runs once per instance, so later changes to the preferences are not seen by
        // this object.
        if (cachedCwiPresent == null) {
            cachedCwiPresent = preferences.contains("cwi_present");
        }
        if (cachedCwiPresent) {
            context.put("IsCWI", true);
        }
    }
}
