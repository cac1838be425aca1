/*
 * Holds one price quote between two places, with origin and destination ids, both travel dates,
 * currency, quote time and a direct flag. Jackson fills it through the private no-argument
 * constructor and the annotated fields, and code can build it through the public all-field
 * constructor. The with methods return a new quote with one place id replaced and leave this
 * instance unchanged. The price is kept as a nullable Double and is only exposed rounded up to a
 * whole number.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Quote item model of the inspiration feed, deserialized from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InspirationQuote {

    @JsonProperty("OriginPlaceId")
    private String originPlaceId;
    @JsonProperty("DestinationPlaceId")
    private String destinationPlaceId;
    @JsonProperty("InboundDepartureDate")
    private Date inboundDate;
    @JsonProperty("OutboundDepartureDate")
    private Date outboundDate;
    /**
     * Nullable, so a missing Price stays null rather than becoming zero.
     */
    @JsonProperty("Price")
    private Double price;
    @JsonProperty("CurrencyId")
    private String currencyId;
    @JsonProperty("QuoteDateTime")
    private Date quoteDateTime;
    /**
     * Primitive, so a missing Direct field reads as false.
     */
    @JsonProperty("Direct")
    private boolean direct;

    /**
     * Jackson calls this constructor and then sets the annotated fields directly, so the class
     * needs no setters.
     */
    @SuppressWarnings("unused") //Here for the JsonCreator annotation
    @JsonCreator
    private InspirationQuote() {
    }

    public InspirationQuote withOriginPlaceId(String originPlaceId) {
        // Every other field is copied into the new quote; price is read from the field because
        // only its rounded value has a getter.
        return new InspirationQuote(originPlaceId, getDestinationPlaceId(),
                getInboundDate(), getOutboundDate(), this.price, getCurrencyId(), getQuoteDateTime(), direct);
    }

    public InspirationQuote withDestinationPlaceId(String destinationPlaceId) {
        return new InspirationQuote(getOriginPlaceId(), destinationPlaceId,
                getInboundDate(), getOutboundDate(), this.price, getCurrencyId(), getQuoteDateTime(), direct);
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getDestinationPlaceId() {
        return destinationPlaceId;
    }

    public Date getInboundDate() {
        return inboundDate;
    }

    public String getOriginPlaceId() {
        return originPlaceId;
    }

    public Date getOutboundDate() {
        return outboundDate;
    }

    public Integer getPriceRoundedUp() {
        // Rounds toward positive infinity before the int cast: 12.01 gives 13, 12.0 stays 12, and
        // -3.5 gives -3; values above Integer.MAX_VALUE saturate to it.
        return price == null ? null : (int) Math.ceil(price);
    }

    public Date getQuoteDateTime() {
        return quoteDateTime;
    }

    public boolean isDirect() {
        return direct;
    }

    /**
     * Dates are stored as the given references and not copied, so later changes to those Date
     * objects show through this quote.
     */
    public InspirationQuote(String originPlaceId, String destinationPlaceId, Date inboundDate, Date outboundDate, Double price, String currencyId, Date quoteDateTime, boolean direct) {
        this.originPlaceId = originPlaceId;
        this.destinationPlaceId = destinationPlaceId;
        this.inboundDate = inboundDate;
        this.outboundDate = outboundDate;
        this.price = price;
        this.currencyId = currencyId;
        this.quoteDateTime = quoteDateTime;
        this.direct = direct;
    }
}
