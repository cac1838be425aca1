/*
 * Reads the active Kahuna user attributes and sets one attribute from a name and value.
 */
package net.brasaro.app.domain.settings.repository;

import net.brasaro.app.entity.settings.KahunaUserAttributes;

public interface KahunaUserAttributeRepository {

    KahunaUserAttributes getActiveKahunaUserAttributes();

    void setKahunaUserAttribute(String attributeName, String attributeValue);

}
