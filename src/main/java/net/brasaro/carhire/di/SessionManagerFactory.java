/*
 * Builds a BookingRequestBuilder through CarHireModule.provideConfigProvider from five inputs: an
 * Android Context, an AuthStateProvider, a PrivacyRepository, CultureSettings and a
 * CarHireAnalyticsLogger. get() resolves the five providers in argument order at each call and
 * passes the values on. The static create and provideSessionManager methods let other code build
 * the factory or call the module step directly with values it already holds.
 */
package net.brasaro.carhire.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.core.booking.BookingRequestBuilder;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class SessionManagerFactory implements Factory<BookingRequestBuilder> {
    private final CarHireModule module;

    private final Provider<Context> contextProvider;

    private final Provider<AuthStateProvider> authStateProvider;

    private final Provider<PrivacyRepository> privacyRepositoryProvider;

    /**
     * CultureSettings here is the localization model class. It is a different type from the
     * CulturePreferencesRepository that LocalizationManagerFactory uses.
     */
    private final Provider<CultureSettings> cultureSettingsProvider;

    private final Provider<CarHireAnalyticsLogger> analyticsLoggerProvider;

    public SessionManagerFactory(CarHireModule module, Provider<Context> contextProvider,
            Provider<AuthStateProvider> authStateProvider,
            Provider<PrivacyRepository> privacyRepositoryProvider,
            Provider<CultureSettings> cultureSettingsProvider,
            Provider<CarHireAnalyticsLogger> analyticsLoggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authStateProvider = authStateProvider;
        this.privacyRepositoryProvider = privacyRepositoryProvider;
        this.cultureSettingsProvider = cultureSettingsProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    /**
     * Providers are called left to right. If one throws, the providers after it are never asked
     * and no BookingRequestBuilder is built.
     */
    @Override
    public BookingRequestBuilder get() {
        return provideSessionManager(module, contextProvider.get(), authStateProvider.get(), privacyRepositoryProvider.get(), cultureSettingsProvider.get(), analyticsLoggerProvider.get());
    }

    public static SessionManagerFactory create(CarHireModule module, Provider<Context> contextProvider,
            Provider<AuthStateProvider> authStateProvider,
            Provider<PrivacyRepository> privacyRepositoryProvider,
            Provider<CultureSettings> cultureSettingsProvider,
            Provider<CarHireAnalyticsLogger> analyticsLoggerProvider) {
        return new SessionManagerFactory(module, contextProvider, authStateProvider, privacyRepositoryProvider, cultureSettingsProvider, analyticsLoggerProvider);
    }

    /**
     * The five values go to provideConfigProvider in this order. Dagger's check turns a null
     * result into a NullPointerException.
     */
    public static BookingRequestBuilder provideSessionManager(CarHireModule instance, Context context,
            AuthStateProvider authStateProvider, PrivacyRepository privacyRepository,
            CultureSettings cultureSettings, CarHireAnalyticsLogger analyticsLogger) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider(context, authStateProvider, privacyRepository, cultureSettings, analyticsLogger));
    }
}
