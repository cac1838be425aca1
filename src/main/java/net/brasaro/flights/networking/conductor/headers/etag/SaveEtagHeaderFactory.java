/*
 * Builds SaveEtagHeader objects, each given the ETagStore that the provider returns when get() is
 * called.
 */
package net.brasaro.flights.networking.conductor.headers.etag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveEtagHeaderFactory implements Factory<SaveEtagHeader> {
    private final Provider<ETagStore> eTagStoreProvider;

    public SaveEtagHeaderFactory(Provider<ETagStore> eTagStoreProvider) {
        this.eTagStoreProvider = eTagStoreProvider;
    }

    public static SaveEtagHeaderFactory create(Provider<ETagStore> eTagStoreProvider) {
        return new SaveEtagHeaderFactory(eTagStoreProvider);
    }

    /**
     * Takes the store directly, for callers that construct a SaveEtagHeader without a provider;
     * get() also routes through here.
     */
    public static SaveEtagHeader newInstance(ETagStore eTagStore) {
        return new SaveEtagHeader(eTagStore);
    }

    @Override
    public SaveEtagHeader get() {
        return newInstance(eTagStoreProvider.get());
    }
}
