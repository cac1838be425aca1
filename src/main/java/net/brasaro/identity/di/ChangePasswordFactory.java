/*
 * Builds the ChangePasswordService binding from four inputs: a Retrofit.Builder, an OkHttpClient,
 * an ObjectMapper and an NIDConfiguration. It passes them to
 * NidModule2.provideChangePasswordService. The constructor and create only store the providers.
 * get() resolves all four in that order on each call and routes them through the static
 * provideChangePasswordService, which rejects a null module result.
 */
package net.brasaro.identity.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.identity.network.ChangePasswordService;
import net.brasaro.identity.nid.entity.NIDConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ChangePasswordFactory implements Factory<ChangePasswordService> {
    private final NidModule2 module;

    private final Provider<Retrofit.Builder> retrofitBuilder;

    private final Provider<OkHttpClient> httpClient;

    private final Provider<ObjectMapper> objectMapper;

    private final Provider<NIDConfiguration> nidEntity;

    public ChangePasswordFactory(
            NidModule2 module, 
            Provider<Retrofit.Builder> retrofitBuilder, 
            Provider<OkHttpClient> httpClient, 
            Provider<ObjectMapper> objectMapper, 
            Provider<NIDConfiguration> nidEntity) {
        this.module = module;
        this.retrofitBuilder = retrofitBuilder;
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
        this.nidEntity = nidEntity;
    }

    @Override
    public ChangePasswordService get() {
        return provideChangePasswordService(module, retrofitBuilder.get(), httpClient.get(), objectMapper.get(), nidEntity.get());
    }

    /**
     * create is equivalent to the constructor and adds no checks. A null provider is accepted here
     * and only fails when get() dereferences it.
     */
    public static ChangePasswordFactory create(
            NidModule2 module, 
            Provider<Retrofit.Builder> retrofitBuilder, 
            Provider<OkHttpClient> httpClient, 
            Provider<ObjectMapper> objectMapper, 
            Provider<NIDConfiguration> nidEntity) {
        return new ChangePasswordFactory(module, retrofitBuilder, httpClient, objectMapper, nidEntity);
    }

    public static ChangePasswordService provideChangePasswordService(
            NidModule2 instance, 
            Retrofit.Builder retrofitBuilder, 
            OkHttpClient httpClient, 
            ObjectMapper objectMapper, 
            NIDConfiguration nidEntity) {
        // A null from the module method becomes a NullPointerException here rather than reaching
        // callers that expect a service.
        return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordService(retrofitBuilder, httpClient, objectMapper, nidEntity));
    }
}
