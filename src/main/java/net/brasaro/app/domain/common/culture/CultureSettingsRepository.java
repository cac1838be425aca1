/*
 * Contract for saving and reading back one CultureSettings value.
 */
package net.brasaro.app.domain.common.culture;

import net.brasaro.shell.localization.manager.model.CultureSettings;

public interface CultureSettingsRepository {
    void setCultureSettings(CultureSettings cultureSettings);
    CultureSettings getCultureSettings();
}
