package net.brasaro.app.domain.common.repository;

import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * A client whose requests follow the user's market, locale and currency.
 */
public interface ClientBase {
    void updateCultureSettings(CultureSettings cultureSettings);

    CultureSettings getCultureSettings();
}
