/*
 * Reads and writes user attributes through the Kahuna SDK: a read starts from defaults with both
 * opt-in categories enabled, then applies what the mapper derives from the SDK's current
 * attributes, and a write sends one name and value.
 */
package net.brasaro.app.data.settings.repository;

import com.kahuna.sdk.IKahuna;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.data.settings.mapper.KahunaAttributeMapper;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.app.entity.settings.KahunaUserAttributes;
import net.brasaro.app.entity.settings.PushPreferenceCategory;

public class KahunaUserAttributeRepositoryImpl implements KahunaUserAttributeRepository {
    private final IKahuna kahuna;
    private final KahunaAttributeMapper attributeMapper;

    public KahunaUserAttributeRepositoryImpl(IKahuna kahuna, KahunaAttributeMapper attributeMapper) {
        this.kahuna = kahuna;
        this.attributeMapper = attributeMapper;
    }

    @Override
    public KahunaUserAttributes getActiveKahunaUserAttributes() {
        KahunaUserAttributes kahunaUserAttributes = defaultKahunaUserAttributes();
        Map<String, String> userAttrs = kahuna.getUserAttributes();
        // Applies the SDK-derived preferences onto the defaults; because the mapper fills every
        // category and treats absent ones as true, the two default entries are only starting
        // values.
        kahunaUserAttributes.update(attributeMapper.convert(userAttrs));
        return kahunaUserAttributes;
    }

    @Override
    public void setKahunaUserAttribute(String attributeName, String attributeValue) {
        Map<String, String> attribute = new HashMap<>();
        // The single pair goes into a fresh map because the SDK call takes a map of attributes.
        attribute.put(attributeName, attributeValue);
        kahuna.setUserAttributes(attribute);
    }

    private KahunaUserAttributes defaultKahunaUserAttributes() {
        Map<PushPreferenceCategory, Boolean> preferenceMap = new HashMap<>();
        preferenceMap.put(PushPreferenceCategory.opt_in_travel_inspiration, true);
        preferenceMap.put(PushPreferenceCategory.opt_in_deals_and_offers, true);

        return new KahunaUserAttributes(preferenceMap);
    }
}
