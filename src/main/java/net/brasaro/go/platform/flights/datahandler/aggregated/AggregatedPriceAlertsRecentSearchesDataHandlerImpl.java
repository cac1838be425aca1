/*
 * Merges a user's recent flight searches and price alerts into groups keyed by origin and
 * destination city, each group holding contents that pair a search and/or an alert sharing the
 * same dates. getAggregatedPriceAlertsRecentSearches feeds the latest list from each source into
 * combineAndFilterPriceAlertRecentSearch, then looks up each group's destination in the places
 * database to set its image URL. Inside the combine step, the two grouping functions build the
 * headers, ContentGroupingPredicate decides which contents are merged, and the comparators order
 * each group's contents before and after trimming. Items that lack place ids fall under a sentinel
 * header built from three nulls, which is dropped before contents are built.
 */
package net.brasaro.go.platform.flights.datahandler.aggregated;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimaps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedHeader;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedPriceAlertRecentSearch;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert;
import net.brasaro.go.platform.flights.pojo.stored.SearchConfigStorage;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.platform.recentsearch.GoRecentSearchModel;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.util.DateTimeTrimming;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.functions.Func2;

public class AggregatedPriceAlertsRecentSearchesDataHandlerImpl implements AggregatedPriceAlertsRecentSearchesDataHandler {

    /**
     * Used only to sort a group before trimming, so that contents with a price alert take the
     * first positions and are never among those removed; ties fall back to date order and then to
     * return-before-one-way.
     */
    private final Comparator<AggregatedContent> contentComparatorForLimiting = new Comparator<AggregatedContent>() {
        @Override
        public int compare(AggregatedContent left, AggregatedContent right) {
            return ComparisonChain.start()
                    .compare(left, right, dominantTypeContentComparator)
                    .compare(left, right, contentDateComparator)
                    .compare(left, right, contentDateOnewayReturnComparator)
                    .result();
        }
    };

    /**
     * Final ordering of each group after trimming; it leaves out the price-alert priority, so
     * alert and plain contents end up mixed by date.
     */
    private final Comparator<AggregatedContent> contentComparator = new Comparator<AggregatedContent>() {
        @Override
        public int compare(AggregatedContent left, AggregatedContent right) {
            return ComparisonChain.start()
                    .compare(left, right, contentDateComparator)
                    .compare(left, right, contentDateOnewayReturnComparator)
                    .result();
        }
    };

    /**
     * Returning 0 when both contents have an alert, or both lack one, lets the next comparator in
     * the chain break the tie.
     */
    private final Comparator<AggregatedContent> dominantTypeContentComparator
            = new Comparator<AggregatedContent>() {
        @Override
        public int compare(AggregatedContent left, AggregatedContent right) {
            //Contents with a price alert come before plain recent flight searches.
            if (left.getPriceAlert() != null && right.getPriceAlert() == null) {
                return -1;
            }
            if (left.getPriceAlert() == null && right.getPriceAlert() != null) {
                return 1;
            }
            //Both are of the same type.
            return 0;
        }
    };

    /**
     * Orders by number of dates first, so a one-way content with one date sorts before a return
     * with two (1 < 2 gives -1). With equal counts, the first position whose days differ decides,
     * e.g. outbound days 3 and 5 give a negative result and inbound days are never looked at.
     */
    private final Comparator<AggregatedContent> contentDateComparator
            = new Comparator<AggregatedContent>() {
        // Both calendars are fields reused by every compare call; setTime resets them each time.
        // Being UTC calendars, their day boundaries come from UTC rather than the device zone.
        Calendar leftCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar rightCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        @Override
        public int compare(AggregatedContent left, AggregatedContent right) {
            //You have less dates if you are oneway or no dates at all, so ...
            if (left.getDates().size() < right.getDates().size()) {
                return -1;
            } 
            if (left.getDates().size() > right.getDates().size()) {
                return 1;
            } 
            int result = 0;
            //Since you have the same amount of dates, let's check each one by one
            for (int i = 0; i < left.getDates().size(); i++) {
                SkyDate leftDate = left.getDates().get(i);
                SkyDate rightDate = right.getDates().get(i);

                if (leftDate == null || leftDate.getDate() == null ||
                        rightDate == null || rightDate.getDate() == null) {
                    // A skipped position leaves result at 0, because the loop breaks on any
                    // nonzero value, so a null date counts as equal to whatever sits opposite it.
                    continue;
                }

                leftCal.setTime(leftDate.getDate());
                rightCal.setTime(rightDate.getDate());
                DateTimeTrimming.trimCalendarToDay(leftCal);
                DateTimeTrimming.trimCalendarToDay(rightCal);

                result = leftCal.getTime().compareTo(rightCal.getTime());
                if (result != 0) {
                    break;
                }
            }
            // Equal or empty date lists, or lists whose differing positions all hold nulls, give 0
            // here.
            return result;
        }
    };

