/*
 * Builds push preferences from raw user attributes, giving one entry for every
 * PushPreferenceCategory constant, looked up by the constant's name.
 */
package net.brasaro.app.data.settings.mapper;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.entity.settings.KahunaUserAttributes;
import net.brasaro.app.entity.settings.PushPreferenceCategory;

public class KahunaAttributeMapperImpl implements KahunaAttributeMapper {
    @Override
    public KahunaUserAttributes convert(Map<String, String> attributes) {
        Map<PushPreferenceCategory, Boolean> prefs = new HashMap<>();

        for (PushPreferenceCategory pushPreferenceTypeEntity : PushPreferenceCategory.values()) {
            String categoryName = attributes.get(pushPreferenceTypeEntity.name());
            if (categoryName != null) {
                // Boolean.valueOf yields true only for "true" in any letter case, so a value of
                // "yes" becomes false, whereas an absent attribute defaults to true.
                prefs.put(pushPreferenceTypeEntity, Boolean.valueOf(categoryName));
            } else {
                prefs.put(pushPreferenceTypeEntity, true);
            }
        }

        return new KahunaUserAttributes(prefs);
    }
}
