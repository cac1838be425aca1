/*
 * Declares how estimated quotes are turned into a FlexibleDateServiceResult, either from the
 * quotes alone or with a selected date and a Directionality as extra inputs.
 */
package net.brasaro.go.platform.flights.util.flexibledate;

import java.util.Date;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.sdk.flightssdk.model.EstimatedQuote;

public interface FlexibleDateService {

    FlexibleDateServiceResult getPrices(List<EstimatedQuote> quotes, boolean countPrice);

    FlexibleDateServiceResult getPrices(List<EstimatedQuote> quotes, Date selectedDate, Directionality directionality, boolean countPrice);
}
