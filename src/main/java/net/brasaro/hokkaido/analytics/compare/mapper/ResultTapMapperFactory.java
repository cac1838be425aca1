/*
 * Builds ResultTapMapper objects from four mapping collaborators: a tab type mapper, a result type
 * mapper, a message metadata mapper and a flight metadata mapper. The providers are captured at
 * construction and read each time get() runs. Their values go to newInstance(), which calls the
 * ResultTapMapper constructor in the same order. No instance is cached, so each get() yields a new
 * ResultTapMapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.compare.mapping.FlightMetadataMapper;
import net.brasaro.hokkaido.analytics.compare.mapping.MessageMetadataMapper;
import net.brasaro.hokkaido.analytics.compare.mapping.ResultTabTypeMapper;
import net.brasaro.hokkaido.analytics.compare.mapping.ResultTypeMapper;

public final class ResultTapMapperFactory implements dagger.internal.Factory<ResultTapMapper> {
    private final Provider<ResultTabTypeMapper> resultTabTypeMapperProvider;

    private final Provider<ResultTypeMapper> resultTypeMapperProvider;

    private final Provider<MessageMetadataMapper> messageMetadataMapperProvider;

    private final Provider<FlightMetadataMapper> flightMetadataMapperProvider;

    /**
     * The second parameter is named providerTypeMapperProvider but is stored in
     * resultTypeMapperProvider; both names refer to the same Provider<ResultTypeMapper>.
     */
    public ResultTapMapperFactory(Provider<ResultTabTypeMapper> resultTabTypeMapperProvider,
                    Provider<ResultTypeMapper> providerTypeMapperProvider,
                    Provider<MessageMetadataMapper> messageMetadataMapperProvider,
                    Provider<FlightMetadataMapper> flightMetadataMapperProvider) {
        this.resultTabTypeMapperProvider = resultTabTypeMapperProvider;
        this.resultTypeMapperProvider = providerTypeMapperProvider;
        this.messageMetadataMapperProvider = messageMetadataMapperProvider;
        this.flightMetadataMapperProvider = flightMetadataMapperProvider;
    }

    /**
     * Only wraps the four providers in a new factory; no provider is called until get().
     */
    public static ResultTapMapperFactory create(Provider<ResultTabTypeMapper> resultTabTypeMapperProvider,
                                  Provider<ResultTypeMapper> providerTypeMapperProvider,
                                  Provider<MessageMetadataMapper> messageMetadataMapperProvider,
                                  Provider<FlightMetadataMapper> flightMetadataMapperProvider
    ) {
        return new ResultTapMapperFactory(
                resultTabTypeMapperProvider, providerTypeMapperProvider, messageMetadataMapperProvider, flightMetadataMapperProvider);
    }

    /**
     * Static path for callers that already hold resolved mappers; the four arguments pass through
     * unchanged, in the order the ResultTapMapper constructor declares them.
     */
    public static ResultTapMapper newInstance(ResultTabTypeMapper resultTabTypeMapper,
                                              ResultTypeMapper providerTypeMapper,
                                              MessageMetadataMapper messageMetadataMapper,
                                              FlightMetadataMapper flightMetadataMapper) {
        return new ResultTapMapper(
                resultTabTypeMapper, providerTypeMapper, messageMetadataMapper, flightMetadataMapper);
    }

    @Override
    public ResultTapMapper get() {
        // Providers are queried once per call in field order: tab type, result type, message
        // metadata, then flight metadata.
        return newInstance(resultTabTypeMapperProvider.get(), resultTypeMapperProvider.get(), messageMetadataMapperProvider.get(), flightMetadataMapperProvider.get());
    }
}
