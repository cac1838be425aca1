/*
 * Provides a Storage<String> by calling ObvaTroModule.providePlaceTripTypeStorage with a Context
 * that is resolved on each get(). ObvaTroPresenterFactory takes a Storage<String> as its third
 * provider.
 */
package app.obvatro.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class CacheStorageFactory implements Factory<Storage<String>> {
    /**
     * The module is held directly, so every get() calls into the same module instance.
     */
    private final ObvaTroModule obvaTroModule;
    private final Provider<Context> context;

    public CacheStorageFactory(ObvaTroModule obvaTroModule2, Provider<Context> provider) {
        this.obvaTroModule = obvaTroModule2;
        this.context = provider;
    }

    /**
     * A null storage throws NullPointerException.
     */
    public static Storage<String> provideCacheStorage(ObvaTroModule obvaTroModule2, Context context2) {
        Storage<String>  providePlaceTripTypeStorage = obvaTroModule2.providePlaceTripTypeStorage(context2);
        Preconditions.checkNotNullFromProvides(providePlaceTripTypeStorage);
        return (Storage) providePlaceTripTypeStorage;
    }

    @Override
    public Storage<String>  get() {
        return provideCacheStorage(this.obvaTroModule, this.context.get());
    }
}
