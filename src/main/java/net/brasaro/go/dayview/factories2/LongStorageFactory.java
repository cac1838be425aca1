/*
 * Supplies a Storage<Long> by passing one resolved Context to
 * DayViewModule2.createPriceAlertOnboardingStorage and rejecting a null result. Its output type is
 * the Storage<Long> that AcgConfigFactory takes as longStorage.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class LongStorageFactory implements Factory<Storage<Long>> {
    private final DayViewModule2 module;
    private final Provider<Context> contextProvider;

    public LongStorageFactory(DayViewModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static LongStorageFactory create(DayViewModule2 module, Provider<Context> contextProvider) {
        return new LongStorageFactory(module, contextProvider);
    }

    public static Storage<Long> provideInstance(DayViewModule2 module, Context context) {
        Storage<Long> storage = module.createPriceAlertOnboardingStorage(context);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

    @Override
    public Storage<Long> get() {
        // The Context is requested anew on each call; whether it is the same object every time
        // depends on how the provider is bound.
        return provideInstance(module, contextProvider.get());
    }
}
