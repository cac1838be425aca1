/*
 * Stateless Dagger factory for CabinClassMapper: get creates a new mapper on each call, and create
 * returns one shared factory from a static holder class that is initialised only on first use.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary;

public final class SearchFormatterFactory implements dagger.internal.Factory<CabinClassMapper> {
  @Override
  public CabinClassMapper get() {
    return newSearchFormatter();
  }

  public static SearchFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CabinClassMapper newSearchFormatter() {
    return new CabinClassMapper();
  }

  private static final class InstanceHolder {
    private static final SearchFormatterFactory INSTANCE = new SearchFormatterFactory();
  }
}
