/*
 * Feeds four quotes on two days to getPrices and checks the per-day prices it returns. The round
 * trip of 300 counts as 150 on each of its days, so the out day sees 150, 140, 100 and 90. The out
 * day's minimum is therefore 90, its minimum scheduled price is 150, and the back day's price is
 * 150. With the non-stop flag set, the 90 quote with stops is dropped and the departure minimum
 * becomes 100.
 */
package net.brasaro.go.platform.flights.util.flexibledate;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;
import net.brasaro.go.sdk.flightssdk.model.SimpleFlightLeg;

/**
 * The calendar's flexible prices: a round trip is split over its two days, each day keeps its
 * cheapest price, and a non-stop search drops quotes with stops.
 */
public class FlexibleDateServiceImplTest {

    private final Date out = new Date(1_000_000L);
    private final Date back = new Date(2_000_000L);
    private final FlexibleDateService service = new FlexibleDateServiceImpl();

    /**
     * Sets only the price, the direct flag and the leg dates. A null backDate leaves the quote
     * one-way, with no inbound leg.
     */
    private EstimatedQuote quote(double price, Date outDate, Date backDate, boolean direct) {
        EstimatedQuote quote = new EstimatedQuote();
        quote.setMinimumPrice(price);
        quote.setDirect(direct);
        quote.setOutboundLeg(new SimpleFlightLeg(null, null, outDate, null, null));
        if (backDate != null) {
            quote.setInboundLeg(new SimpleFlightLeg(null, null, backDate, null, null));
        }
        return quote;
    }

    /**
     * Declared after out and back because Java runs field initialisers in order; declared above
     * them, these dates would still be null here.
     */
    private final List<EstimatedQuote> quotes = Arrays.asList(
            quote(300, out, back, true),
            quote(140, out, null, true),
            quote(100, out, null, true),
            quote(90, out, null, false));

    @Test
    public void roundTripIsSplitAndEachDayKeepsItsCheapest() {
        FlexibleDateServiceResult result = service.getPrices(quotes, false);

        assertEquals(90.0, result.getDeparturePrices().get(out).getMinimumPrice(), 0);
        assertEquals(150.0, result.getDeparturePrices().get(out).getMinimumScheduledPrice(), 0);
        assertEquals(150.0, result.getReturnPrices().get(back).getMinimumPrice(), 0);
    }

    @Test
    public void nonStopSearchDropsQuotesWithStops() {
        FlexibleDateServiceResult result = service.getPrices(quotes, true);

        assertEquals(100.0, result.getDepartureMinPrice(), 0);
    }
}
