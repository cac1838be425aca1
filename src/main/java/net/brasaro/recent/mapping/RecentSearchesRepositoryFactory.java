/*
 * Builds PlaceMapper objects from the places database and two place-type mappers. The get method
 * resolves all three providers and constructs a new PlaceMapper on each call. The create method
 * wraps the providers, and newInstance builds from values already at hand.
 */
package net.brasaro.recent.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class RecentSearchesRepositoryFactory implements Factory<PlaceMapper> {
  private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;

  private final Provider<PlaceTypeMapper> placeTypeMapperProvider;

  private final Provider<FlightPlaceTypeMapper> flightPlaceTypeMapperProvider;

  public RecentSearchesRepositoryFactory(
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<FlightPlaceTypeMapper> flightPlaceTypeMapperProvider) {
    this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
    this.placeTypeMapperProvider = placeTypeMapperProvider;
    this.flightPlaceTypeMapperProvider = flightPlaceTypeMapperProvider;
  }

  @Override
  public PlaceMapper get() {
    // Providers are resolved in constructor order, database first. If one throws, the later ones
    // are not asked and no mapper is built.
    return newInstance(goPlacesDatabaseProvider.get(), placeTypeMapperProvider.get(), flightPlaceTypeMapperProvider.get());
  }

  public static RecentSearchesRepositoryFactory create(
      Provider<GoPlacesDatabase> goPlacesDatabaseProvider,
      Provider<PlaceTypeMapper> placeTypeMapperProvider,
      Provider<FlightPlaceTypeMapper> flightPlaceTypeMapperProvider) {
    return new RecentSearchesRepositoryFactory(goPlacesDatabaseProvider, placeTypeMapperProvider, flightPlaceTypeMapperProvider);
  }

  public static PlaceMapper newInstance(GoPlacesDatabase goPlacesDatabase,
                                        PlaceTypeMapper placeTypeMapper,
                                        FlightPlaceTypeMapper flightPlaceTypeMapper) {
    // PlaceTypeMapper and FlightPlaceTypeMapper are separate types, so swapping the last two
    // arguments fails to compile.
    return new PlaceMapper(goPlacesDatabase, placeTypeMapper, flightPlaceTypeMapper);
  }
}