    /**
     * Among contents tied on dates, return trips come first; a null content counts as one-way.
     */
    private Comparator<AggregatedContent> contentDateOnewayReturnComparator
            = new Comparator<AggregatedContent>() {
        @Override
        public int compare(AggregatedContent left, AggregatedContent right) {
            boolean isLeftRetour = left != null && isRetour(left);
            boolean isRightRetour = right != null && isRetour(right);

            if (isLeftRetour && !isRightRetour) {
                return -1;
            }

            if (!isLeftRetour && isRightRetour) {
                return 1;
            }

            return 0;
        }
    };
    
    /**
     * Maps a group to its destination id for the database query. It yields null when any link is
     * missing, so the id list keeps one entry per group, nulls included.
     */
    private final Function<AggregatedPriceAlertRecentSearch, String> inputConverterForDb
            = new Function<AggregatedPriceAlertRecentSearch, String>() {
        @Override
        public String apply(AggregatedPriceAlertRecentSearch input) {
            if (input != null
                    && input.getAggregatedHeader() != null
                    && input.getAggregatedHeader().getDestination() != null
                    && input.getAggregatedHeader().getDestination().getId() != null) {
                return input.getAggregatedHeader().getDestination().getId();
            }
            return null;
        }
    };

    /**
     * Built in order: index both sources by header, create one empty group per distinct header,
     * add search contents, attach or add price alerts, then trim and sort each group.
     */
    protected Func2<List<GoRecentSearchModel>, List<PriceAlert>, List<AggregatedPriceAlertRecentSearch>>
            combineAndFilterPriceAlertRecentSearch
            = new Func2<List<GoRecentSearchModel>, List<PriceAlert>,
            List<AggregatedPriceAlertRecentSearch>>() {

        @Override
        public List<AggregatedPriceAlertRecentSearch> call(List<GoRecentSearchModel> recentSearches, List<PriceAlert> priceAlerts) {
            List<AggregatedPriceAlertRecentSearch> result = new ArrayList<>();
            final PriceAlertGroupingFunction priceAlertsGroupingFunction = new PriceAlertGroupingFunction();
            final RecentSearchesGroupingFunction recentSearchesGroupingFunction = new RecentSearchesGroupingFunction();
            // Multimaps.index calls the grouping function once per element; items end up in one
            // group only when their headers are equal by AggregatedHeader.equals.
            final ImmutableListMultimap<AggregatedHeader, PriceAlert> pricesPerDestination
                    = Multimaps.index(priceAlerts, priceAlertsGroupingFunction);
            final ImmutableListMultimap<AggregatedHeader, GoRecentSearchModel> recentSearchesPerDestination
                    = Multimaps.index(recentSearches, recentSearchesGroupingFunction);

            //Grouping place pair. Combining the keys of both group multimaps.
            final Set<AggregatedHeader> aggregatedPlacePairSet = new HashSet<>();
            // keys() repeats a key once per value; the HashSet collapses those repeats to one
            // entry per header.
            aggregatedPlacePairSet.addAll(pricesPerDestination.keys());
            aggregatedPlacePairSet.addAll(recentSearchesPerDestination.keys());
            // The grouping functions return a header of three nulls for items they cannot place,
            // so removing an equal header drops all such items from the result.
            aggregatedPlacePairSet.remove(new AggregatedHeader(null, null, null));

            // Groups come out in HashSet iteration order, not in the order of either source list.
            for (AggregatedHeader aph : aggregatedPlacePairSet) {
                result.add(new AggregatedPriceAlertRecentSearch(aph, new ArrayList<AggregatedContent>()));
            }

            final ContentGroupingPredicate contentGroupingPredicate = new ContentGroupingPredicate();
            for (AggregatedPriceAlertRecentSearch dto : result) {
                for (GoRecentSearchModel recentSearch
                        : recentSearchesPerDestination.get(dto.getAggregatedHeader())) {
                    // The cast holds because RecentSearchesGroupingFunction gives a real header
                    // only to GoFlightSearch instances, and the sentinel group was removed above.
                    final GoFlightSearch goFlightSearch = (GoFlightSearch) recentSearch;

                    // The same predicate object is reused; its dates are swapped before each
                    // lookup. A search whose dates match an existing content is dropped, so that
                    // content keeps the first search's added time.
                    contentGroupingPredicate.setDates(goFlightSearch.getDates());
                    Optional<AggregatedContent> contentOptional
                            = Iterables.tryFind(dto.getAggregatedContentList(), contentGroupingPredicate);
                    if (!contentOptional.isPresent()) {
                        final AggregatedContent aggregatedContent
                                = new AggregatedContent(goFlightSearch, null, null, false, recentSearch.getUtcDateTimeAdded());
                        dto.getAggregatedContentList().add(aggregatedContent);
                    }
                }

                // Alerts are handled after searches so that each alert can attach to a search
                // content with the same dates.
                for (PriceAlert priceAlert : pricesPerDestination.get(dto.getAggregatedHeader())) {
                    final SkyDate priceAlertOutbound = priceAlert.getOutboundDate();
                    final SkyDate priceAlertInbound = priceAlert.getInboundDate();
                    
                    final List<SkyDate> priceAlertDates = new ArrayList<>();
                    // The outbound date is added even when null, so the list always holds one or
                    // two entries. A null entry makes the predicate fail, and such an alert then
                    // gets its own content.
                    priceAlertDates.add(priceAlertOutbound);
                    if (null != priceAlertInbound) {
                        priceAlertDates.add(priceAlertInbound);
                    }
                    
                    contentGroupingPredicate.setDates(priceAlertDates);
                    Optional<AggregatedContent> contentOptional
                            = Iterables.tryFind(dto.getAggregatedContentList(), contentGroupingPredicate);
                    
                    // No matching search content yields an alert-only content. On a match, a later
                    // alert with the same dates replaces an earlier one on that content.
                    if (!contentOptional.isPresent()) {
                        final AggregatedContent aggregatedContent
                                = new AggregatedContent(null, priceAlert, null, false);
                        dto.getAggregatedContentList().add(aggregatedContent);
                    } else {
                        AggregatedContent aggregatedContent = contentOptional.get();
                        aggregatedContent.setPriceAlert(priceAlert);
                    }
                }
            }

            //Beyond the first 3 contents per header, only the ones with a price alert are kept
            List<AggregatedContent> contentsToLimit = new ArrayList<>();
            // Worked case: five contents, two with alerts, sorted alerts first at indexes 0 and 1.
            // Indexes 3 and 4 hold plain searches and are removed, leaving three. With five alerts
            // and one plain search, only the plain one at index 5 is removed.
            for (AggregatedPriceAlertRecentSearch aps : result) {
                List<AggregatedContent> aggregatedContents = aps.getAggregatedContentList();
                Collections.sort(aggregatedContents, contentComparatorForLimiting);

                if (aggregatedContents.size() > 3) {
                    // The removal list is shared across groups, so it is emptied before each group
                    // is scanned.
                    contentsToLimit.clear();
                    for (int i = 3; i < aggregatedContents.size(); i++) {
                        if (aggregatedContents.get(i).getPriceAlert() == null) {
                            contentsToLimit.add(aggregatedContents.get(i));
                        }
                    }
                    aggregatedContents.removeAll(contentsToLimit);
                }
                Collections.sort(aggregatedContents, contentComparator);
            }

            return result;
        }
    };
    
