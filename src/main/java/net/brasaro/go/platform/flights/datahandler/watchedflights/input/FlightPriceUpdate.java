package net.brasaro.go.platform.flights.datahandler.watchedflights.input;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

/**
 * Datahandler Input model.
 * <p>
 *     Represents an updated price of a watched ticket
 * </p>
 */
public class FlightPriceUpdate {

    /*user search config for the request*/
    private SearchConfig searchConfig;
    /*id representing the outbound leg*/
    private String outboundId;
    /*id representing the inbound leg*/
    private Optional<String> inboundId;
    /*iso 3-alpha code of the currency*/
    private String currencyCode;
    /*market code for the flights search*/
    private String marketCode;
    /*last price of the watched flight*/
    private double lastPrice;

    /**
     * Stores each argument as given, with no null or range checks. inboundId is a Guava Optional,
     * so pass Optional.absent() rather than null when there is no inbound leg.
     */
    public FlightPriceUpdate(SearchConfig searchConfig, String outboundId, Optional<String> inboundId,
                             String currencyCode, String marketCode, double lastPrice) {
        this.searchConfig = searchConfig;
        this.outboundId = outboundId;
        this.inboundId = inboundId;
        this.currencyCode = currencyCode;
        this.marketCode = marketCode;
        this.lastPrice = lastPrice;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public String getOutboundId() {
        return outboundId;
    }

    public Optional<String> getInboundId() {
        return inboundId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    /**
     * Raw double with no rounding; its currency is the one returned by getCurrencyCode.
     */
    public double getLastPrice() {
        return lastPrice;
    }

    /**
     * The leg ids in travel order: the outbound id, then the inbound id when there is one.
     */
    public List<String> getLegIds() {
        List<String> legIds = new ArrayList<>();
        legIds.add(outboundId);
        if (inboundId != null && inboundId.isPresent()) {
            legIds.add(inboundId.get());
        }
        return legIds;
    }
}
