package net.brasaro.shell.localization.provider.model;

import java.util.LinkedHashSet;
import java.util.Set;

import net.brasaro.shell.localization.manager.model.Market;

/**
 * Holds the markets offered for one locale, as read from its data file.
 */
public class MarketFile {

    private Set<Market> markets = new LinkedHashSet<>();

    public MarketFile() {
    }

    public Set<Market> getMarkets() {
        return markets;
    }

    public void setMarkets(Set<Market> markets) {
        this.markets = markets;
    }
}
