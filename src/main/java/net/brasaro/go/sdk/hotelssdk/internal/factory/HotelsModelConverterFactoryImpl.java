/*
 * Creates the converters that turn hotels service DTOs into API models. The prices converter
 * receives the service config and the CommaProvider, while the accommodations converter takes
 * neither.
 */
package net.brasaro.go.sdk.hotelssdk.internal.factory;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.accomodation.AccommodationsConverter;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.accomodation.AccommodationsConverterImpl;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices.PricesConverter;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices.PricesConverterImpl;

public class HotelsModelConverterFactoryImpl implements HotelsModelConverterFactory {

    CommaProvider commaProvider;

    public HotelsModelConverterFactoryImpl(CommaProvider commaProvider) {
        this.commaProvider = commaProvider;
    }

    @Override
    public AccommodationsConverter createAccommodationsConverter() {
        // A new instance on each call, with no constructor arguments.
        return new AccommodationsConverterImpl();
    }

    @Override
    public PricesConverter createPricesConverter(HotelsServiceConfig config) {
        // The config passed here is captured by the converter, so a client that creates a
        // converter per search picks up the config current at that moment.
        return new PricesConverterImpl(config, commaProvider);
    }


}
