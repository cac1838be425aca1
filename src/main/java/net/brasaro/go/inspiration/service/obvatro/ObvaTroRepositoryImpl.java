/*
 * Calls the remote flexible-destinations endpoint with market, currency and locale taken from the
 * user's culture settings, and converts its result into an ordered list of timeline rows. When
 * there is no timeline result, buildItems returns a fixed skeleton of blank headers and
 * placeholder rows. Otherwise it emits an optional best-deal section, then one header per group
 * followed by either that group's quote rows or an empty-group message. If no group yields quote
 * rows, the whole list is dropped and an empty list is returned.
 */
package net.brasaro.go.inspiration.service.obvatro;

import android.os.Parcelable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.R;
import net.brasaro.go.formatting.ListUtils;
import net.brasaro.go.inspiration.model.bundle.QuoteData;
import net.brasaro.go.inspiration.model.obvatro.TimeLineEmptyItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineHeaderItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem;
import net.brasaro.go.inspiration.model.obvatro.service.BestDealWidget;
import net.brasaro.go.inspiration.model.obvatro.service.ObvaTroResult;
import net.brasaro.go.inspiration.model.obvatro.service.TimeLineQuote;
import net.brasaro.go.inspiration.model.obvatro.service.TimeLineQuotesGroup;
import net.brasaro.go.inspiration.model.obvatro.service.TimelineWidgetResult;
import net.brasaro.go.inspiration.service.obvatro.timeline.TimeLineItemMapper;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

import retrofit2.Response;

public class ObvaTroRepositoryImpl implements ObvaTroRepository {

    private ObvaTroService service;
    /**
     * Maps one service quote plus the search config into a display row; the best-deal path and the
     * group path both use it.
     */
    private final TimeLineItemMapper quoteItemFactory;
    private StringResources stringResources;
    private ResourceLocaleProvider resourceLocaleProvider;
    private CulturePreferencesRepository culturePreferencesRepository;


    public ObvaTroRepositoryImpl(ObvaTroService service, TimeLineItemMapper quoteItemFactory, StringResources stringResources,
                                        ResourceLocaleProvider resourceLocaleProvider,
                                        CulturePreferencesRepository culturePreferencesRepository) {
        this.service = service;
        this.quoteItemFactory = quoteItemFactory;
        this.stringResources = stringResources;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.culturePreferencesRepository = culturePreferencesRepository;
    }

    @Override
    public Observable<Response<ObvaTroResult>> fetchFlexibleDestinations(String originCode, String destinationCode, SkyDate outboundDate, SkyDate inboundDate, String tripType, boolean isDirect, boolean oneWay) {
        // Market, currency and locale are read on every call, so a change to culture settings
        // applies to the next fetch.
        final String market = culturePreferencesRepository.getMarket().getCode();
        final String currency = culturePreferencesRepository.getCurrency().getCode();
        final String locale = resourceLocaleProvider.getLocaleCode();

        // A missing date is sent as the literal text null in its path segment, because Retrofit
        // rejects null path parameters.
        return service.getFlexibleDestinations(
                market,
                currency,
                locale,
                originCode,
                destinationCode,
                outboundDate != null ? outboundDate.toString() : "null",
                inboundDate != null ? inboundDate.toString() : "null",
                tripType,
                isDirect,
                oneWay
        );
    }

