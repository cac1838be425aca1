/*
 * Builds a Jackson ObjectMapper through CarHireModule.createObjectMapper, given a Jackson Module
 * that its provider supplies at each get().
 */
package net.brasaro.carhire.di;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final CarHireModule module;

    /**
     * Supplies a Jackson databind Module, not a CarHireModule. The static provider's parameter
     * named module is this Jackson one, while instance is the CarHireModule.
     */
    private final Provider<Module> moduleProvider;

    public ObjectMapperFactory(CarHireModule module, Provider<Module> moduleProvider) {
        this.module = module;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public ObjectMapper get() {
        return provideObjectMapper(module, moduleProvider.get());
    }

    public static ObjectMapperFactory create(CarHireModule module, Provider<Module> moduleProvider) {
        return new ObjectMapperFactory(module, moduleProvider);
    }

    /**
     * Dagger's check throws a NullPointerException if createObjectMapper returns null.
     */
    public static ObjectMapper provideObjectMapper(CarHireModule instance, Module module) {
        return Preconditions.checkNotNullFromProvides(instance.createObjectMapper(module));
    }
}
