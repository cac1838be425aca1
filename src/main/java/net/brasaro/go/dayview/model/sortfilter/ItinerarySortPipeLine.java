/*
 * Sorts itinerary lists as they arrive on an RxJava stream, one emitted ItineraryListAndConfig at
 * a time. For each one it builds an ordered list of comparators: the configured sort type comes
 * first, followed by tie-breakers. It sorts a copy of the itineraries with a Guava ComparisonChain
 * over that list. It then wraps the sorted copy in a new StatefulCollection that keeps the input's
 * widgets, analytics context and flags. The filter statistics pass through unchanged.
 */
package net.brasaro.go.dayview.model.sortfilter;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.brasaro.go.dayview.pojo.DayViewItinerary;
import net.brasaro.go.dayview.pojo.sort.SortType;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

import rx.Observable;
import rx.functions.Func1;

public class ItinerarySortPipeLine {

    /**
     * Shared by every comparator that reads itinerary details, except the rating and multi-ticket
     * comparators, which are built without it.
     */
    private ItineraryUtil itineraryUtil;

    public ItinerarySortPipeLine(ItineraryUtil itineraryUtil) {
        this.itineraryUtil = itineraryUtil;
    }

    /**
     * Nothing runs until the returned Observable is subscribed, because map is applied lazily;
     * each emission is then sorted on its own.
     */
    Observable<FilterResult<DayViewItinerary>> sort(Observable<ItineraryListAndConfig> itineraryListObservable) {
        return itineraryListObservable.map(new Func1<ItineraryListAndConfig, FilterResult<DayViewItinerary>>() {
            @Override
            public FilterResult<DayViewItinerary> call(ItineraryListAndConfig itineraryListAndConfig) {
                // Order matters: a later comparator is only consulted when every earlier one
                // returns zero for a pair.
                final List<Comparator<DayViewItinerary>> comparatorQueue = new ArrayList<>();
                SortType sortType = itineraryListAndConfig.getConfiguration().getSortType();
                // A null sort type adds no primary comparator, so price, which is added next,
                // becomes the primary key.
                if (sortType != null) {
                    switch (sortType) {
                        case PRICE:
                            comparatorQueue.add(new ItineraryPriceComparator(itineraryUtil));
                            break;
                        case DURATION:
                            comparatorQueue.add(new ItineraryDurationComparator(itineraryUtil));
                            break;
                        case BEST:
                            comparatorQueue.add(new ItineraryRatingComparator());
                            break;
                        case OUTBOUND_DEPARTURE:
                            comparatorQueue.add(new ItineraryOutboundDepartureComparator(itineraryUtil));
                            break;
                        case OUTBOUND_ARRIVAL:
                            comparatorQueue.add(new ItineraryOutboundArrivalComparator(itineraryUtil));
                            break;
                        case INBOUND_DEPARTURE:
                            comparatorQueue.add(new ItineraryInboundDepartureComparator(itineraryUtil));
                            break;
                        case INBOUND_ARRIVAL:
                            comparatorQueue.add(new ItineraryInboundArrivalComparator(itineraryUtil));
                            break;
                    }
                }

                // Each default tie-breaker is skipped when it was already the primary key, so no
                // comparator runs twice; BEST and the arrival types skip none of them.
                if (sortType != SortType.PRICE) {
                    comparatorQueue.add(new ItineraryPriceComparator(itineraryUtil));
                }

                // Always added, and always after the price tie-breaker or, for a PRICE sort, after
                // the primary price comparator. For OUTBOUND_ARRIVAL the full order is outbound
                // arrival, price, multi-ticket, outbound departure, inbound departure, duration.
                comparatorQueue.add(new ItineraryMultiTicketComparator());

                if (sortType != SortType.OUTBOUND_DEPARTURE) {
                    comparatorQueue.add(new ItineraryOutboundDepartureComparator(itineraryUtil));
                }

                if (sortType != SortType.INBOUND_DEPARTURE) {
                    comparatorQueue.add(new ItineraryInboundDepartureComparator(itineraryUtil));
                }

                if (sortType != SortType.DURATION) {
                    comparatorQueue.add(new ItineraryDurationComparator(itineraryUtil));
                }

                // Sorts a new list, so the input collection's own order is left as it was.
                final List<DayViewItinerary> data = Lists
                        .newArrayList(itineraryListAndConfig.getItineraries().getCollection().getCollection());

                // Collections.sort is stable, so itineraries that tie on every comparator keep
                // their input order.
                Collections.sort(data, new Comparator<DayViewItinerary>() {
                    @Override
                    public int compare(DayViewItinerary first, DayViewItinerary second) {
                        // ComparisonChain stops calling comparators after the first non-zero
                        // result and reports that result.
                        ComparisonChain comparisonChain = ComparisonChain.start();
                        for (Comparator<DayViewItinerary> comparator : comparatorQueue) {
                            comparisonChain = comparisonChain.compare(first, second, comparator);
                        }
                        return comparisonChain.result();
                    }
                });

                // The configuration's dirty flag is passed before the collection's own dirty flag.
                final StatefulCollection<DayViewItinerary> resultCollection = new StatefulCollection<>(data,
                        itineraryListAndConfig
                                .getItineraries()
                                .getCollection()
                                .getWidgets(),
                        itineraryListAndConfig
                                .getItineraries()
                                .getCollection()
                                .getAnalyticsContext(),
                        itineraryListAndConfig.getItineraries().getCollection().isCompleted(),
                        itineraryListAndConfig.getConfiguration().isDirty(),
                        itineraryListAndConfig.getItineraries().getCollection().isDirty());
                // Sorting drops no items, so the incoming statistics map is reused as is.
                return new FilterResult<>(resultCollection, itineraryListAndConfig.getItineraries().getStatistics());
            }
        });
    }
}
