/*
 * Hands out the Jackson ObjectMapper built by ExploreTripsModule.provideObjectMapper and checks it
 * for null; it depends on nothing but the module.
 */
package net.brasaro.exploretrips.widget.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final ExploreTripsModule module;

    public ObjectMapperFactory(ExploreTripsModule module) {
        this.module = module;
    }

    public static ObjectMapperFactory create(ExploreTripsModule module) {
        return new ObjectMapperFactory(module);
    }

    public static ObjectMapper provideObjectMapper(ExploreTripsModule module) {
        ObjectMapper objectMapper = module.provideObjectMapper();
        Preconditions.checkNotNullFromProvides(objectMapper);
        return objectMapper;
    }

    @Override
    public ObjectMapper get() {
        // The module is called on every get, so whether callers share one mapper depends on what
        // the module returns and any scoping around this factory.
        return ObjectMapperFactory.provideObjectMapper(this.module);
    }
}
