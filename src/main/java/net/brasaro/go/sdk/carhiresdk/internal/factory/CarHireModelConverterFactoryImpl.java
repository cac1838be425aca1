/*
 * Provides the converter factory's one product: each call builds a new quotes model converter
 * bound to the given car-hire service config, which the converter later reads when building
 * deeplinks.
 */
package net.brasaro.go.sdk.carhiresdk.internal.factory;

import net.brasaro.go.sdk.carhiresdk.CarHireServiceConfig;
import net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter.CarHireQuotesClientModelConverter;
import net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter.CarHireQuotesClientModelConverterImpl;

public class CarHireModelConverterFactoryImpl implements CarHireModelConverterFactory {
    @Override
    public CarHireQuotesClientModelConverter createCarHireQuotesClientModelConverter(CarHireServiceConfig carHireServiceConfig) {
        return new CarHireQuotesClientModelConverterImpl(carHireServiceConfig);
    }
}
