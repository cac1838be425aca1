/*
 * Builds the Retrofit binding from a Retrofit.Builder, an OkHttpClient and a Jackson ObjectMapper,
 * which AdsModule.provideRetrofit combines. get() resolves the three inputs in that order. It then
 * defers to the static provideRetrofit, whose name matches the module method it calls.
 */
package net.brasaro.ads.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit>
{
    private final AdsModule adsModule;

    /**
     * Supplies the Retrofit.Builder that the module method receives first.
     */
    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    /**
     * Supplies the ObjectMapper, the same type ObjectMapperFactory builds.
     */
    private final Provider<ObjectMapper> mapperProvider;

    public RetrofitFactory(AdsModule adsModule, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider){
        this.adsModule = adsModule;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
    }


    public static RetrofitFactory create(AdsModule adsModule, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider){
        return new RetrofitFactory(adsModule, builderProvider, clientProvider, mapperProvider);
    }

    public static Retrofit provideRetrofit(AdsModule instance, Retrofit.Builder builder, OkHttpClient client, ObjectMapper mapper){
        Retrofit contract = instance.provideRetrofit(builder, client, mapper);
        // A null Retrofit from the module is turned into a NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public Retrofit get() {
        // A failure in any provider stops the call before the module runs, and no Retrofit
        // instance is kept in this class.
        return provideRetrofit(adsModule, builderProvider.get(), clientProvider.get(), mapperProvider.get());
    }
}
