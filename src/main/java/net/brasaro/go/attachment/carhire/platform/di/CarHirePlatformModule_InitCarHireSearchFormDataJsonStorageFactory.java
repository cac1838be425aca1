/*
 * Supplies the stored search config handler to the dependency graph. get resolves the string
 * storage from its provider, hands it to the module method and rejects a null result. The static
 * create, provideInstance and proxy methods let callers build the factory, or produce an instance,
 * without holding a factory.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.datahandler.general.Storage;

public final class CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory implements Factory<CarHireDayViewInitialSearchConfigHandler> {

    /**
     * Unlike the other factories, these two fields are not final, though nothing here reassigns
     * them.
     */
    private CarHirePlatformModule module;
    private Provider<Storage<String>> stringStorageProvider;

    public CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory(final CarHirePlatformModule module,
                                                                           final Provider<Storage<String>> stringStorageProvider) {
        this.module = module;
        this.stringStorageProvider = stringStorageProvider;
    }

    public static CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory create(final CarHirePlatformModule module,
                                                                                           final Provider<Storage<String>> stringStorageProvider) {
        return new CarHirePlatformModule_InitCarHireSearchFormDataJsonStorageFactory(module, stringStorageProvider);
    }

    @Override
    public CarHireDayViewInitialSearchConfigHandler get() {
        // A new handler is built on every call; this factory caches nothing.
        return provideInstance(this.module, this.stringStorageProvider);
    }

    public static CarHireDayViewInitialSearchConfigHandler provideInstance(final CarHirePlatformModule module,
                                                                           final Provider<Storage<String>> stringStorageProvider) {
        // The storage is fetched from its provider only when an instance is requested, not when
        // the factory is created.
        return proxyInitCarHireSearchFormDataJsonStorage(module, stringStorageProvider.get());
    }

    public static CarHireDayViewInitialSearchConfigHandler proxyInitCarHireSearchFormDataJsonStorage(
            final CarHirePlatformModule instance, final Storage<String> storage) {
        // If the module method returns null, this throws with the given message instead of letting
        // null enter the graph.
        return Preconditions.checkNotNull(instance.initCarHireSearchFormDataJsonStorage(storage),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
