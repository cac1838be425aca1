/*
 * Builds the search-history list by grouping recent flight searches and price alerts by origin and
 * destination, where an airport destination is raised to its parent place, then adds a destination
 * image URI to each group. observeResults combines the latest search list and alert list on the
 * computation scheduler and passes them through mergeFunction into groupSearches. It then
 * flat-maps each grouped list into loadDestinationImages, which looks up places by destination ID
 * and lets SearchMergeFunction call attachImageUrisUnchecked to write the URIs into the group
 * keys. Inside a group, a search becomes an item unless an item with the same dates already
 * exists, and an alert attaches to a matching search item or becomes its own item. Each group is
 * then sorted, trimmed and sorted again with the comparator fields, and dateComparator reuses two
 * Calendar objects across calls.
 */
package net.brasaro.go.flights.searchhistory;

import android.annotation.SuppressLint;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.flights.search.model.PlaceUriPair;
import net.brasaro.go.flights.search.model.SearchItemGroup;
import net.brasaro.go.flights.search.model.SearchParams2;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.pricealerts.contract.PriceAlertSearchParams;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.model.DbPlaceDto;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.datetime.DateTimeUtil;

@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public class SearchHistoryProvider implements SearchSource {
    // Chains three comparators and returns the first non-zero result. It reads the comparator
    // fields when compare runs, not when it is built, so it works even though those fields are
    // declared below it.
    private final Comparator<SearchParams2> combinedComparator = new Comparator<SearchParams2>() {
        @Override
        public int compare(SearchParams2 leftSide, SearchParams2 rightSide) {
            int overallCompareFlag = 0;
            // A new three-element list is built on every comparison; the order alert-first, then
            // dates, then return-date presence decides ties.
            for (Comparator<SearchParams2> comparatorItem : Arrays.asList(new Comparator[]{SearchHistoryProvider.this.alertFirstComparator, SearchHistoryProvider.this.dateComparator, SearchHistoryProvider.this.alertFlagComparator})) {
                overallCompareFlag = comparatorItem.compare(leftSide, rightSide);
                if (overallCompareFlag != 0) {
                    break;
                }
            }
            return overallCompareFlag;
        }
    };
    // Same chaining as combinedComparator but without the alert-first step; used for the final
    // order of each group after trimming, so items with an alert are no longer forced to the top.
    private final Comparator<SearchParams2> fallbackComparator = new Comparator<SearchParams2>() {
        @Override
        public int compare(SearchParams2 leftSide, SearchParams2 rightSide) {
            int overallCompareFlag = 0;
            for (Comparator<SearchParams2> comparatorItem : Arrays.asList(new Comparator[]{SearchHistoryProvider.this.dateComparator, SearchHistoryProvider.this.alertFlagComparator})) {
                overallCompareFlag = comparatorItem.compare(leftSide, rightSide);
                if (overallCompareFlag != 0) {
                    break;
                }
            }
            return overallCompareFlag;
        }
    };
    // Items with a price alert come first.
    private final Comparator<SearchParams2> alertFirstComparator = (searchParams, rightSide) -> {
        // Left with alert and right without gives -1; left without and right with gives 1; both
        // with or both without give 0.
        if (searchParams.getPriceAlert() == null || rightSide.getPriceAlert() != null) {
            return searchParams.getPriceAlert() == null && rightSide.getPriceAlert() != null ? 1 : 0;
        }
        return -1;
    };
    @SuppressLint({"NoCalendarUsage"})
    private final Comparator<SearchParams2> dateComparator = new Comparator<SearchParams2>() {
        // These two calendars are shared by every compare call on this comparator, and each call
        // overwrites their time before use.
        Calendar firstCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar secondCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        @Override
        public int compare(SearchParams2 leftSide, SearchParams2 rightSide) {
            if (leftSide.getDates().size() < rightSide.getDates().size()) {
                return -1;
            }
            if (leftSide.getDates().size() > rightSide.getDates().size()) {
                return 1;
            }
            int comparedValue = 0;
            for (int i = 0; i < leftSide.getDates().size(); i++) {
                SkyDate leftSkyDate = leftSide.getDates().get(i);
                SkyDate rightSkyDate = rightSide.getDates().get(i);
                if (leftSkyDate != null && leftSkyDate.getDate() != null && rightSkyDate != null && rightSkyDate.getDate() != null) {
                    this.firstCalendar.setTime(leftSkyDate.getDate());
                    this.secondCalendar.setTime(rightSkyDate.getDate());
                    // Both calendars pass through DateTimeUtil.clearTimeOfDay before the dates are
                    // compared.
                    DateTimeUtil.clearTimeOfDay(this.firstCalendar);
                    DateTimeUtil.clearTimeOfDay(this.secondCalendar);
                    comparedValue = this.firstCalendar.getTime().compareTo(this.secondCalendar.getTime());
                    if (comparedValue != 0) {
                        break;
                    }
                }
            }
            return comparedValue;
        }
    };
    // Despite its name this delegates to compareTravelDatePresence, which puts items that have a
    // return date from any source ahead of items that have none.
    private Comparator<SearchParams2> alertFlagComparator = (searchParams, rightSide) -> compareTravelDatePresence(searchParams, rightSide);
    // Gives the destination place ID of a group's key, or null if the group, key, destination or
    // ID is missing. The mapped list can therefore contain nulls and is passed as it is to
    // getPlacesByCodes.
    private final Function1<SearchItemGroup, String> idExtractor = new Function1<SearchItemGroup, String>() {
        @Override
        public String invoke(SearchItemGroup searchItemGroup) {
            return (searchItemGroup == null || searchItemGroup.getKey() == null || searchItemGroup.getKey().getDestination() == null || searchItemGroup.getKey().getDestination().getId() == null) ? null : searchItemGroup.getKey().getDestination().getId();
        }
    };
    // Combiner used by combineLatest in observeResults; it is a protected, non-final field, so
    // code in the same package or a subclass can assign another merge.
    protected BiFunction<List<GoFlightSearch>, List<PriceAlertSearchParams>, List<SearchItemGroup>> mergeFunction = (searches, priceAlerts) -> groupSearches(searches, priceAlerts);
    private final RecentSearchesDataHandler recentSearches;
    private final PriceAlertsManager priceAlerts;
    private final GoPlacesDatabase placesDatabase;
    private final ImageLoadingUtil imageLoader;
    private final Scheduler scheduler;

    public SearchHistoryProvider(RecentSearchesDataHandler recentSearches, PriceAlertsManager priceAlerts, GoPlacesDatabase placesDatabase, ImageLoadingUtil imageLoadingUtil, SchedulerProvider schedulerFactory) {
        this.recentSearches = recentSearches;
        this.priceAlerts = priceAlerts;
        this.placesDatabase = placesDatabase;
        this.imageLoader = imageLoadingUtil;
        // Only the computation scheduler is kept, and both input streams in observeResults are
        // observed on it.
        this.scheduler = schedulerFactory.getComputationScheduler();
    }

    // Airports are replaced by their parent place.
    private Place resolveCityPlace(Place place) {
        if (place.getType() == PlaceType.AIRPORT) {
            return place.getParent();
        }
        place.getType();
        PlaceType placeType = PlaceType.CITY;
        // Any place that is not an airport, a city or otherwise, is returned unchanged.
        return place;
    }

    // Gives the inbound date only when the search is a return search; a one-way search gives null
    // even if it carries an inbound date part.
    private Date getSearchReturnDate(GoFlightSearch goFlightSearch) {
        if (goFlightSearch != null && goFlightSearch.getInboundDatePart() != null && goFlightSearch.getInboundDatePart().getDate() != null && goFlightSearch.isReturn()) {
            return goFlightSearch.getInboundDatePart().getDate();
        }
        return null;
    }

    private Date getAlertReturnDate(PriceAlertSearchParams priceAlertSearchParams) {
        if (priceAlertSearchParams != null && priceAlertSearchParams.getReturnDate() != null && priceAlertSearchParams.getReturnDate().getDate() != null) {
            return priceAlertSearchParams.getReturnDate().getDate();
        }
        return null;
    }

    // The second leg's date counts as the return date; a config with fewer than two legs, or a
    // null leg or date, gives null.
    private Date getStoredReturnDate(GoStoredSearchConfig searchParams) {
        if (searchParams != null && searchParams.getLegs() != null && searchParams.getLegs().size() > 1 && searchParams.getLegs().get(1) != null && searchParams.getLegs().get(1).getDate() != null && searchParams.getLegs().get(1).getDate().getDate() != null) {
            return searchParams.getLegs().get(1).getDate().getDate();
        }
        return null;
    }

    // True when the alert, the search or the stored config supplies a return date; a null source
    // counts as no date.
    private boolean hasTravelDate(SearchParams2 searchParams) {
        Date priceAlertDate = getAlertReturnDate(searchParams.getPriceAlert());
        Date flightSearchDate = getSearchReturnDate(searchParams.getSearch());
        Date priceAlertExtraLegDate = getStoredReturnDate(searchParams.getStoredConfig());
        if (priceAlertDate == null && flightSearchDate == null && priceAlertExtraLegDate == null) {
            return false;
        }
        return true;
    }

    // zip pairs the single emitted group list with the place lookup result, so one merged list
    // leads to at most one output. SearchMergeFunction writes image URIs into the groups and emits
    // that same list.
    private ObservableSource<List<SearchItemGroup>> loadDestinationImages(List<SearchItemGroup> list) throws Exception {
        return Observable.zip(Observable.just(list), this.placesDatabase.getPlacesByCodes(CollectionsKt.map(list, this.idExtractor)), new SearchMergeFunction(this));
    }

    // A null item counts as having no date. Left with a date and right without gives -1, right
    // with and left without gives 1, and every other case gives 0.
    private int compareTravelDatePresence(SearchParams2 leftSide, SearchParams2 rightSide) {
        boolean leftSideHasTravelDate = leftSide != null && hasTravelDate(leftSide);
        boolean rightSideHasTravelDate = rightSide != null && hasTravelDate(rightSide);
        if (leftSideHasTravelDate && !rightSideHasTravelDate) {
            return -1;
        }
        if (leftSideHasTravelDate || !rightSideHasTravelDate) {
            return 0;
        }
        return 1;
    }

    private List<SearchItemGroup> groupSearches(List<GoFlightSearch> searches, List<PriceAlertSearchParams> priceAlerts) throws Exception {
        List<SearchItemGroup> groups = new ArrayList<>();
        AlertKeyMapper alertKeyMapper = new AlertKeyMapper();
        SearchKeyMapper searchKeyMapper = new SearchKeyMapper();
        // Alerts are bucketed by route key. A LinkedHashSet keeps their arrival order and drops
        // entries that are equal by equals.
        Map<PlaceUriPair, Set<PriceAlertSearchParams>> alertGroups = new HashMap<>();
        for (PriceAlertSearchParams priceAlert : priceAlerts) {
            PlaceUriPair pair = alertKeyMapper.invoke(priceAlert);
            Set<PriceAlertSearchParams> alertsPerKey = alertGroups.get(pair);
            if (alertsPerKey == null) {
                alertsPerKey = new LinkedHashSet<>();
                alertGroups.put(pair, alertsPerKey);
            }
            alertsPerKey.add(priceAlert);
        }
        // Searches are bucketed by route key the same way as alerts.
        Map<PlaceUriPair, Set<GoFlightSearch>> searchGroups = new HashMap<>();
        for (GoFlightSearch recentSearch : searches) {
            PlaceUriPair pair2 = searchKeyMapper.invoke(recentSearch);
            Set<GoFlightSearch> searchesPerKey = searchGroups.get(pair2);
            if (searchesPerKey == null) {
                searchesPerKey = new LinkedHashSet<>();
                searchGroups.put(pair2, searchesPerKey);
            }
            searchesPerKey.add(recentSearch);
        }
        // The union of both key sets gives one group per route. Because it is a HashSet, the group
        // order does not follow the input order.
        Set<PlaceUriPair> distinctKeys = new HashSet<>();
        distinctKeys.addAll(alertGroups.keySet());
        distinctKeys.addAll(searchGroups.keySet());
        // The mappers return this empty key when an origin or destination or its ID is missing, so
        // removing it drops every such search and alert from the result.
        distinctKeys.remove(new PlaceUriPair(null, null, null));
        for (PlaceUriPair distinctKey : distinctKeys) {
            groups.add(new SearchItemGroup(distinctKey, new ArrayList()));
        }
        // One matcher is reused for the whole merge; setDates replaces its target dates before
        // each scan of a group's items.
        DateSetMatcher dateSetMatcher = new DateSetMatcher();
        for (SearchItemGroup searchItemGroup : groups) {
            PlaceUriPair pair3 = searchItemGroup.getKey();
            if (searchGroups.containsKey(pair3)) {
                Set<GoFlightSearch> searchesPerKey2 = searchGroups.get(pair3);
                for (GoFlightSearch searchToAdd : searchesPerKey2) {
                    // A search is added only when no existing item in the group has the same
                    // dates. For example, two searches on one route with identical outbound and
                    // return dates produce a single item, the first one in set order.
                    dateSetMatcher.setDates(searchToAdd.getDates());
                    SearchParams2 refToAttachAlert = null;
                    Iterator<SearchParams2> it = searchItemGroup.getItems().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        SearchParams2 searchParams = it.next();
                        if (dateSetMatcher.invoke(searchParams).booleanValue()) {
                            refToAttachAlert = searchParams;
                            break;
                        }
                    }
                    if (refToAttachAlert == null) {
                        // Here the found item is only used as a flag, and the new item records the
                        // time the search was added.
                        searchItemGroup.getItems().add(new SearchParams2(searchToAdd, null, null, false, searchToAdd.getUtcDateTimeAdded()));
                    }
                }
            }
            if (alertGroups.containsKey(pair3)) {
                Set<PriceAlertSearchParams> alertsPerKey2 = alertGroups.get(pair3);
                for (PriceAlertSearchParams partialAlert : alertsPerKey2) {
                    SkyDate inboundSkyDate = partialAlert.getReturnDate();
                    SkyDate outboundSkyDate = partialAlert.getOutboundDate();
                    // The outbound date goes first even when null, then the return date if present.
                    // A null outbound date makes the matcher fail, so such an alert is always added
                    // as its own item.
                    List<SkyDate> partialAlertDates = new ArrayList();
                    partialAlertDates.add(outboundSkyDate);
                    if (inboundSkyDate != null) {
                        partialAlertDates.add(inboundSkyDate);
                    }
                    dateSetMatcher.setDates(partialAlertDates);
                    // The matcher reads dates from an item's search, so items created from alerts
                    // never match. Two alerts with identical dates on one route therefore become
                    // two separate items.
                    SearchParams2 refToAttachAlert2 = null;
                    Iterator<SearchParams2> it2 = searchItemGroup.getItems().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        SearchParams2 searchParams2 = it2.next();
                        if (dateSetMatcher.invoke(searchParams2).booleanValue()) {
                            refToAttachAlert2 = searchParams2;
                            break;
                        }
                    }
                    if (refToAttachAlert2 == null) {
                        searchItemGroup.getItems().add(new SearchParams2(null, partialAlert, null, false));
                    } else {
                        // A matching search item gets the alert through setPriceAlert instead of a
                        // new item being added.
                        refToAttachAlert2.setPriceAlert(partialAlert);
                    }
                }
            }
        }
        List<SearchParams2> toRemove = new ArrayList<>();
        for (SearchItemGroup group : groups) {
            List<SearchParams2> items = group.getItems();
            // After this sort, items with an alert come first. Items past the third that have no
            // alert are removed, so all alert items are kept plus plain items up to a total of
            // three. For example, 2 alert items and 4 plain items leave the 2 alert items and 1
            // plain item.
            Collections.sort(items, this.combinedComparator);
            // Beyond the first three items, only those with a price alert are kept.
            if (items.size() > 3) {
                // toRemove is shared across groups, so it is cleared before each group is scanned.
                toRemove.clear();
                for (int i = 3; i < items.size(); i++) {
                    SearchParams2 candidate = items.get(i);
                    if (candidate.getPriceAlert() == null) {
                        toRemove.add(items.get(i));
                    }
                }
                items.removeAll(toRemove);
            }
            Collections.sort(items, this.fallbackComparator);
        }
        return groups;
    }

    // Compares every group with every place and sets the key's URI for each place whose ID equals
    // the destination ID, so a later matching place overwrites an earlier one. The group keys are
    // changed in place and the same list is returned.
    private List<SearchItemGroup> attachImageUris(List<SearchItemGroup> groups, List<DbPlaceDto> places) throws Exception {
        for (SearchItemGroup searchItemGroup : groups) {
            for (DbPlaceDto dbPlaceDto : places) {
                if (dbPlaceDto != null && dbPlaceDto.getId() != null && searchItemGroup != null && searchItemGroup.getKey() != null && searchItemGroup.getKey().getDestination() != null && searchItemGroup.getKey().getDestination().getId() != null && dbPlaceDto.getId().equals(searchItemGroup.getKey().getDestination().getId())) {
                    searchItemGroup.getKey().setUri(Uri.parse(this.imageLoader.imageUrlFor(dbPlaceDto)));
                }
            }
        }
        return groups;
    }

    @Override
    public Observable<List<SearchItemGroup>> observeResults() {
        // combineLatest emits only after both streams have emitted once, then again whenever
        // either emits. A failed alert stream becomes an empty list, so history still shows.
        // Errors from the search stream are not caught here and reach the subscriber.
        return Observable.combineLatest(this.recentSearches.getSearches().observeOn(this.scheduler),
                this.priceAlerts.getPriceAlerts().toObservable().onErrorReturn(error -> new ArrayList<>()).observeOn(this.scheduler),
                this.mergeFunction).flatMap(list -> loadDestinationImages(list));
    }

    // Uses raw List types so the raw SearchMergeFunction can call it. Any exception from
    // attachImageUris is rethrown unchanged and undeclared through sneakyThrow.
    public List attachImageUrisUnchecked(List groups, List places) {
        try {
            attachImageUris(groups, places);
            return groups;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
            // this branch to end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged even
        // when it is a checked exception.
        throw (T) thrown;
    }

    // Tests whether an item has exactly the target dates. The item's date count must equal the
    // target count, and each target date must be non-null and equal to the date at the same
    // position in the item's search.
    public class DateSetMatcher implements Function1<SearchParams2, Boolean> {

        List<SkyDate> dates = new ArrayList();

        DateSetMatcher() {
        }

        @Override
        public Boolean invoke(SearchParams2 searchParams) {
            // The count comes from the item's own getDates, while the values compared below come
            // from the item's search.
            if (searchParams == null || searchParams.getDates().size() != this.dates.size()) {
                return false;
            }
            for (int i = 0; i < this.dates.size(); i++) {
                SkyDate expected = this.dates.get(i);
                // An item without a search gives null here, and a null never equals a non-null
                // target, so the item never matches.
                SkyDate actual = searchParams.getSearch() != null ? searchParams.getSearch().getDates().get(i) : null;
                if (expected == null || !expected.equals(actual)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Keeps a reference to the given list rather than a copy; both callers pass a list that
         * they do not change while scanning.
         */
        void setDates(List<SkyDate> dates) {
            this.dates = dates;
        }
    }

    // Maps a search to its route key when both origin and destination have IDs. The origin is kept
    // as given, the destination is raised to its city by resolveCityPlace, and the URI slot stays
    // null until attachImageUris fills it.
    private class SearchKeyMapper implements Function1<GoFlightSearch, PlaceUriPair> {
        SearchKeyMapper() {
        }

        @Override
        public PlaceUriPair invoke(GoFlightSearch search) {
            PlaceUriPair result = new PlaceUriPair(null, null, null);
            if (search != null) {
                Place origin = search.getOriginPlace();
                Place dest = search.getDestinationPlace();
                if (!(origin == null || origin.getId() == null)) {
                    if (dest != null && dest.getId() != null) {
                        result = new PlaceUriPair(origin, SearchHistoryProvider.this.resolveCityPlace(dest), null);
                    }
                }
            }
            return result;
        }
    }

    // Builds keys for alerts with the same rules as SearchKeyMapper, so alerts and searches on one
    // route can share a group. Any missing place or ID gives the empty key, which groupSearches
    // removes.
    private class AlertKeyMapper implements Function1<PriceAlertSearchParams, PlaceUriPair> {
        AlertKeyMapper() {
        }

        @Override
        public PlaceUriPair invoke(PriceAlertSearchParams searchParams) {
            if (searchParams == null || searchParams.getDestinationPlace() == null || searchParams.getOriginPlace() == null || searchParams.getDestinationPlace().getId() == null || searchParams.getOriginPlace().getId() == null) {
                return new PlaceUriPair(null, null, null);
            }
            return new PlaceUriPair(searchParams.getOriginPlace(), SearchHistoryProvider.this.resolveCityPlace(searchParams.getDestinationPlace()), null);
        }
    }
}
