/*
 * Assembles the Retrofit instance from three inputs: a Retrofit.Builder, the OkHttpClient and the
 * Jackson ObjectMapper, each held behind its own provider. get resolves them and passes them with
 * the held module to provideRetrofit, which delegates to the module and rejects a null result.
 */
package net.brasaro.spacetravel.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final SpaceTravelModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<ObjectMapper> mapperProvider;

    public RetrofitFactory(SpaceTravelModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<ObjectMapper> mapperProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RetrofitFactory create(SpaceTravelModule module,
            Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
            Provider<ObjectMapper> mapperProvider) {
        return new RetrofitFactory(module, builderProvider, clientProvider, mapperProvider);
    }

    public static Retrofit provideRetrofit(SpaceTravelModule module, Retrofit.Builder builder,
            OkHttpClient client, ObjectMapper mapper) {
        Retrofit retrofit = module.provideRetrofit(builder, client, mapper);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Providers are read in argument order: builder, then client, then mapper. Each call
        // resolves all three again, and the factory itself keeps no Retrofit between calls, so any
        // sharing of instances depends on the providers passed in.
        return provideRetrofit(module, builderProvider.get(), clientProvider.get(), mapperProvider.get());
    }
}