    private final RecentSearchesDataHandler recentSearchesDataHandler;
    private final PriceAlertsDataHandler priceAlertsDataHandler;
    private final GoPlacesDatabase placesDatabase;
    private final ImageLoadingUtil imageLoadingUtil;
    /**
     * Scheduler on which both sources are observed, so the combine step and everything after it
     * run there.
     */
    private final Scheduler workerScheduler;

    public AggregatedPriceAlertsRecentSearchesDataHandlerImpl(
            RecentSearchesDataHandler recentSearchesDataHandler,
            PriceAlertsDataHandler priceAlertsDataHandler,
            GoPlacesDatabase placesDatabase,
            ImageLoadingUtil imageLoadingUtil,
            Scheduler workerScheduler) {

        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.priceAlertsDataHandler = priceAlertsDataHandler;
        this.placesDatabase = placesDatabase;
        this.imageLoadingUtil = imageLoadingUtil;
        this.workerScheduler = workerScheduler;
    }

    @Override
    public Observable<List<AggregatedPriceAlertRecentSearch>> getAggregatedPriceAlertsRecentSearches() {

        // combineLatest emits nothing until both sources have emitted once; after that, each new
        // emission from either source reruns the combine step on the newest pair of lists.
        return Observable
                .combineLatest(
                        recentSearchesDataHandler.getRecentSearches()
                                .observeOn(workerScheduler),
                        priceAlertsDataHandler.getPriceAlerts().toObservable()
                                .onErrorReturn(new Func1<Throwable, List<PriceAlert>>() {
                                    @Override
                                    public List<PriceAlert> call(Throwable throwable) {
                                        // A failed price-alert load becomes an empty list, so
                                        // recent searches still produce groups.
                                        return new ArrayList<>();
                                    }
                                })
                                .observeOn(workerScheduler),
                        combineAndFilterPriceAlertRecentSearch
                )

                //Passing updated destination places resolved from the DB.
                .flatMap(new Func1<List<AggregatedPriceAlertRecentSearch>
                        , Observable<? extends List<AggregatedPriceAlertRecentSearch>>>() {
                    @Override
                    public Observable<? extends List<AggregatedPriceAlertRecentSearch>>
                    call(final List<AggregatedPriceAlertRecentSearch> places) {
                        // Observable.just emits once, so zip yields at most one result per
                        // combined list; the database result is paired with that same list.
                        return Observable.zip(
                                Observable.just(places),
                                placesDatabase.getPlaceByStringId(
                                        Lists.newArrayList(Iterables.transform(places, inputConverterForDb))),
                                new Func2<List<AggregatedPriceAlertRecentSearch>,
                                        List<DbPlaceDto>, List<AggregatedPriceAlertRecentSearch>>() {

                                    @Override
                                    public List<AggregatedPriceAlertRecentSearch> call(
                                            List<AggregatedPriceAlertRecentSearch> places,
                                            List<DbPlaceDto> dbPlaceDtos) {
                                        // Every group is checked against every database place; a
                                        // group whose destination id matches gets an image URL
                                        // from the place's best image. Groups are changed in place
                                        // and the same list is returned.
                                        for (AggregatedPriceAlertRecentSearch pgp : places) {
                                            for (DbPlaceDto dto : dbPlaceDtos) {
                                                if (dto == null
                                                        || dto.getId() == null
                                                        || pgp == null
                                                        || pgp.getAggregatedHeader() == null
                                                        || pgp.getAggregatedHeader().getDestination() == null
                                                        || pgp.getAggregatedHeader().getDestination().getId() == null) {
                                                    continue;
                                                }
                                                if (dto.getId().equals(pgp.getAggregatedHeader().getDestination().getId())) {
                                                    pgp.getAggregatedHeader().setImageUrl(
                                                            imageLoadingUtil.getPlaceImageUri(dto.getBestImage()));
                                                }
                                            }
                                        }

                                        return places;
                                    }
                                }
                        );
                    }
                });
    }

