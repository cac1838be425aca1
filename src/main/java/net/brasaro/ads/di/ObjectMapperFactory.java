/*
 * Supplies a Jackson ObjectMapper built by AdsModule.createObjectMapper from an injected Jackson
 * Module. RetrofitFactory takes an ObjectMapper provider as its third input.
 */
package net.brasaro.ads.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

public final class ObjectMapperFactory implements dagger.internal.Factory<ObjectMapper>
{
    private final AdsModule adsModule;

    /**
     * Supplies the Jackson Module handed to createObjectMapper.
     */
    private final Provider<com.fasterxml.jackson.databind.Module> moduleProvider;

    public ObjectMapperFactory(AdsModule adsModule, Provider<com.fasterxml.jackson.databind.Module> moduleProvider){
        this.adsModule = adsModule;
        this.moduleProvider = moduleProvider;
    }


    public static ObjectMapperFactory create(AdsModule adsModule, Provider<com.fasterxml.jackson.databind.Module> moduleProvider){
        return new ObjectMapperFactory(adsModule, moduleProvider);
    }

    public static ObjectMapper provideObjectMapper(AdsModule instance, com.fasterxml.jackson.databind.Module module){
        ObjectMapper contract = instance.createObjectMapper(module);
        // A null mapper from the module fails here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public ObjectMapper get() {
        // Re-invokes the module with a freshly resolved Module on every call.
        return provideObjectMapper(adsModule, moduleProvider.get());
    }
}
