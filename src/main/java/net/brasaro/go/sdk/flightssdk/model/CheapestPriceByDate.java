/*
 * Pairs one day with its estimated quotes so the pair can be passed between Android components as
 * a Parcelable. The parcel holds the date first and then the quote list, and the protected
 * constructor reads them back in that same order when CREATOR rebuilds an instance.
 */
package net.brasaro.go.sdk.flightssdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;

public class CheapestPriceByDate implements Parcelable {
    public static final Creator<CheapestPriceByDate> CREATOR = new Creator<CheapestPriceByDate>() {
        @Override
        public CheapestPriceByDate createFromParcel(Parcel in) {
            return new CheapestPriceByDate(in);
        }

        @Override
        public CheapestPriceByDate[] newArray(int size) {
            return new CheapestPriceByDate[size];
        }
    };
    private SkyDate date;
    private List<EstimatedQuote> quotes;

    public CheapestPriceByDate() {
    }

    public SkyDate getDate() {
        return date;
    }

    public List<EstimatedQuote> getQuotes() {
        return quotes;
    }

    public void setDate(SkyDate date) {
        this.date = date;
    }

    public void setQuotes(List<EstimatedQuote> quotes) {
        this.quotes = quotes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // Write order must match the protected constructor, which reads the date and then the
        // list.
        parcel.writeParcelable(this.date, i);
        parcel.writeTypedList(this.quotes);
    }

    protected CheapestPriceByDate(final Parcel in) {
        this.date = in.readParcelable(SkyDate.class.getClassLoader());
        // Quotes are rebuilt through EstimatedQuote.CREATOR, so each element is a new
        // EstimatedQuote built from the parcel rather than the original instance.
        this.quotes = in.createTypedArrayList(EstimatedQuote.CREATOR);
    }
}
