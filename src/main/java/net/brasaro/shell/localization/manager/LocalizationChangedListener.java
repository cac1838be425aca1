package net.brasaro.shell.localization.manager;

/**
 * Told after the language, market, currency or distance unit has changed, and again when new
 * translations have arrived.
 */
public interface LocalizationChangedListener {

    void onLocalizationChanged();
}
