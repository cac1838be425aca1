/*
 * Holds one flight price alert: an identifier, the search it watches, the market and currency, and
 * the price figures. The static factory builds a SearchConfig from the raw route, date, passenger
 * and cabin values and hands it to the constructor. The route, date, passenger and cabin getters
 * all read back through that SearchConfig. Instances cannot change after construction. Equality
 * and hashing look only at the search, the market code and the currency's code, so alerts for the
 * same search in the same market and currency match whatever their id, prices or check time.
 */
package net.brasaro.go.platform.flights.pojo.pricealerts;

import java.util.Date;

import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.shell.localization.manager.model.Currency;

public class PriceAlert {
    private final String id;
    /**
     * Single source for route, dates, passengers and cabin. The delegating getters throw
     * NullPointerException if it is null, though equals and hashCode tolerate null.
     */
    private final SearchConfig searchConfig;
    private final String marketCode;
    private final Currency currency;
    private final Double firstPrice;
    private final Double lastPrice;
    private final Double lastPriceDifference;
    private final Date lastChecked;
    private final boolean isDirect;

    /**
     * Passes the nine search arguments to SearchConfig.newInstance in the order they arrive. The
     * remaining values go straight to the constructor unchanged.
     */
    public static PriceAlert newInstance(String id, Place origin, Place destination,
            boolean isReturn, SkyDate outboundDate, SkyDate inboundDate, int adults, int children,
            int infants, CabinClass cabinClass, String marketCode, Currency currency,
            Double firstPrice, Double lastPrice, Double lastPriceDifference, Date lastChecked,
            boolean isDirect) {
        final SearchConfig searchConfig = SearchConfig
                .newInstance(origin, destination, isReturn, outboundDate, inboundDate, adults,
                        children, infants, cabinClass);
        return new PriceAlert(id, searchConfig, marketCode, currency, firstPrice, lastPrice,
                lastPriceDifference, lastChecked, isDirect);
    }

    public PriceAlert(String id, SearchConfig searchConfig, String marketCode, Currency currency,
            Double firstPrice, Double lastPrice, Double lastPriceDifference, Date lastChecked,
            boolean isDirect) {
        this.id = id;
        this.searchConfig = searchConfig;
        this.marketCode = marketCode;
        this.currency = currency;
        this.firstPrice = firstPrice;
        this.lastPrice = lastPrice;
        this.lastPriceDifference = lastPriceDifference;
        this.lastChecked = lastChecked;
        this.isDirect = isDirect;
    }

    public String getId() {
        return id;
    }

    public CabinClass getCabinClass() {
        return searchConfig.getCabinClass();
    }

    public Place getOriginPlace() {
        return searchConfig.getOriginPlace();
    }

    public Place getDestinationPlace() {
        return searchConfig.getDestinationPlace();
    }

    public boolean isRetour() {
        return searchConfig.isReturn();
    }

    public SkyDate getOutboundDate() {
        return searchConfig.getOutboundDate();
    }

    public SkyDate getInboundDate() {
        return searchConfig.getInboundDate();
    }

    public String getMarketCode() {
        return marketCode;
    }

    public Double getLastPriceDifference() {
        return lastPriceDifference;
    }

    public Currency getCurrency() {
        return currency;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public int getAdults() {
        return searchConfig.getAdults();
    }

    public int getChildren() {
        return searchConfig.getChildren();
    }

    public int getInfants() {
        return searchConfig.getInfants();
    }

    public boolean isDirect() {
        return isDirect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PriceAlert that = (PriceAlert) o;

        // Null-safe comparison: two null configs count as equal, while a null and a non-null
        // config do not.
        if (searchConfig != null ? !searchConfig.equals(that.searchConfig)
                : that.searchConfig != null) {
            return false;
        }
        if (marketCode != null ? !marketCode.equals(that.marketCode) : that.marketCode != null) {
            return false;
        }
        // Currencies are compared by code alone, not by Currency.equals. Two distinct Currency
        // objects carrying the same code are equal here. A null currency and a currency whose code
        // is null both reduce to null and also match.
        String currencyCode = currency != null ? currency.getCode() : null;
        String thatCurrencyCode = that.currency != null ? that.currency.getCode() : null;
        if (currencyCode != null ? !currencyCode.equals(thatCurrencyCode) : thatCurrencyCode != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 before adding the next part, so the order
        // of fields affects the hash.
        int result = searchConfig != null ? searchConfig.hashCode() : 0;
        result = 31 * result + (marketCode != null ? marketCode.hashCode() : 0);
        // Hashes the currency code rather than the Currency object, keeping the hash consistent
        // with equals. A null currency or a null code adds 0, so with all three parts null the
        // result is 0.
        result = 31 * result + (currency != null && currency.getCode() != null ? currency.getCode()
                .hashCode() : 0);
        return result;
    }
}
