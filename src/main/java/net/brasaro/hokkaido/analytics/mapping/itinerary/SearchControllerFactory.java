/*
 * Dagger factory that builds an ItineraryMapper from a LegMapper, a TripTypeMapper and a
 * CabinClassMapper, each taken from its own provider. get resolves all three on each call, and
 * create only wraps the providers without calling them.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary;

import javax.inject.Provider;

public final class SearchControllerFactory implements dagger.internal.Factory<ItineraryMapper> {
  private final Provider<LegMapper> stateProvider;

  private final Provider<TripTypeMapper> validatorProvider;

  private final Provider<CabinClassMapper> formatterProvider;

  public SearchControllerFactory(Provider<LegMapper> stateProvider,
      Provider<TripTypeMapper> validatorProvider,
      Provider<CabinClassMapper> formatterProvider) {
    this.stateProvider = stateProvider;
    this.validatorProvider = validatorProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ItineraryMapper get() {
    // All three providers are queried on every call and their results are passed in constructor
    // order. The mapper therefore receives whatever instances the providers hand out at that
    // moment, and this factory keeps none of them.
    return newSearchController(stateProvider.get(), validatorProvider.get(), formatterProvider.get());
  }

  public static SearchControllerFactory create(Provider<LegMapper> stateProvider,
      Provider<TripTypeMapper> validatorProvider,
      Provider<CabinClassMapper> formatterProvider) {
    return new SearchControllerFactory(stateProvider, validatorProvider, formatterProvider);
  }

  public static ItineraryMapper newSearchController(LegMapper searchState, TripTypeMapper searchValidator,
      CabinClassMapper searchFormatter) {
    return new ItineraryMapper(searchState, searchValidator, searchFormatter);
  }
}
