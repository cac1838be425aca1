/*
 * Lets a component receive new culture settings through one method call.
 */
package net.brasaro.autosuggestcontract.search;

import net.brasaro.shell.localization.manager.model.CultureSettings;

public interface CultureAware {

    void applyCulture(CultureSettings settings);
}
