/*
 * Declares one conversion from a map of string attributes to a KahunaUserAttributes.
 */
package net.brasaro.app.data.settings.mapper;

import java.util.Map;

import net.brasaro.app.entity.settings.KahunaUserAttributes;

public interface KahunaAttributeMapper {

    KahunaUserAttributes convert(Map<String, String> attributes);

}
