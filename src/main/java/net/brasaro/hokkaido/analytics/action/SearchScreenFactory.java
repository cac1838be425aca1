/*
 * Builds ResultTapMapper instances for Dagger from four mappers: one for the result type, and one
 * each for flight, hotel and message metadata. The constructor or create stores a provider for
 * each. On each get call, all four providers are resolved and their results forwarded, in a fixed
 * order, to the ResultTapMapper constructor through newInstance.
 */
package net.brasaro.hokkaido.analytics.action;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.FlightMetadataMapper;
import net.brasaro.hokkaido.analytics.mapping.HotelMetadataMapper;
import net.brasaro.hokkaido.analytics.mapping.MessageMetadataMapper;
import net.brasaro.hokkaido.analytics.mapping.ResultTypeMapper;

public final class SearchScreenFactory implements dagger.internal.Factory<ResultTapMapper> {
    /**
     * These four providers are only stored here and are resolved lazily on each get call, never in
     * the constructor.
     */
    private final Provider<ResultTypeMapper> resultTypeMapperProvider;

    private final Provider<FlightMetadataMapper> flightMetadataMapperProvider;

    private final Provider<HotelMetadataMapper> hotelMetadataMapperProvider;

    private final Provider<MessageMetadataMapper> messageMetadataMapperProvider;

    public SearchScreenFactory(Provider<ResultTypeMapper> resultTypeMapperProvider,
            Provider<FlightMetadataMapper> flightMetadataMapperProvider, Provider<HotelMetadataMapper> hotelMetadataMapperProvider,
            Provider<MessageMetadataMapper> messageMetadataMapperProvider) {
        this.resultTypeMapperProvider = resultTypeMapperProvider;
        this.flightMetadataMapperProvider = flightMetadataMapperProvider;
        this.hotelMetadataMapperProvider = hotelMetadataMapperProvider;
        this.messageMetadataMapperProvider = messageMetadataMapperProvider;
    }

    @Override
    public ResultTapMapper get() {
        // The providers run left to right: result type, then flight, hotel and message metadata.
        // An exception from any of them stops the call before the later providers run and before a
        // mapper is built.
        return newInstance(resultTypeMapperProvider.get(), flightMetadataMapperProvider.get(), hotelMetadataMapperProvider.get(), messageMetadataMapperProvider.get());
    }

    public static SearchScreenFactory create(Provider<ResultTypeMapper> resultTypeMapperProvider,
            Provider<FlightMetadataMapper> flightMetadataMapperProvider, Provider<HotelMetadataMapper> hotelMetadataMapperProvider,
            Provider<MessageMetadataMapper> messageMetadataMapperProvider) {
        return new SearchScreenFactory(resultTypeMapperProvider, flightMetadataMapperProvider, hotelMetadataMapperProvider, messageMetadataMapperProvider);
    }

    /**
     * Parameters are matched to the ResultTapMapper constructor by position. The four types are
     * distinct, so a reordered call fails to compile instead of crossing, for example, the flight
     * and hotel metadata mappers.
     */
    public static ResultTapMapper newInstance(ResultTypeMapper searchResultTapV1,
            FlightMetadataMapper flightTapMetaData, HotelMetadataMapper hotelTapMetaData,
            MessageMetadataMapper messageTapMetaData) {
        return new ResultTapMapper(searchResultTapV1, flightTapMetaData, hotelTapMetaData, messageTapMetaData);
    }
}
