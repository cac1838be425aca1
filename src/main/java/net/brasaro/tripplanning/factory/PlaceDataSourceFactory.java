/*
 * Supplies a PlaceIdResolver built over a GoPlacesDatabase. get resolves the database from its
 * Provider and passes it to newInstance, which constructs a new resolver on each call.
 */
package net.brasaro.tripplanning.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.placedb.GoPlacesDatabase;

public final class PlaceDataSourceFactory implements Factory<PlaceIdResolver> {
    private final Provider<GoPlacesDatabase> provider;

    public PlaceDataSourceFactory(Provider<GoPlacesDatabase> provider) {
        this.provider = provider;
    }

    public static PlaceDataSourceFactory create(Provider<GoPlacesDatabase> provider) {
        return new PlaceDataSourceFactory(provider);
    }

    public static PlaceIdResolver newInstance(GoPlacesDatabase database) {
        return new PlaceIdResolver(database);
    }

    @Override
    public PlaceIdResolver get() {
        return newInstance(provider.get());
    }
}
