package net.brasaro.shell.localization.provider.model;

import java.util.LinkedHashSet;
import java.util.Set;

import net.brasaro.shell.localization.manager.model.Currency;

/**
 * Holds the currencies offered for one locale, as read from its data file.
 */
public class CurrencyFile {

    private Set<Currency> currencies = new LinkedHashSet<>();

    public CurrencyFile() {
    }

    public Set<Currency> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(Set<Currency> currencies) {
        this.currencies = currencies;
    }
}
