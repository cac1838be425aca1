/*
 * Carries the market, locale and currency code that go with a user's details, mapped to the JSON
 * keys "Market", "Locale" and "CurrencyCode". Unlike the other models here it has no
 * @JsonIgnoreProperties, so with Jackson's default settings an unexpected key makes
 * deserialisation fail instead of being dropped.
 */
package net.brasaro.travellerid.core.accountmanagement.datamodels.userdetails;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Market", "Locale", "CurrencyCode"})
public class CultureContext {

    private String mCurrency;
    private final String mMarket;
    private final String mLocale;

    // Keys absent from the JSON arrive as null; serialisation then omits them because of the
    // NON_NULL rule.
    @JsonCreator
    public CultureContext(@JsonProperty("Market") String market,
                          @JsonProperty("Locale") String locale,
                          @JsonProperty("CurrencyCode") String currency) {
        mMarket = market;
        mLocale = locale;
        mCurrency = currency;
    }

    @JsonProperty("CurrencyCode")
    public String getCurrency() {
        return mCurrency;
    }

    @JsonProperty("Market")
    public String getMarket() {
        return mMarket;
    }

    @JsonProperty("Locale")
    public String getLocale() {
        return mLocale;
    }

    // Only market and locale are required; the currency may be null or empty. The null tests come
    // first so isEmpty is never called on null.
    @JsonIgnore
    public boolean isValid() {
        return mMarket != null && mLocale != null && !mMarket.isEmpty() && !mLocale.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CultureContext that = (CultureContext) o;

        // Fields are compared in the order market, locale, currency, the same order hashCode
        // combines them.
        if (mMarket != null ? !mMarket.equals(that.mMarket) : that.mMarket != null) return false;
        if (mLocale != null ? !mLocale.equals(that.mLocale) : that.mLocale != null) return false;
        return mCurrency != null ? mCurrency.equals(that.mCurrency) : that.mCurrency == null;

    }

    @Override
    public int hashCode() {
        int result = mMarket != null ? mMarket.hashCode() : 0;
        result = 31 * result + (mLocale != null ? mLocale.hashCode() : 0);
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String header = "*******CultureContext********\n";

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(header);
        // Null fields are left out of the dump altogether. Example: market "UK", locale null and
        // currency "GBP" give the header, then "Market=UK", then "Currency=GBP" with no trailing
        // newline.
        String marketLine = getMarket() == null ? "" : "Market=" + getMarket() + "\n";
        stringBuilder.append(marketLine);
        String localeLine = getLocale() == null ? "" : "Locale=" + getLocale() + "\n";
        stringBuilder.append(localeLine);
        String currencyLine = getCurrency() == null ? "" : "Currency=" + getCurrency();
        stringBuilder.append(currencyLine);

        return stringBuilder.toString();
    }

}