    /**
     * @param quoteData      Not used
     * @param obvaTroResult The result object which contains the results list
     * @param searchConfig   The searchConfig to be used to fill the TimeLineItems
     * @param showAll        If we want to show all the results or only the summary
     * @param isDirect       If set, groups without any direct quote are shown as empty
     * @param isOneWay       Indicates whether this is a one-way trip
     * @return List with fully filled TimeLineItems and Header for the timeline list with correct length order
     */
    @Override
    public List<? extends Parcelable> buildItems(QuoteData quoteData, ObvaTroResult obvaTroResult, SearchConfig searchConfig, boolean showAll, boolean isDirect, boolean isOneWay) {
        List<Parcelable> allItems = new ArrayList<>();

        // A null result and a result without a timeline section both lead to the skeleton layout.
        if (obvaTroResult == null || obvaTroResult.getTimelineWidgetResult() == null) {
            // Placeholder items when no timeline result is available
            allItems.add(new TimeLineHeaderItem("", 0));
            // The third argument is null for one-way trips and empty text otherwise; the last flag
            // is false here but true for the grouped placeholders below.
            TimeLineItem loadingSuggestedItem = new TimeLineItem(SearchConfig.defaultSearch(), "", isOneWay ? null : "", "", "", false, false, "", "", "", "", false);
            allItems.add(loadingSuggestedItem);

            // Builds two placeholder groups of two rows each, with header type 3 first and type 1
            // after, as for real groups; the skeleton totals 1 + 1 + 2 × (1 + 2) + 1 = 9 items.
            for (int i = 0; i < 2; i++) {
                int headerType = (i == 0) ? 3 : 1;
                TimeLineHeaderItem header = new TimeLineHeaderItem("", headerType);
                allItems.add(header);
                int itemsCount = 2;
                for (int j = 0; j < itemsCount; j++) {
                    TimeLineItem loadingPlaceholderItem2;
                    // The seventh argument is true only for the first row of each placeholder
                    // group.
                    loadingPlaceholderItem2 = new TimeLineItem(SearchConfig.defaultSearch(), "", isOneWay ? null : "", "", "", false, j == 0, "", "",
                            "", "", true);

                    allItems.add(loadingPlaceholderItem2);
                }
            }

            allItems.add(new TimeLineHeaderItem("", 1));
        } else {
            TimelineWidgetResult timelineWidgetResult = obvaTroResult.getTimelineWidgetResult();

            BestDealWidget bestDealWidget = obvaTroResult.getBestDealWidget();
            // The best-deal section is optional, shows only the first quote and uses header type
            // 0.
            if (bestDealWidget != null && !ListUtils.isNullOrEmpty(bestDealWidget.getQuotes())) {
                TimeLineQuote suggestedQuote = bestDealWidget.getQuotes().get(0);
                allItems.add(new TimeLineHeaderItem(bestDealWidget.getTitle(), 0));

                // Both flags are false for the suggested quote, while grouped quotes pass
                // hasNextItem and true.
                allItems.add(quoteItemFactory.map(
                        new TimeLineItemMapper.Request(suggestedQuote, searchConfig, false,
                                false)));
            }

            List<TimeLineQuotesGroup> groupsList;
            // showAll picks the full group list over the summary; whichever list is chosen must
            // not be null.
            if (showAll) {
                groupsList = timelineWidgetResult.getAll();
            } else {
                groupsList = timelineWidgetResult.getSummary();
            }

            boolean allGroupsAreEmpty = true;

            for (int groupIndex = 0; groupIndex < groupsList.size(); groupIndex++) {
                TimeLineQuotesGroup timeLineQuotesGroup = groupsList.get(groupIndex);
                List<TimeLineQuote> quotes = timeLineQuotesGroup.getQuotes();


                // The first group's header gets type 3 and every later group's header gets type 1.
                int headerType = (groupIndex == 0) ? 3 : 1;
               
                boolean hasDirect = false;
                for (TimeLineQuote quote : quotes) {
                    if (quote.isDirect()) {
                        hasDirect = true;
                    }
                }
                // A group counts as empty when it has no quotes, or when direct-only is requested
                // and none of its quotes is direct; its header is still shown, followed by a
                // message built from the group title. If at least one quote is direct, every quote
                // of the group is mapped, direct or not.
                if (quotes.isEmpty() || (isDirect && !hasDirect)) {
                    allItems.add(new TimeLineHeaderItem(timeLineQuotesGroup.getTitle(), headerType));
                    allItems.add(new TimeLineEmptyItem(stringResources.formatString(R.string.key_place_detail_timelineemptygrouptitle, timeLineQuotesGroup.getTitle())));
                } else {
                    allItems.add(new TimeLineHeaderItem(timeLineQuotesGroup.getTitle(), headerType));
                    allGroupsAreEmpty = false;
                    int quotesSize = quotes.size();
                    for (int quoteIndex = 0; quoteIndex < quotesSize; quoteIndex++) {
                        TimeLineQuote quote = quotes.get(quoteIndex);

                        Parcelable timelineItem;
                        // hasNextItem is true for every quote but the last: with 3 quotes, indexes
                        // 0 and 1 get true and index 2 gets false.
                        timelineItem = quoteItemFactory.map(
                                new TimeLineItemMapper.Request(quote, searchConfig,
                                        hasNextItem(quoteIndex, quotesSize), true)
                        );
                        allItems.add(timelineItem);
                    }
                }
            }

            // This is also reached when the group list is empty, and any best-deal rows added
            // above are then discarded too.
            if (allGroupsAreEmpty) {
                return new ArrayList<>();
            }
        }

        return allItems;
    }

    private boolean hasNextItem(int quoteIndex, int size) {
        return quoteIndex + 1 < size;
    }

}
