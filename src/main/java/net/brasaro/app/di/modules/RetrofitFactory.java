/*
 * Produces a Retrofit from a Retrofit.Builder, an HttpClientProvider, the LocaleInterceptor and an
 * ACGConfigurationRepository by calling AppModule.createRetrofit. get() resolves the four
 * providers left to right, so the builder is obtained first and the configuration repository last.
 * An exception from any provider stops the call before the module is reached. A null Retrofit is
 * turned into a NullPointerException by checkNotNullFromProvides. In this document, both
 * CategoryDataServiceFactory and TopicMetaSearchServiceFactory take a Retrofit as input to build
 * their services.
 */
package net.brasaro.app.di.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.localization.LocaleInterceptor;
import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    /**
     * Supplies an HttpClientProvider, even though the field name refers to an interceptor.
     */
    private final Provider<HttpClientProvider> identityInterceptorProvider;

    private final Provider<LocaleInterceptor> localizationProvider;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    public RetrofitFactory(AppModule appModule, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HttpClientProvider> identityInterceptorProvider, Provider<LocaleInterceptor> localizationProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = appModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.identityInterceptorProvider = identityInterceptorProvider;
        this.localizationProvider = localizationProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    public static RetrofitFactory create(AppModule appModule, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HttpClientProvider> identityInterceptorProvider, Provider<LocaleInterceptor> localizationProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new RetrofitFactory(appModule, retrofitBuilderProvider, identityInterceptorProvider, localizationProvider, acgConfigurationRepositoryProvider);
    }

    public static Retrofit provideRetrofit(AppModule appModule, Retrofit.Builder retrofitBuilder, HttpClientProvider identityInterceptor, LocaleInterceptor localization, ACGConfigurationRepository acgConfigurationRepository) {
        Retrofit retrofit = appModule.createRetrofit(retrofitBuilder, identityInterceptor, localization, acgConfigurationRepository);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Nothing here caches the result: each call resolves all inputs again and calls
        // createRetrofit again.
        return provideRetrofit(this.module, this.retrofitBuilderProvider.get(), this.identityInterceptorProvider.get(), this.localizationProvider.get(), this.acgConfigurationRepositoryProvider.get());
    }
}
