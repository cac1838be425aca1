/*
 * Contract for fetching the flexible-destinations result and turning it into an ordered list of
 * parcelable display rows.
 */
package net.brasaro.go.inspiration.service.obvatro;

import android.os.Parcelable;

import io.reactivex.Observable;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult;

import retrofit2.Response;

public interface ObvaTroRepository {

    /**
     * Emits the raw Retrofit Response, so callers check the HTTP status and body themselves.
     */
    Observable<Response<ObvaTroResult>> fetchFlexibleDestinations(String originCode, String destinationCode, SkyDate outboundDate, SkyDate inboundDate, String tripType, boolean isDirect, boolean oneWay);

    /**
     * The returned list mixes header rows and quote rows of different Parcelable types.
     */
    List<? extends Parcelable> buildItems(QuoteData quoteData, ObvaTroResult results, SearchConfig searchConfig, boolean showAll, boolean isDirect, boolean oneWay);

}
