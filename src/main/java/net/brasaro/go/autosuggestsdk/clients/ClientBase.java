package net.brasaro.go.autosuggestsdk.clients;

import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Base interface for all autosuggest clients.
 */
public interface ClientBase {

    /**
     * Refresh the culture settings used when making calls to the backend.
     *
     * @param cultureSettings The culture settings
     */
    void updateCultureSettings(CultureSettings cultureSettings);
}
