/*
 * Builds a JSONObject of event properties through chained addExtra calls and returns it from
 * build().
 */
package net.brasaro.shell.coreanalytics.mixpanel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MixpanelPropertyBuilder {
    private JSONObject properties = new JSONObject();

    public MixpanelPropertyBuilder() {}

    public MixpanelPropertyBuilder addExtra(String key, Object value) {
        try {
            // A List is wrapped in a JSONArray so it is stored as a JSON array. Any other value is
            // put as it is, and a repeated key replaces the earlier value.
            if (value instanceof List) {
                JSONArray array = new JSONArray((List<Object>)value);
                properties.put(key, array);
            }
            else {
                properties.put(key, value);
            }
        } catch (JSONException exc) {
        }
        return this;
    }

    public JSONObject build() {
        // build() returns the live field rather than a copy, so addExtra calls made after build()
        // also change the object already returned.
        return properties;
    }
}
