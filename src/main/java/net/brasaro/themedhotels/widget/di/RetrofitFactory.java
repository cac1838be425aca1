/*
 * Supplies the Retrofit instance that HotelsWidgetModule assembles from a Retrofit.Builder, an
 * OkHttpClient and an ObjectMapper. get() resolves the three Providers and hands them to
 * provideRetrofit, which forwards them to the module and throws a NullPointerException on a null
 * result. The Retrofit type it produces is the input that HotelsServiceFactory takes.
 */
package net.brasaro.themedhotels.widget.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final HotelsWidgetModule module;

    private final Provider<Retrofit.Builder> builder;

    private final Provider<OkHttpClient> client;

    private final Provider<ObjectMapper> mapper;

    public RetrofitFactory(HotelsWidgetModule module, Provider<Retrofit.Builder> builder,
            Provider<OkHttpClient> client, Provider<ObjectMapper> mapper) {
        this.module = module;
        this.builder = builder;
        this.client = client;
        this.mapper = mapper;
    }

    public static RetrofitFactory create(HotelsWidgetModule module, Provider<Retrofit.Builder> builder,
            Provider<OkHttpClient> client, Provider<ObjectMapper> mapper) {
        return new RetrofitFactory(module, builder, client, mapper);
    }

    public static Retrofit provideRetrofit(HotelsWidgetModule instance, Retrofit.Builder builder,
            OkHttpClient client, ObjectMapper mapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(builder, client, mapper));
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, builder.get(), client.get(), mapper.get());
    }
}
