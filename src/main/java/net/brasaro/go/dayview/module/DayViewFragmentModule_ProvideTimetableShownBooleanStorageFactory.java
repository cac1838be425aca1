/*
 * Adapts DayViewFragmentModule's provideTimetableShownBooleanStorage to Dagger's Factory
 * interface, so the graph can ask for a Storage<Boolean>. On each get() it resolves a Context and
 * a SharedPreferencesProvider from the injected Providers, passes them to the module method and
 * rejects a null result. Nothing is cached here, so any reuse depends on the module method or on
 * scoping around this factory.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;
public final class DayViewFragmentModule_ProvideTimetableShownBooleanStorageFactory implements Factory<Storage<Boolean>> {
    private final DayViewFragmentModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    public DayViewFragmentModule_ProvideTimetableShownBooleanStorageFactory(DayViewFragmentModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Storage<Boolean> get() {
        return provideInstance(module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<Boolean> provideInstance(DayViewFragmentModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        // Java evaluates arguments left to right, so contextProvider is queried before
        // sharedPreferencesProvider. If either Provider throws, the module method is never called.
        return proxyProvideTimetableShownBooleanStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
    }

    public static DayViewFragmentModule_ProvideTimetableShownBooleanStorageFactory create(DayViewFragmentModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
        return new DayViewFragmentModule_ProvideTimetableShownBooleanStorageFactory(module, contextProvider, sharedPreferencesProvider);
    }

    public static Storage<Boolean> proxyProvideTimetableShownBooleanStorage(DayViewFragmentModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with the message below when the
        // module method returns null, so callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideTimetableShownBooleanStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
