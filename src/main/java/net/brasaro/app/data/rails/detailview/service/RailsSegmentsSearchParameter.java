/*
 * Holds the four values that identify a segment lookup and compares them without regard to letter
 * case, so two parameters that differ only in case are equal and hash alike.
 */
package net.brasaro.app.data.rails.detailview.service;

public class RailsSegmentsSearchParameter {
    private String market;
    private String locale;
    private String currency;
    private String itineraryId;

    public RailsSegmentsSearchParameter(String market, String locale, String currency, String itineraryId) {
        this.market = market;
        this.locale = locale;
        this.currency = currency;
        this.itineraryId = itineraryId;
    }

    public String getMarket() {
        return market;
    }

    public String getLocale() {
        return locale;
    }

    public String getCurrency() {
        return currency;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RailsSegmentsSearchParameter parameter = (RailsSegmentsSearchParameter) o;
        // Any null field on this side makes the result false, so parameters with null fields are
        // equal only to themselves; for example, market "UK" against "uk" with the other fields
        // matching gives true.
        return market != null && market.equalsIgnoreCase(parameter.market)
                && locale != null && locale.equalsIgnoreCase(parameter.locale)
                && currency != null && currency.equalsIgnoreCase(parameter.currency)
                && itineraryId != null && itineraryId.equalsIgnoreCase(parameter.itineraryId);
    }

    @Override public int hashCode() {
        int result = caseInsensitiveHash(market);
        result = 31 * result + caseInsensitiveHash(locale);
        result = 31 * result + caseInsensitiveHash(currency);
        result = 31 * result + caseInsensitiveHash(itineraryId);
        return result;
    }

    private static int caseInsensitiveHash(String value) {
        if (value == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < value.length(); i++) {
            // Folding through upper and then lower case makes characters that equalsIgnoreCase
            // treats as equal hash alike, so equal parameters get equal hashes; for example, "Ab"
            // and "aB" both give 31*97+98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return h;
    }
}
