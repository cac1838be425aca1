/*
 * Builds BuildEtagHeader objects, each around the ETagStore that the stored provider returns at
 * get() time.
 */
package net.brasaro.flights.networking.conductor.headers.etag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildEtagHeaderFactory implements Factory<BuildEtagHeader> {
    private final Provider<ETagStore> eTagStoreProvider;

    public BuildEtagHeaderFactory(Provider<ETagStore> eTagStoreProvider) {
        this.eTagStoreProvider = eTagStoreProvider;
    }

    public static BuildEtagHeaderFactory create(Provider<ETagStore> eTagStoreProvider) {
        return new BuildEtagHeaderFactory(eTagStoreProvider);
    }

    /**
     * SaveEtagHeaderFactory's product takes the same store type. Whether the two headers share one
     * store depends only on what the ETagStore provider returns to each factory.
     */
    public static BuildEtagHeader newInstance(ETagStore eTagStore) {
        return new BuildEtagHeader(eTagStore);
    }

    @Override
    public BuildEtagHeader get() {
        return newInstance(eTagStoreProvider.get());
    }
}
