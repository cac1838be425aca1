/*
 * Builds a DayChangeMapper around a DateToLocalDateTimeMapper, the type DefaultMapperFactory
 * produces, fetching it from the provider on each get().
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultMapperFactory implements Factory<DayChangeMapper> {
    private final Provider<DateToLocalDateTimeMapper> mapperProvider;

    public ResultMapperFactory(Provider<DateToLocalDateTimeMapper> mapperProvider2) {
        this.mapperProvider = mapperProvider2;
    }

    @Override
    public DayChangeMapper get() {
        return newInstance(this.mapperProvider.get());
    }

    public static ResultMapperFactory create(Provider<DateToLocalDateTimeMapper> mapperProvider2) {
        return new ResultMapperFactory(mapperProvider2);
    }

    public static DayChangeMapper newInstance(DateToLocalDateTimeMapper mapper) {
        // Both get() and direct callers end up here, so every DayChangeMapper is created with
        // exactly this one dependency.
        return new DayChangeMapper(mapper);
    }
}
