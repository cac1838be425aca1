/*
 * Passes an existing Storage of String through StorageModule's
 * decorateHotelsDayViewSearchConfigStorage and supplies that same instance. get resolves the
 * storage from its provider and calls the static proxy.
 */
package net.brasaro.app.di.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class HotelsDayViewSearchConfigWrapperFactory implements Factory<Storage<String>> {
    private final StorageModule module;
    private final Provider<Storage<String>> storageProvider;

    public HotelsDayViewSearchConfigWrapperFactory(StorageModule storageModule, Provider<Storage<String>> provider) {
        this.module = storageModule;
        this.storageProvider = provider;
    }

    public static HotelsDayViewSearchConfigWrapperFactory create(StorageModule storageModule, Provider<Storage<String>> provider) {
        return new HotelsDayViewSearchConfigWrapperFactory(storageModule, provider);
    }

    public static Storage<String> proxyDecorateHotelsDayViewSearchConfigStorage(StorageModule storageModule, Storage<String> storage) {
        // The module's return value is not used. With the shown module, which returns its argument
        // unchanged, the two are the same object anyway.
        storageModule.decorateHotelsDayViewSearchConfigStorage(storage);
        Preconditions.checkNotNullFromProvides(storage);
        // The result is the storage that came in, after the null check.
        return storage;
    }

    @Override // javax.inject.Provider
    public Storage<String> get() {
        return proxyDecorateHotelsDayViewSearchConfigStorage(this.module, this.storageProvider.get());
    }
}
