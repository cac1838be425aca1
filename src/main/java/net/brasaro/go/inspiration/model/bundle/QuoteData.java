/*
 * Parcelable snapshot of a price quote, built directly or from an InspirationQuote via from(), so
 * it can travel in Android bundles and intents. Fields are written to a Parcel in a fixed order,
 * and the Parcel constructor reads them back in that same order, with -1 marking a null date.
 */
package net.brasaro.go.inspiration.model.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationQuote;

public class QuoteData implements Parcelable {
    /**
     * Android looks up this public static CREATOR by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<QuoteData> CREATOR = new Creator<QuoteData>() {
        @Override
        public QuoteData createFromParcel(Parcel in) {
            return new QuoteData(in);
        }

        @Override
        public QuoteData[] newArray(int size) {
            return new QuoteData[size];
        }
    };

    private String title;
    private String destinationPlaceId;
    private Date startDate;
    private Date endDate;
    /**
     * Boxed so that null can survive a round trip; it is written with writeValue, which records a
     * type tag, rather than writeInt.
     */
    private Integer priceRoundedUp;
    private String currencyId;
    private Date quoteDateTime;
    private boolean pinned;


    public QuoteData(String title, String destinationPlaceId, Date startDate, Date endDate,
                     Integer priceRoundedUp, String currencyId, Date quoteDateTime, boolean pinned) {

        this.title = title;
        this.destinationPlaceId = destinationPlaceId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.priceRoundedUp = priceRoundedUp;
        this.currencyId = currencyId;
        this.quoteDateTime = quoteDateTime;
        this.pinned = pinned;
    }


    /**
     * Leaves the title null; the quote's outbound and inbound dates become the start and end
     * dates.
     */
    public static QuoteData from(InspirationQuote inspirationQuote) {
        return new QuoteData(
                null,
                inspirationQuote.getDestinationPlaceId(),
                inspirationQuote.getOutboundDate(),
                inspirationQuote.getInboundDate(),
                inspirationQuote.getPriceRoundedUp(),
                inspirationQuote.getCurrencyId(),
                inspirationQuote.getQuoteDateTime(),
                inspirationQuote.isDirect()
        );
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public boolean isPinned() {
        return pinned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.destinationPlaceId);
        // Dates are stored as epoch milliseconds, with -1 marking null; the reader turns -1 back
        // into null.
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeValue(this.priceRoundedUp);
        dest.writeString(this.currencyId);
        dest.writeLong(this.quoteDateTime != null ? this.quoteDateTime.getTime() : -1);
        // Stored as a single byte, 1 when pinned; the reader treats any non-zero byte as true.
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    protected QuoteData(Parcel in) {
        this.title = in.readString();
        this.destinationPlaceId = in.readString();
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        // readValue gives back null when null was written, so the cast yields null rather than
        // failing.
        this.priceRoundedUp = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currencyId = in.readString();
        long tmpQuoteDateTime = in.readLong();
        this.quoteDateTime = tmpQuoteDateTime == -1 ? null : new Date(tmpQuoteDateTime);
        this.pinned = in.readByte() != 0;
    }

}
