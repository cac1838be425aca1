package net.brasaro.shell.localization.provider;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Supplies the device locale, read when asked.
 */
public interface LocaleProvider {

    @NonNull
    Locale getLocale();
}
