/*
 * Value object for the locale, market and currency that widget data was built for. It can be read
 * from JSON by Jackson and passed through an Android Parcel, and two instances are equal when all
 * three strings match.
 */
package net.brasaro.go.widget.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class WidgetDataLocalization implements Parcelable {
    @JsonProperty("locale")
    private String locale;
    @JsonProperty("market")
    private String market;
    @JsonProperty("currency")
    private String currency;

    /**
     * No-argument form used by Jackson, which then fills the fields from the annotated JSON keys;
     * until then all three stay null.
     */
    public WidgetDataLocalization() {
    }

    public WidgetDataLocalization(String locale, String market, String currency) {
        this.locale = locale;
        this.market = market;
        this.currency = currency;
    }

    @JsonProperty("locale")
    public String getLocale() {
        return locale;
    }

    @JsonProperty("market")
    public String getMarket() {
        return market;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    /**
     * Compares the three fields in turn, null-safely, so two null locales count as equal. For
     * example, ("en", null, "EUR") equals ("en", null, "EUR") but not ("en", "UK", "EUR").
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WidgetDataLocalization)) return false;

        WidgetDataLocalization that = (WidgetDataLocalization) o;

        if (locale != null ? !locale.equals(that.locale) : that.locale != null) return false;
        if (market != null ? !market.equals(that.market) : that.market != null) return false;
        return currency != null ? currency.equals(that.currency) : that.currency == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes locale, market, currency in that order; the Parcel constructor below must read them
     * back in the same order or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locale);
        dest.writeString(market);
        dest.writeString(currency);
    }

    protected WidgetDataLocalization(Parcel in) {
        locale = in.readString();
        market = in.readString();
        currency = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel, including when a
     * WidgetDataModel reads its saved locale.
     */
    public static final Parcelable.Creator<WidgetDataLocalization> CREATOR = new Parcelable.Creator<WidgetDataLocalization>() {
        @Override
        public WidgetDataLocalization createFromParcel(Parcel source) {
            return new WidgetDataLocalization(source);
        }

        @Override
        public WidgetDataLocalization[] newArray(int size) {
            return new WidgetDataLocalization[size];
        }
    };
}
