/*
 * Declares how timeline quote results are fetched as an RxJava 1 stream of responses and how a
 * fetched result becomes a list of Parcelable display items.
 */
package net.brasaro.go.inspiration.service.obvatro;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import java.util.List;

import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;

import retrofit2.Response;

import rx.Observable;

public interface ObvaTroResultHandler {
    Observable<Response<ObvaTroResult>> getObvaTro(@Nullable final String originPlace, @Nullable final String destinationPlace, @Nullable final SkyDate outboundDate, @Nullable final SkyDate inboundDate, @Nullable final String cabinClass, boolean isOverview, boolean isMulticityJourney);

    /**
     * Returns the display rows for a result, where a null result or one without timeline data
     * still yields rows, and the three flags choose between full and summary groups, filter groups
     * by direct quotes, and shape the placeholder rows.
     */
    List<? extends Parcelable> convertResults(final QuoteData quoteData, final ObvaTroResult obvaTroResult, final SearchConfig mSearchConfig, final boolean mIsTimelineShowAll, final boolean mIsTimelineShowDirectOnly, final boolean mIsFetchingData);

}
