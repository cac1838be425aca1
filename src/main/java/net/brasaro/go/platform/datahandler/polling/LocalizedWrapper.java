/*
 * Pairs a value with language, market and currency strings. Equality and hashCode use all four,
 * with nulls allowed.
 */
package net.brasaro.go.platform.datahandler.polling;

/**
 * Wraps an object together with its language, market and currency
 */
public class LocalizedWrapper<T> {
    /**
     * Fields are package-private, so classes in this package read them directly; there are no
     * getters.
     */
    String language;
    String market;
    String currency;
    T wrapped;

    public LocalizedWrapper(String language, String market, String currency, T wrapped) {
        this.language = language;
        this.market = market;
        this.currency = currency;
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalizedWrapper<?> that = (LocalizedWrapper<?>) o;

        if (language != null ? !language.equals(that.language) : that.language != null)
            return false;
        if (market != null ? !market.equals(that.market) : that.market != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        // Equality of the wrapped value uses T's own equals, so wrappers compare equal only as far
        // as T defines it.
        return wrapped != null ? wrapped.equals(that.wrapped) : that.wrapped == null;

    }

    @Override
    public int hashCode() {
        int result = language != null ? language.hashCode() : 0;
        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (wrapped != null ? wrapped.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For language "en", market "UK", currency "GBP" and wrapped "x", this yields
        // {en,UK,GBP',x}.
        return
                "{" + language + "," + market + "," + currency + "'," + wrapped + "}";
    }
}
