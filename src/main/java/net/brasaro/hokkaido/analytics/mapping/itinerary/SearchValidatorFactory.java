/*
 * Stateless Dagger factory for TripTypeMapper: get returns a new mapper each time, and create
 * reuses a single factory kept in a static holder class that is initialised on first use.
 */
package net.brasaro.hokkaido.analytics.mapping.itinerary;

public final class SearchValidatorFactory implements dagger.internal.Factory<TripTypeMapper> {
  @Override
  public TripTypeMapper get() {
    return newSearchValidator();
  }

  public static SearchValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripTypeMapper newSearchValidator() {
    return new TripTypeMapper();
  }

  private static final class InstanceHolder {
    private static final SearchValidatorFactory INSTANCE = new SearchValidatorFactory();
  }
}
