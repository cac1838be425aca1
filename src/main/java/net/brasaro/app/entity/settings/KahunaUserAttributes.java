/*
 * Holds a push opt-in flag for each category and merges the flags of another instance into its own
 * map.
 */
package net.brasaro.app.entity.settings;

import java.util.Map;

public class KahunaUserAttributes {
    private Map<PushPreferenceCategory, Boolean> attributeMap;

    public KahunaUserAttributes(Map<PushPreferenceCategory, Boolean> attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map<PushPreferenceCategory, Boolean> getAttributeMap() {
        return attributeMap;
    }

    /**
     * Entries from the argument overwrite entries here with the same category, and categories
     * missing from the argument keep their value. The map given to the constructor is changed in
     * place, so it must allow putAll.
     */
    public void update(KahunaUserAttributes kahunaUserAttributes) {
        attributeMap.putAll(kahunaUserAttributes.getAttributeMap());
    }
}
