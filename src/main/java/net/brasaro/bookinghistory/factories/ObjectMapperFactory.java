/*
 * Supplies the Jackson ObjectMapper returned by the module, rejecting null with a
 * NullPointerException.
 */
package net.brasaro.bookinghistory.factories;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
    private final BookingHistoryModule module;

    public ObjectMapperFactory(BookingHistoryModule module) {
        this.module = module;
    }

    public static ObjectMapperFactory create(BookingHistoryModule module) {
        return new ObjectMapperFactory(module);
    }

    public static ObjectMapper provideObjectMapper(BookingHistoryModule module) {
        ObjectMapper objectMapper = module.provideObjectMapper();
        Preconditions.checkNotNullFromProvides(objectMapper);
        return objectMapper;
    }

    @Override
    public ObjectMapper get() {
        // No instance is kept, so each get() asks the module again; sharing one mapper depends on
        // what the module returns.
        return provideObjectMapper(module);
    }
}
