/*
 * Holds one flight price quote read from JSON. Jackson builds it through the private no-argument
 * constructor, fills each field from the capitalised property named on it, and skips any property
 * it does not know. Code can also build one through the full constructor. The two change methods
 * return a copy with one place id swapped and leave the original as it was. Getters return the
 * stored values unchanged, except the price, which is rounded up to a whole number.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InspirationFeedItemQuoteQuote {

    /**
     * The parameter shadows the field, so the new origin goes into the copy while every other
     * value comes from this quote.
     */
    public InspirationFeedItemQuoteQuote changeOriginPlaceID(final String originPlaceId) {
        return new InspirationFeedItemQuoteQuote(originPlaceId, destinationPlaceId, inboundDate, outboundDate, price, currencyId, quoteDateTime, direct);
    }

    /**
     * The copying works as for the origin: only the destination id differs in the copy.
     */
    public InspirationFeedItemQuoteQuote changeDestinationPlaceID(final String destinationPlaceId) {
        return new InspirationFeedItemQuoteQuote(originPlaceId, destinationPlaceId, inboundDate, outboundDate, price, currencyId, quoteDateTime, direct);
    }

    @JsonProperty("OriginPlaceId")
    private String originPlaceId;

    @JsonProperty("DestinationPlaceId")
    private String destinationPlaceId;

    @JsonProperty("InboundDepartureDate")
    private Date inboundDate;

    @JsonProperty("OutboundDepartureDate")
    private Date outboundDate;

    @JsonProperty("Price")
    private Double price;

    @JsonProperty("CurrencyId")
    private String currencyId;

    @JsonProperty("QuoteDateTime")
    private Date quoteDateTime;

    @JsonProperty("Direct")
    private boolean direct;

    @JsonCreator
    private InspirationFeedItemQuoteQuote() {
    }

    public InspirationFeedItemQuoteQuote(final String originPlaceId, final String destinationPlaceId, final Date inboundDate, final Date outboundDate, final Double price, final String currencyId, final Date quoteDateTime, final boolean direct) {
        this.originPlaceId = originPlaceId;
        this.destinationPlaceId = destinationPlaceId;
        this.inboundDate = inboundDate;
        this.outboundDate = outboundDate;
        this.price = price;
        this.currencyId = currencyId;
        this.quoteDateTime = quoteDateTime;
        this.direct = direct;
    }

    public String getOriginPlaceId() {
        return originPlaceId;
    }

    public String getDestinationPlaceId() {
        return destinationPlaceId;
    }

    public Date getInboundDate() {
        return inboundDate;
    }

    public Date getOutboundDate() {
        return outboundDate;
    }

    /**
     * Rounds up rather than to the nearest whole number: 12.01 becomes 13 and 12.0 stays 12. A
     * missing price stays null instead of becoming 0.
     */
    public Integer getPrice() {
        return price == null ? null : ((int) Math.ceil(price));
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public Date getQuoteDateTime() {
        return quoteDateTime;
    }

    public boolean isDirect() {
        return direct;
    }
}
