/*
 * Builds the Jackson ObjectMapper by passing a Jackson Module to the held SpaceTravelModule's
 * provideObjectMapper. The Jackson Module comes from a provider read only when get runs. Nothing
 * here caches the mapper, so each get produces whatever the module returns for that call.
 */
package net.brasaro.spacetravel.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final SpaceTravelModule module;

    private final Provider<com.fasterxml.jackson.databind.Module> moduleProvider;

    public ObjectMapperFactory(SpaceTravelModule module,
            Provider<com.fasterxml.jackson.databind.Module> moduleProvider) {
        this.module = module;
        this.moduleProvider = moduleProvider;
    }

    public static ObjectMapperFactory create(SpaceTravelModule module,
            Provider<com.fasterxml.jackson.databind.Module> moduleProvider) {
        return new ObjectMapperFactory(module, moduleProvider);
    }

    public static ObjectMapper provideObjectMapper(SpaceTravelModule module,
            com.fasterxml.jackson.databind.Module module1) {
        // module1 is the Jackson Module passed along; it is distinct from module, the
        // SpaceTravelModule whose method builds the mapper.
        ObjectMapper mapper = module.provideObjectMapper(module1);
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public ObjectMapper get() {
        return provideObjectMapper(module, moduleProvider.get());
    }
}
