/*
 * Creates the converters that turn hotels service DTOs into SDK results, on top of the shared
 * converter factory base.
 */
package net.brasaro.go.sdk.hotelssdk.internal.factory;

import net.brasaro.go.sdk.common.factory.ModelConverterFactoryBase;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.accomodation.AccommodationsConverter;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices.PricesConverter;

public interface HotelsModelConverterFactory extends ModelConverterFactoryBase {
    AccommodationsConverter createAccommodationsConverter();

    /**
     * Only the prices converter is built from the hotels service config; the accommodations
     * converter takes no arguments.
     */
    PricesConverter createPricesConverter(HotelsServiceConfig config);
}
