/*
 * Provides a CubanWarningPolicy by passing an Android Context, a CulturePreferencesRepository and
 * a SharedPreferencesProvider to CarHireModule.provideDayViewSettings. The constructor keeps the
 * module and three providers. get() resolves them in the order context, culture repository, shared
 * preferences provider and hands them to the static proxy. The proxy makes the module call and
 * throws a NullPointerException if it yields null, so a caller of get() never receives null.
 */
package net.brasaro.carhire.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.dayview.util.CubanWarningPolicy;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class DayViewPreferencesFactory implements Factory<CubanWarningPolicy> {
    private final CarHireModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CulturePreferencesRepository> cultureRepositoryProvider;
    /**
     * Resolved on each get() to supply shared preferences access to the module method.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider;

    public DayViewPreferencesFactory(CarHireModule module, Provider<Context> contextProvider, Provider<CulturePreferencesRepository> cultureRepositoryProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.cultureRepositoryProvider = cultureRepositoryProvider;
        this.sharedPreferencesProviderProvider = sharedPreferencesProviderProvider;
    }

    @Override
    public CubanWarningPolicy get() {
        // The three providers are resolved before the module is called, so an exception from any
        // of them leaves the module untouched.
        return proxyProvideDayViewPreferences(this.module, this.contextProvider.get(), this.cultureRepositoryProvider.get(), this.sharedPreferencesProviderProvider.get());
    }

    public static DayViewPreferencesFactory create(CarHireModule module, Provider<Context> contextProvider, Provider<CulturePreferencesRepository> cultureRepositoryProvider, Provider<SharedPreferencesProvider> sharedPreferencesProviderProvider) {
        return new DayViewPreferencesFactory(module, contextProvider, cultureRepositoryProvider, sharedPreferencesProviderProvider);
    }

    /**
     * Static entry point that takes already-resolved dependencies, letting a caller skip the
     * Provider layer while keeping the null check.
     */
    public static CubanWarningPolicy proxyProvideDayViewPreferences(CarHireModule instance, Context context, CulturePreferencesRepository cultureRepository, SharedPreferencesProvider sharedPreferencesProvider) {
        CubanWarningPolicy result = instance.provideDayViewSettings(context, cultureRepository, sharedPreferencesProvider);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
