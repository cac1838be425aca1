/*
 * Supplies the Jackson ObjectMapper from HotelsWidgetModule.provideObjectMapper, with no other
 * dependencies. get() asks the module on each call, and a null result throws a
 * NullPointerException.
 */
package net.brasaro.themedhotels.widget.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final HotelsWidgetModule module;

    public ObjectMapperFactory(HotelsWidgetModule module) {
        this.module = module;
    }

    public static ObjectMapperFactory create(HotelsWidgetModule module) {
        return new ObjectMapperFactory(module);
    }

    public static ObjectMapper provideObjectMapper(HotelsWidgetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
    }

    @Override
    public ObjectMapper get() {
        return provideObjectMapper(module);
    }
}
