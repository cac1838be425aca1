/*
 * Builds a LocaleInterceptor from an Android Context, a ResourceLocaleProvider and a
 * CulturePreferencesRepository by calling AppModule.createTripInterceptor. get() resolves the
 * three providers in that order and passes them, with the module, to the static provide method.
 * That method throws a NullPointerException if the interceptor is null. RetrofitFactory in this
 * document takes a LocaleInterceptor as one of its inputs.
 */
package net.brasaro.app.di.modules;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.localization.LocaleInterceptor;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class LocalizationFactory implements Factory<LocaleInterceptor> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * This field is a Provider of ResourceLocaleProvider, and calling get() on it yields the
     * ResourceLocaleProvider itself.
     */
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

    public LocalizationFactory(AppModule appModule, Provider<Context> contextProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    }

    public static LocalizationFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        return new LocalizationFactory(appModule, contextProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider);
    }

    /**
     * The static form lets callers pass resolved values without going through the providers. Its
     * result comes from the module method createTripInterceptor.
     */
    public static LocaleInterceptor provideLocalization(AppModule appModule, Context context, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository) {
        LocaleInterceptor localeInterceptor = appModule.createTripInterceptor(context, resourceLocaleProvider, culturePreferencesRepository);
        Preconditions.checkNotNullFromProvides(localeInterceptor);
        return localeInterceptor;
    }

    @Override
    public LocaleInterceptor get() {
        return provideLocalization(this.module, this.contextProvider.get(), this.resourceLocaleProvider.get(), this.culturePreferencesRepositoryProvider.get());
    }
}
