package net.brasaro.shell.localization.provider;

/**
 * Tells whether data exists for a locale code, e.g. whether a localized market file is shipped.
 */
public interface LocaleValidator {

    boolean isValidLocale(String locale);
}
