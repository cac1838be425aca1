/*
 * Dagger-style factory that assembles a SortPriorityComparators from eight comparator providers,
 * one per comparator type. get resolves every provider on each call and passes the results to
 * newInstance, which forwards them to the SortPriorityComparators constructor, so each call yields
 * a new set of comparators.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortFilterChainFactory implements Factory<SortPriorityComparators> {
    /**
     * Each field is tied to its comparator by its Provider type. The field names here do not name
     * that type, so go by the type when wiring or editing.
     */
    private final Provider<PriceComparator> itemFilterProvider;
    private final Provider<ItineraryRankComparator> rankComparatorProvider;
    private final Provider<OutboundArrivalComparator> durationFilterProvider;
    private final Provider<OutboundDepartureComparator> airportFilterProvider;
    private final Provider<InboundArrivalTimeComparator> inboundArrivalComparatorProvider;
    private final Provider<InboundDepartureTimeComparator> inboundDepartureComparatorProvider;
    private final Provider<ScoreComparator> noOpFilterProvider;
    private final Provider<MultiTicketComparator> stopFilterProvider;

    /**
     * Only stores the providers; no comparator is built until get is called.
     */
    public SortFilterChainFactory(Provider<PriceComparator> itemFilterProvider, Provider<ItineraryRankComparator> rankComparatorProvider, Provider<OutboundArrivalComparator> durationFilterProvider, Provider<OutboundDepartureComparator> airportFilterProvider, Provider<InboundArrivalTimeComparator> inboundArrivalComparatorProvider, Provider<InboundDepartureTimeComparator> inboundDepartureComparatorProvider, Provider<ScoreComparator> noOpFilterProvider, Provider<MultiTicketComparator> stopFilterProvider) {
        this.itemFilterProvider = itemFilterProvider;
        this.rankComparatorProvider = rankComparatorProvider;
        this.durationFilterProvider = durationFilterProvider;
        this.airportFilterProvider = airportFilterProvider;
        this.inboundArrivalComparatorProvider = inboundArrivalComparatorProvider;
        this.inboundDepartureComparatorProvider = inboundDepartureComparatorProvider;
        this.noOpFilterProvider = noOpFilterProvider;
        this.stopFilterProvider = stopFilterProvider;
    }

    /**
     * Returns a new factory on each call; no instance is shared.
     */
    public static SortFilterChainFactory create(Provider<PriceComparator> itemFilterProvider, Provider<ItineraryRankComparator> rankComparatorProvider, Provider<OutboundArrivalComparator> durationFilterProvider, Provider<OutboundDepartureComparator> airportFilterProvider, Provider<InboundArrivalTimeComparator> inboundArrivalComparatorProvider, Provider<InboundDepartureTimeComparator> inboundDepartureComparatorProvider, Provider<ScoreComparator> noOpFilterProvider, Provider<MultiTicketComparator> stopFilterProvider) {
        return new SortFilterChainFactory(itemFilterProvider, rankComparatorProvider, durationFilterProvider, airportFilterProvider, inboundArrivalComparatorProvider, inboundDepartureComparatorProvider, noOpFilterProvider, stopFilterProvider);
    }

    public static SortPriorityComparators newInstance(PriceComparator itemFilterProvider, ItineraryRankComparator rankComparatorProvider, OutboundArrivalComparator durationFilterProvider, OutboundDepartureComparator airportFilterProvider, InboundArrivalTimeComparator inboundArrivalComparatorProvider, InboundDepartureTimeComparator inboundDepartureComparatorProvider, ScoreComparator noOpFilterProvider, MultiTicketComparator stopFilterProvider) {
        // The constructor receives the outbound departure comparator before the outbound arrival
        // one, and the inbound departure comparator before the inbound arrival one. This differs
        // from the order in which newInstance declares them, so changing either parameter list
        // means rechecking this call.
        return new SortPriorityComparators(itemFilterProvider, rankComparatorProvider, airportFilterProvider, durationFilterProvider, inboundDepartureComparatorProvider, inboundArrivalComparatorProvider, noOpFilterProvider, stopFilterProvider);
    }

    @Override
    public SortPriorityComparators get() {
        // The arguments follow newInstance's own parameter order. Each provider is resolved once
        // per get call.
        return newInstance(itemFilterProvider.get(), rankComparatorProvider.get(), durationFilterProvider.get(), airportFilterProvider.get(), inboundArrivalComparatorProvider.get(), inboundDepartureComparatorProvider.get(), noOpFilterProvider.get(), stopFilterProvider.get());
    }
}
