/*
 * Assembles SearchParamsMapper from three mappers: a CabinClassMapper, the itinerary
 * TripTypeMapper and the search.params TripTypeMapper. get() resolves the three providers in
 * constructor order and forwards them to newInstance. No instance is cached, so each get() builds
 * a new SearchParamsMapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.itinerary.CabinClassMapper;
import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper;

public final class SearchParamsMapperFactory implements Factory<SearchParamsMapper> {
  /**
   * This field holds the CabinClassMapper provider. Its name does not follow the type.
   */
  private final Provider<CabinClassMapper> appProvider;

  /**
   * This field supplies the imported itinerary TripTypeMapper, not the search.params one.
   */
  private final Provider<TripTypeMapper> fieldProvider;

  /**
   * The fully qualified name is needed because TripTypeMapper is already imported from the
   * itinerary package. Both types have the same simple name, so an unqualified reference would
   * resolve to the import.
   */
  private final Provider<net.brasaro.hokkaido.analytics.search.params.TripTypeMapper> paramTripTypeMapper;

  public SearchParamsMapperFactory(Provider<CabinClassMapper> appProvider, Provider<TripTypeMapper> fieldProvider,
      Provider<net.brasaro.hokkaido.analytics.search.params.TripTypeMapper> paramTripTypeMapper) {
    this.appProvider = appProvider;
    this.fieldProvider = fieldProvider;
    this.paramTripTypeMapper = paramTripTypeMapper;
  }

  @Override
  public SearchParamsMapper get() {
    // The two trip-type arguments have different types. Swapping them fails to compile rather than
    // silently misrouting.
    return newInstance(appProvider.get(), fieldProvider.get(), paramTripTypeMapper.get());
  }

  public static SearchParamsMapperFactory create(Provider<CabinClassMapper> appProvider,
      Provider<TripTypeMapper> fieldProvider,
      Provider<net.brasaro.hokkaido.analytics.search.params.TripTypeMapper> paramTripTypeMapper) {
    return new SearchParamsMapperFactory(appProvider, fieldProvider, paramTripTypeMapper);
  }

  public static SearchParamsMapper newInstance(CabinClassMapper cabinClassMapper, TripTypeMapper tripTypeMapper,
      net.brasaro.hokkaido.analytics.search.params.TripTypeMapper searchTripTypeMapper) {
    return new SearchParamsMapper(cabinClassMapper, tripTypeMapper, searchTripTypeMapper);
  }
}
