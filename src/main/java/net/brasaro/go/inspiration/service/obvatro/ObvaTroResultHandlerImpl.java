/*
 * Fetches timeline quotes from ObvaTroService, fills market, currency and locale from
 * LocalizationManager, and adapts the service's RxJava 2 stream into an RxJava 1 stream.
 * convertResults flattens a result into an ordered list of headers, quote rows and empty-group
 * messages. The list starts with an optional best-deal header and its first quote, followed by one
 * header per group. Each header is followed by either the group's mapped quotes or a localized
 * empty message. Without timeline data it builds a fixed skeleton of blank rows instead, and when
 * every group turns out empty it returns an empty list.
 */
package net.brasaro.go.inspiration.service.obvatro;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.inspiration.model.obvatro.TimeLineEmptyItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineHeaderItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem;
import net.brasaro.go.inspiration.model.obvatro.service.BestDealWidget;
import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult;
import net.brasaro.go.inspiration.model.obvatro.service.TimeLineQuote;
import net.brasaro.go.inspiration.model.obvatro.service.TimeLineQuotesGroup;
import net.brasaro.go.inspiration.model.obvatro.service.TimelineWidgetResult;
import net.brasaro.go.inspiration.service.obvatro.model.TimelineQuoteToViewModelMapper;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.util.ListUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

import retrofit2.Response;

import rx.Observable;

public class ObvaTroResultHandlerImpl implements ObvaTroResultHandler {

    /**
     * Collaborators set once in the constructor; nothing in this class reassigns them.
     */
    private ObvaTroService destinationService;
    private final TimelineQuoteToViewModelMapper mapper;
    private LocalizationManager localizationManager;

    public ObvaTroResultHandlerImpl(LocalizationManager localizationManager, ObvaTroService destinationService, TimelineQuoteToViewModelMapper mapper) {
        this.localizationManager = localizationManager;
        this.destinationService = destinationService;
        this.mapper = mapper;
    }

