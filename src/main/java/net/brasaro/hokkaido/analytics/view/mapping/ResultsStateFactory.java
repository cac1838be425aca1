/*
 * Dagger factory that builds a WidgetLoadedMapper from four mappers: flight metadata, hotel
 * metadata, message metadata and pills. The four providers stay unresolved in fields until get
 * runs. get then resolves them in that order and passes them to newInstance, which calls the
 * WidgetLoadedMapper constructor with the same argument order. create is a static wrapper around
 * the constructor.
 */
package net.brasaro.hokkaido.analytics.view.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.FlightMetadataMapper;
import net.brasaro.hokkaido.analytics.mapping.HotelMetadataMapper;
import net.brasaro.hokkaido.analytics.mapping.MessageMetadataMapper;
import net.brasaro.hokkaido.analytics.mapping.PillMapper;

public final class ResultsStateFactory implements Factory<WidgetLoadedMapper> {
    /**
     * One provider per constructor argument of WidgetLoadedMapper; the field order mirrors the
     * parameter order used by get and newInstance.
     */
    private final Provider<FlightMetadataMapper> flightMetadataMapperProvider;
    private final Provider<HotelMetadataMapper> hotelMetadataMapperProvider;
    private final Provider<MessageMetadataMapper> messageMetadataMapperProvider;
    private final Provider<PillMapper> pillMapperProvider;

    public ResultsStateFactory(Provider<FlightMetadataMapper> flightMetadataMapperProvider,
                               Provider<HotelMetadataMapper> hotelMetadataMapperProvider,
                               Provider<MessageMetadataMapper> messageMetadataMapperProvider,
                               Provider<PillMapper> pillMapperProvider) {
        this.flightMetadataMapperProvider = flightMetadataMapperProvider;
        this.hotelMetadataMapperProvider = hotelMetadataMapperProvider;
        this.messageMetadataMapperProvider = messageMetadataMapperProvider;
        this.pillMapperProvider = pillMapperProvider;
    }

    @Override
    public WidgetLoadedMapper get() {
        // Each call resolves all four providers and builds a new WidgetLoadedMapper; whether the
        // underlying mappers are shared between calls depends on how each provider is scoped.
        return newInstance(
                this.flightMetadataMapperProvider.get(),
                this.hotelMetadataMapperProvider.get(),
                this.messageMetadataMapperProvider.get(),
                this.pillMapperProvider.get());
    }

    public static ResultsStateFactory create(Provider<FlightMetadataMapper> flightMetadataMapperProvider,
                                             Provider<HotelMetadataMapper> hotelMetadataMapperProvider,
                                             Provider<MessageMetadataMapper> messageMetadataMapperProvider,
                                             Provider<PillMapper> pillMapperProvider) {
        return new ResultsStateFactory(flightMetadataMapperProvider, hotelMetadataMapperProvider, messageMetadataMapperProvider, pillMapperProvider);
    }

    public static WidgetLoadedMapper newInstance(FlightMetadataMapper flightMetadataMapper,
                                                 HotelMetadataMapper hotelMetadataMapper,
                                                 MessageMetadataMapper messageMetadataMapper,
                                                 PillMapper pillMapper) {
        // Arguments keep the order flight, hotel, message, pill. All four types differ, so
        // swapping any two would fail to compile.
        return new WidgetLoadedMapper(
                flightMetadataMapper,
                hotelMetadataMapper,
                messageMetadataMapper,
                pillMapper);
    }
}
