/*
 * Supplies locale-dependent separator strings and a hook to reload them.
 */
package net.brasaro.app.presentation.common;

public interface CommaProvider {
    String getCommaWithSpace();

    String getSlashWithSpaces();

    void onLocalizationChange();
}
