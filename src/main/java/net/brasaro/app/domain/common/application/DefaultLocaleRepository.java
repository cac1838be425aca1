package net.brasaro.app.domain.common.application;

/**
 * Keeps the default locale code chosen on first run; null until one is stored.
 */
public interface DefaultLocaleRepository {
    String getDefaultLocale();

    void setDefaultLocaleCode(String localeCode);
}
