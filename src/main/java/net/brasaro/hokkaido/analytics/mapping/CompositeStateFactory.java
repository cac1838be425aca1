/*
 * Supplies SearchParamsMapper instances to Dagger by taking one CabinClassMapper and two different
 * TripTypeMapper classes from providers and handing them to the mapper's constructor through
 * newInstance. Each get() call asks every provider again, so whether the three mappers are shared
 * between results depends on the providers given to create.
 */
package net.brasaro.hokkaido.analytics.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper;
import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper;

public final class CompositeStateFactory implements Factory<SearchParamsMapper> {
    private final Provider<CabinClassMapper> firstProvider;
    private final Provider<TripTypeMapper> secondProvider;
    /**
     * Same simple name as the itinerary TripTypeMapper imported above but a different class from
     * the search.mapping package, which is why it is written with its full package name.
     */
    private final Provider<net.brasaro.hokkaido.analytics.search.mapping.TripTypeMapper> thirdProvider;

    public CompositeStateFactory(Provider<CabinClassMapper> firstProvider, Provider<TripTypeMapper> secondProvider, Provider<net.brasaro.hokkaido.analytics.search.mapping.TripTypeMapper> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static CompositeStateFactory create(Provider<CabinClassMapper> p1, Provider<TripTypeMapper> p2, Provider<net.brasaro.hokkaido.analytics.search.mapping.TripTypeMapper> p3) {
        return new CompositeStateFactory(p1, p2, p3);
    }

    /**
     * Builds a SearchParamsMapper straight from existing mappers, in constructor order: cabin class,
     * then the two trip type mappers.
     */
    public static SearchParamsMapper newInstance(CabinClassMapper p1, TripTypeMapper p2, net.brasaro.hokkaido.analytics.search.mapping.TripTypeMapper p3) {
        return new SearchParamsMapper(p1, p2, p3);
    }

    @Override
    public SearchParamsMapper get() {
        // Java evaluates the arguments left to right, so the providers are queried first, second,
        // third, in the same order as newInstance's parameters.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
