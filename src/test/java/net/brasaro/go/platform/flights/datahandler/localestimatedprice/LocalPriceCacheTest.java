/*
 * Checks LocalPriceCache, which stores estimated prices under a key of localization strings and
 * flight options (origin, destination, outbound and inbound dates, direct flag). It answers with
 * the cheapest price for a route. A lookup gives the lower of the direct and with-stops prices
 * stored for the same key fields, and the with-stops price on a tie. Prices are dropped after 15
 * minutes. The last test moves time forward with Robolectric's shadow system clock.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.time.Duration;
import java.util.Date;

import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.EstimatedPriceRecord;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.FlightOptions;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.PriceCacheKey;
import net.brasaro.shell.util.datetime.CurrentTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Which estimated price the local cache gives for a route: the cheaper of the direct and the
 * with-stops price, only for the same route, dates and localization, and only for 15 minutes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalPriceCacheTest {

    private static final Date OUT = new Date(1_700_000_000_000L);
    private static final Date IN = new Date(1_700_600_000_000L);

    private final LocalPriceCache cache = new LocalPriceCache(new CurrentTime());

    /**
     * Stores a LOND to PARI price for OUT, with only the direct flag, the inbound date and the
     * price varying.
     */
    private void cache(boolean direct, Date inbound, double price) {
        cache.cachePrice(new PriceCacheKey("UK", "GBP", "en-GB",
                new FlightOptions("LOND", "PARI", OUT, inbound, direct)), price);
    }

    @Test
    public void theCheaperOfDirectAndWithStopsIsGiven() {
        cache(true, IN, 120.0);
        cache(false, IN, 80.0);

        // Both prices share route, dates and localization and differ only in the direct flag, so
        // the lookup compares them: 80 with stops beats 120 direct.
        EstimatedPriceRecord cheapest = cache.getCheapestPrice("LOND", "PARI", OUT, IN, "UK", "GBP", "en-GB");

        assertEquals(80.0, cheapest.getPrice(), 0.0);
        assertEquals(Boolean.FALSE, cheapest.isDirect());
    }

    @Test
    public void onEqualPricesTheWithStopsPriceIsGiven() {
        cache(true, IN, 99.0);
        cache(false, IN, 99.0);

        // At 99 each, the with-stops record is returned on this tie.
        assertEquals(Boolean.FALSE, cache.getCheapestPrice("LOND", "PARI", OUT, IN, "UK", "GBP", "en-GB").isDirect());
    }

    @Test
    public void aSinglePriceIsGivenWhicheverKindItIs() {
        cache(true, null, 150.0);

        // A null inbound date matches a price stored with a null inbound date.
        EstimatedPriceRecord only = cache.getCheapestPrice("LOND", "PARI", OUT, null, "UK", "GBP", "en-GB");

        assertEquals(150.0, only.getPrice(), 0.0);
        // With no with-stops price stored, the direct one is returned.
        assertEquals(Boolean.TRUE, only.isDirect());
    }

    @Test
    public void anotherRouteDateOrLocalizationFindsNothing() {
        cache(true, IN, 120.0);

        // Destination, inbound date and currency each take part in the match: changing any one of
        // them finds nothing.
        assertNull(cache.getCheapestPrice("LOND", "ROME", OUT, IN, "UK", "GBP", "en-GB"));
        // A null inbound date does not match the price stored for IN.
        assertNull(cache.getCheapestPrice("LOND", "PARI", OUT, null, "UK", "GBP", "en-GB"));
        assertNull(cache.getCheapestPrice("LOND", "PARI", OUT, IN, "UK", "EUR", "en-GB"));
    }

    @Test
    public void pricesExpireAfterFifteenMinutes() {
        cache(false, IN, 80.0);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(14));
        // At 14 minutes the price is still served.
        assertEquals(80.0, cache.getCheapestPrice("LOND", "PARI", OUT, IN, "UK", "GBP", "en-GB").getPrice(), 0.0);

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // One more minute, 15 in total, and the price is gone.
        assertNull(cache.getCheapestPrice("LOND", "PARI", OUT, IN, "UK", "GBP", "en-GB"));
    }
}
