/*
 * Provides the Jackson ObjectMapper by passing a Jackson Module to
 * TripPlanningModule.provideObjectMapper. The Module Provider is resolved inside get, and
 * newInstance adds the null check.
 */
package net.brasaro.tripplanning.provider;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final TripPlanningModule module;
    private final Provider<Module> moduleProvider;

    public ObjectMapperFactory(TripPlanningModule module, Provider<Module> moduleProvider) {
        this.module = module;
        this.moduleProvider = moduleProvider;
    }

    public static ObjectMapperFactory create(TripPlanningModule module, Provider<Module> moduleProvider){
        return new ObjectMapperFactory(module, moduleProvider);
    }

    /**
     * Despite its name, the second parameter is a Jackson Module value, not a Provider. It is
     * distinct from the Dagger-side TripPlanningModule held in the first parameter.
     */
    public static ObjectMapper newInstance(TripPlanningModule module, Module moduleProvider) {
        ObjectMapper mapper = module.provideObjectMapper(moduleProvider);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public ObjectMapper get() {
        return newInstance(module, moduleProvider.get());
    }
}