    /**
     * An airport is replaced by its parent; every other type, cities included, is returned
     * unchanged. Searches to two airports of one city therefore share a destination. The place
     * must not be null, and callers check this first.
     */
    private Place getCityParent(Place place) {
        Place result = place;
        if (result.getType() == PlaceType.AIRPORT) {
            result = result.getParent();
        } else if (result.getType() == PlaceType.CITY) {
           //Cities and other place types are kept as they are.
        }
        return result;
    }

    /**
     * Yields the search's inbound date only when the search is a return; otherwise it yields null.
     */
    private Date getFlightSearchInboundDate(GoFlightSearch flightSearch) {
        return (flightSearch != null
                && flightSearch.getInboundDatePart() != null
                && flightSearch.getInboundDatePart().getDate() != null
                && flightSearch.isReturn())
                ? flightSearch.getInboundDatePart().getDate() : null;
    }

    /**
     * Same rule for a price alert: the inbound date counts only when isRetour is true.
     */
    private Date getPriceAlertInboundDate(PriceAlert priceAlert) {
        return (priceAlert != null
                && priceAlert.getInboundDate() != null
                && priceAlert.getInboundDate().getDate() != null
                && priceAlert.isRetour())
                ? priceAlert.getInboundDate().getDate() : null;
    }

