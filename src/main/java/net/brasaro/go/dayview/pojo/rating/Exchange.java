package net.brasaro.go.dayview.pojo.rating;

import java.util.Map;

/**
 * Exchange rates read by ExchangeLoader from the exchangeRates.json asset: the base currency code
 * and the rate of each other currency code against it. A new Exchange has neither.
 */
public class Exchange {

    private String base;
    private Map<String, Double> rates;

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public Map<String, Double> getRates() {
        return rates;
    }

    public void setRates(Map<String, Double> rates) {
        this.rates = rates;
    }
}
