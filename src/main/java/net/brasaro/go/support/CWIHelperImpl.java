/*
 * Adds an "IsCWI" entry set to true to a caller's parameter map when the private "cwi_store"
 * preferences contain the "cwi_present" key; when the key is absent the map is left untouched.
 */
package net.brasaro.go.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class CWIHelperImpl implements CWIHelper {
    private final SharedPreferences sharedPreferences;
    /**
     * Null until the first addCwiInfo call, then holds that single lookup, so later writes to the
     * store are not seen by this instance.
     */
    private Boolean flagCache = null;

    public CWIHelperImpl(Context context) {
        sharedPreferences = context.getSharedPreferences("cwi_store", Context.MODE_PRIVATE);
    }

    @Override
    public void addCwiInfo(Map<String, Object> serializedParams) {
        if (flagCache == null) {
            flagCache = sharedPreferences.contains("cwi_present");
        }
        if (flagCache) {
            serializedParams.put("IsCWI", true);
        }
    }

}