    /**
     * The second leg holds the inbound date; with fewer than two legs the config counts as
     * one-way.
     */
    private Date getSearchConfigInboundDate(SearchConfigStorage searchConfig) {
        return (searchConfig != null
                && searchConfig.getLegs() != null
                && searchConfig.getLegs().size() > 1
                && searchConfig.getLegs().get(1) != null
                && searchConfig.getLegs().get(1).getDate() != null
                && searchConfig.getLegs().get(1).getDate().getDate() != null)
                ? searchConfig.getLegs().get(1).getDate().getDate() : null;
    }

    /**
     * A content counts as a return if any one of its three sources supplies an inbound date.
     */
    private boolean isRetour(AggregatedContent aggregatedContent) {
        final Date priceAlertInboundDate = getPriceAlertInboundDate(aggregatedContent.getPriceAlert());
        final Date flightSearchInboundDate = getFlightSearchInboundDate(aggregatedContent.getFlightSearch());
        final Date searchConfigInboundDate = getSearchConfigInboundDate(aggregatedContent.getSearchConfigStorage());
        return priceAlertInboundDate != null || flightSearchInboundDate != null || searchConfigInboundDate != null;
    }
    
    /**
     * Matches a content when its date count equals the predicate's and each predicate date equals
     * the content's flight-search date at the same index. A content without a flight search never
     * matches, since its dates count as null.
     */
    public class ContentGroupingPredicate implements Predicate<AggregatedContent> {
        List<SkyDate> dates = new ArrayList<>();

        ContentGroupingPredicate() {
        }

        /**
         * Keeps the caller's list itself, so it must not be changed while a lookup runs.
         */
        void setDates(List<SkyDate> newDates) {
            dates = newDates;
        }

        @Override
        public boolean apply(AggregatedContent aggregatedContent) {
            if (aggregatedContent == null) {
                return false;
            }

            if (aggregatedContent.getDates().size() != dates.size()) {
                return false;
            }

            for (int i = 0; i < dates.size(); i++) {
                SkyDate date1 = dates.get(i);
                SkyDate date2 = aggregatedContent.getFlightSearch() != null
                        ? aggregatedContent.getFlightSearch().getDates().get(i)
                        : null;

                if (date1 != null && date2 != null) {
                    if (!date1.equals(date2)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Builds the header from the alert's origin as given and the destination's city, so origin
     * airports stay distinct. Alerts with a missing place or id get the sentinel header.
     */
    private class PriceAlertGroupingFunction implements Function<PriceAlert, AggregatedHeader> {
        @Override
        public AggregatedHeader apply(PriceAlert priceAlert) {
            AggregatedHeader result = new AggregatedHeader(null, null, null);

            if (priceAlert != null
                    && priceAlert.getOriginPlace() != null
                    && priceAlert.getDestinationPlace() != null
                    && priceAlert.getOriginPlace().getId() != null
                    && priceAlert.getDestinationPlace().getId() != null) {
                result = new AggregatedHeader(
                        priceAlert.getOriginPlace(),
                        getCityParent(priceAlert.getDestinationPlace()),
                        null
                );
            }

            return result;
        }
    }

    /**
     * Mirrors the alert rule for searches; any model that is not a GoFlightSearch, or lacks place
     * ids, gets the sentinel header.
     */
    private class RecentSearchesGroupingFunction implements Function<GoRecentSearchModel, AggregatedHeader> {
        @Override
        public AggregatedHeader apply(GoRecentSearchModel recentSearchModel) {
            AggregatedHeader result = new AggregatedHeader(null, null, null);

            if (recentSearchModel != null && recentSearchModel instanceof GoFlightSearch) {
                final GoFlightSearch goFlightSearch = (GoFlightSearch) recentSearchModel;
                final Place originPlace = goFlightSearch.getOriginPlace();
                final Place destinationPlace = goFlightSearch.getDestinationPlace();

                if (originPlace != null && originPlace.getId() != null
                        && destinationPlace != null && destinationPlace.getId() != null) {
                    final Place parent = getCityParent(destinationPlace);
                    result = new AggregatedHeader(originPlace, parent, null);
                }
            }

            return result;
        }
    }
}
