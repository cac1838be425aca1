/*
 * Wraps an existing Storage of String values through CarHireModule.wrapStringStorage and offers
 * the result as another Storage of String values.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class StorageStringFactory implements Factory<Storage<String>> {
    private final CarHireModule module;

    /**
     * The inner storage is resolved on each get(), so every call wraps whatever the provider
     * returns at that moment.
     */
    private final Provider<Storage<String>> storageProvider;

    public StorageStringFactory(CarHireModule module,
            Provider<Storage<String>> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public Storage<String> get() {
        return provideStorage(module, storageProvider.get());
    }

    /**
     * Dagger's check throws a NullPointerException if wrapStringStorage returns null.
     */
    public static Storage<String> provideStorage(CarHireModule instance, Storage<String> storage) {
        return Preconditions.checkNotNullFromProvides(instance.wrapStringStorage(storage));
    }

    public static StorageStringFactory create(CarHireModule module,
            Provider<Storage<String>> storageProvider) {
        return new StorageStringFactory(module, storageProvider);
    }
}