    /**
     * Null dates are sent as the literal text "null" rather than left out, and the two booleans
     * are forwarded in their declared order.
     */
    @Override
    public Observable<Response<ObvaTroResult>> getObvaTro(@Nullable String originPlace, @Nullable String destinationPlace, @Nullable SkyDate outboundDate, @Nullable SkyDate inboundDate, @Nullable String cabinClass, boolean isDirect, boolean isOverview) {
        // Market, currency and locale always come from the current localization selection, never
        // from the caller.
        // The service's stream is RxJava 2: it is passed on as an RxJava 1 stream, disposed when the
        // subscriber unsubscribes.
        final io.reactivex.Observable<Response<ObvaTroResult>> results = destinationService.getFlexibleDestinations(
                localizationManager.getSelectedMarket().getCode(),
                localizationManager.getSelectedCurrency().getCode(),
                localizationManager.getSkyscannerLocale(),
                originPlace,
                destinationPlace,
                (outboundDate != null ? outboundDate.toString() : "null"),
                (inboundDate != null ? inboundDate.toString() : "null"),
                cabinClass,
                isDirect,
                isOverview);
        // Each subscription to the returned stream subscribes to the service stream once and
        // forwards its next, error and completion signals straight to the RxJava 1 subscriber.
        return Observable.unsafeCreate(subscriber -> subscriber.add(rx.subscriptions.Subscriptions.create(
                results.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted)::dispose)));
    }

    @Override
    public List<? extends Parcelable> convertResults(QuoteData mQuoteData, ObvaTroResult obvaTroResult, SearchConfig mSearchConfig, boolean mIsTimelineShowAll, boolean mIsTimelineShowDirectOnly, boolean mIsFetchingData) {
        // Kept as a raw list so header, quote and empty rows of different types can share one
        // list.
        List parcelables = new ArrayList<>();
        // Skeleton case, where the third TimeLineItem argument is null while fetching and an empty
        // string otherwise.
        if (obvaTroResult == null || obvaTroResult.getTimelineWidgetResult() == null) {
            // without timeline data, show the timeline skeleton
            parcelables.add(new TimeLineHeaderItem("", 0));
            TimeLineItem dummyTimeLineItem = new TimeLineItem(net.brasaro.flights.dayviewlegacy.contract.SearchConfig.empty(), "", mIsFetchingData ? null : "", "", "", false, false, "", "", "", "", false);
            parcelables.add(dummyTimeLineItem);
            // The skeleton has nine rows: a type 0 header and one item, then two groups, each with
            // a header (type 3, then 1) and two items whose seventh argument is true only for the
            // first, then a closing type 1 header.
            for (int group = 0; group < 2; group++) {
                int groupType = group == 0 ? 3 : 1;
                parcelables.add(new TimeLineHeaderItem("", groupType));
                for (int quote = 0; quote < 2; quote++) {
                    dummyTimeLineItem = new TimeLineItem(net.brasaro.flights.dayviewlegacy.contract.SearchConfig.empty(), "", mIsFetchingData ? null : "", "", "", false, quote == 0, "", "", "", "", true);
                    parcelables.add(dummyTimeLineItem);
                }
            }
            parcelables.add(new TimeLineHeaderItem("", 1));
        } else {
            TimelineWidgetResult timelineWidgetResult = obvaTroResult.getTimelineWidgetResult();
            BestDealWidget bestDeal = obvaTroResult.getBestDealWidget();
            // Only the first best-deal quote is shown, and it is mapped with both mapper flags
            // false, unlike group quotes.
            if (bestDeal != null && !ListUtil.isEmpty(bestDeal.getQuotes())) {
                TimeLineQuote bestDealQuotes = bestDeal.getQuotes().get(0);
                TimeLineHeaderItem headerItem = new TimeLineHeaderItem(bestDeal.getTitle(), 0);
                parcelables.add(headerItem);
                TimeLineItem item = mapper.map(new TimelineQuoteToViewModelMapper.Request(bestDealQuotes, mSearchConfig, false, false));
                parcelables.add(item);
            }
            // Show-all uses every group, otherwise only the summary groups; an empty group list
            // leaves allGroupEmpty true.
            final List<TimeLineQuotesGroup> groups = mIsTimelineShowAll ? timelineWidgetResult.getAll() : timelineWidgetResult.getSummary();
            boolean allGroupEmpty = true;
            for (int i = 0; i < groups.size(); i++) {
                TimeLineQuotesGroup group = groups.get(i);
                List<TimeLineQuote> quotes = group.getQuotes();
                // The first group's header gets type 3 and later ones type 1, the same pattern the
                // skeleton uses.
                int type = i == 0 ? 3 : 1;
                TimeLineHeaderItem headerItem = new TimeLineHeaderItem(group.getTitle(), type);
                parcelables.add(headerItem);
                // The scan only matters in direct-only mode; once a group holds any direct quote,
                // all its quotes are mapped, direct or not.
                boolean containsDirectFlight = false;
                for (TimeLineQuote quote : quotes) {
                    if (quote.getDirect()) {
                        containsDirectFlight = true;
                    }
                }
                // The empty message is the localized template filled with the group's title.
                if (quotes.isEmpty() || (mIsTimelineShowDirectOnly && !containsDirectFlight)) {
                    parcelables.add(new TimeLineEmptyItem(
                            localizationManager.getLocalizedString(R.string.key_place_detail_timelineemptygrouptitle, group.getTitle()))
                    );
                } else {
                    int size = quotes.size();
                    for (int j = 0; j < size; j++) {
                        TimeLineQuote quote = quotes.get(j);
                        // Every quote but the group's last gets a footer; for three quotes,
                        // indices 0 and 1 get true and 2 gets false.
                        TimeLineItem timeLineItem = mapper.map(new TimelineQuoteToViewModelMapper.Request(quote, mSearchConfig, shouldShowFooter(j, size), true));
                        parcelables.add(timeLineItem);
                    }
                    allGroupEmpty = false;
                }
            }
            // Returning a fresh empty list also drops any best-deal rows already added.
            if (allGroupEmpty) {
                parcelables = new ArrayList<>();
                return parcelables;
            }
        }
        return parcelables;
    }

    /**
     * True for every index except size - 1.
     */
    private boolean shouldShowFooter(int i, int size) {
        return i + 1 < size;
    }

}
