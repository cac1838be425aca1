/*
 * Produces a Jackson ObjectMapper by passing an injected Jackson Module to
 * TripsModule.provideObjectMapper. The Module here is com.fasterxml.jackson.databind.Module. The
 * Dagger module is TripsModule.
 */
package net.brasaro.trips.factory;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final TripsModule module;
    private final Provider<Module> jacksonModule;

    public ObjectMapperFactory(TripsModule module, Provider<Module> jacksonModule) {
        this.module = module;
        this.jacksonModule = jacksonModule;
    }

    public static ObjectMapperFactory create(TripsModule module, Provider<Module> jacksonModule) {
        return new ObjectMapperFactory(module, jacksonModule);
    }

    /**
     * Delegates the mapper setup entirely to the module method and returns its result after
     * rejecting null.
     */
    public static ObjectMapper provideObjectMapper(TripsModule instance, Module jacksonModule) {
        ObjectMapper mapper = instance.provideObjectMapper(jacksonModule);
        dagger.internal.Preconditions.checkNotNullFromProvides(mapper);
        return (ObjectMapper) mapper;
    }

    @Override
    public ObjectMapper get() {
        // The Jackson module is resolved from its provider on each call, so each get() can build a
        // new mapper.
        return provideObjectMapper(module, jacksonModule.get());
    }
}
