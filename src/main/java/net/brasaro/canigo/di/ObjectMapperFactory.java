/*
 * Supplies a Jackson ObjectMapper built by CanIGoModule.provideObjectMapper from a Jackson Module
 * resolved on each get(). Its output type matches the ObjectMapper input taken by RetrofitFactory
 * and DecoratedRetrofitFactory. The static method rejects a null mapper.
 */
package net.brasaro.canigo.di;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final CanIGoModule module;

    /**
     * This Module is Jackson's com.fasterxml.jackson.databind.Module, not CanIGoModule; it is
     * resolved again on every get().
     */
    private final Provider<Module> jacksonModuleProvider;

    public ObjectMapperFactory(CanIGoModule module, Provider<Module> jacksonModuleProvider) {
        this.module = module;
        this.jacksonModuleProvider = jacksonModuleProvider;
    }

    @Override
    public ObjectMapper get() {
        return provideObjectMapper(module, jacksonModuleProvider.get());
    }

    public static ObjectMapperFactory create(CanIGoModule module,
            Provider<Module> jacksonModuleProvider) {
        return new ObjectMapperFactory(module, jacksonModuleProvider);
    }

    public static ObjectMapper provideObjectMapper(CanIGoModule module, Module jacksonModule) {
        ObjectMapper mapper = module.provideObjectMapper(jacksonModule);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

}
