/*
 * Keeps estimated flight prices in a timed in-memory cache and answers with the cheaper of the
 * direct and with-stops prices for a route. Callers store prices with cachePrice under a key built
 * from market, currency, locale and flight options. getCheapestPrice builds both variants of that
 * key and compares whatever is still cached for them.
 */
package net.brasaro.go.platform.flights.datahandler.localestimatedprice;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.EstimatedPriceRecord;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.FlightOptions;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.pricecache.PriceCacheKey;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;

public class LocalPriceCache {

    private TimedCache<PriceCacheKey, EstimatedPriceRecord> cache;

    public LocalPriceCache(CurrentTime currentTime) {
        // The second argument is 15 minutes converted to milliseconds, 900000, and expiry is
        // judged against the injected CurrentTime.
        cache = new TimedCache<>(30, TimeUnit.MILLISECONDS.convert(15L, TimeUnit.MINUTES), currentTime);
    }

    private EstimatedPriceRecord getCachedPrice(PriceCacheKey key) {
        return cache.get(key);
    }

    public void cachePrice(PriceCacheKey key, Double price) {
        // The record copies the direct flag from the key's flight options, so a returned record
        // tells which variant it came from.
        EstimatedPriceRecord newRecord = new EstimatedPriceRecord(price, key.getWrapped().isDirect());
        cache.put(key, newRecord);
    }

    public EstimatedPriceRecord getCheapestPrice(String origin, String destination, Date outboundDate, Date inboundDate, String market, String currency, String locale) {
        //it's possible that there are no inbound flights, or that we could not find results for either
        Date reinboundDate = inboundDate == null ? null : inboundDate;
        FlightOptions directOutbound = new FlightOptions(origin, destination, outboundDate, reinboundDate, true);
        PriceCacheKey directOutboundKey = new PriceCacheKey(market, currency, locale, directOutbound);

        FlightOptions stopsOutbound = new FlightOptions(origin, destination, outboundDate, reinboundDate, false);
        PriceCacheKey stopsOutboundKey = new PriceCacheKey(market, currency, locale, stopsOutbound);

        EstimatedPriceRecord directOption = getCachedPrice(directOutboundKey);
        EstimatedPriceRecord stopsOption = getCachedPrice(stopsOutboundKey);

        // The comparison is strict, so a tie goes to the with-stops record: 120.0 direct against
        // 120.0 with stops returns the with-stops one.
        if (directOption != null && stopsOption != null) {
            return directOption.getPrice() < stopsOption.getPrice() ? directOption : stopsOption;
        } else if (directOption == null) {
            return stopsOption;
        } else if (stopsOption == null) {
            return directOption;
        } else {
            return null;
        }
    }
}
