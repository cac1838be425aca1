package net.brasaro.go.sdk.carhiresdk.internal.factory;

import net.brasaro.go.sdk.carhiresdk.CarHireServiceConfig;
import net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter.CarHireQuotesClientModelConverter;

/**
 * Creates the converter of quotes service answers for a service config. Written from
 * CarHireModelConverterFactoryImpl.
 */
public interface CarHireModelConverterFactory {

    CarHireQuotesClientModelConverter createCarHireQuotesClientModelConverter(CarHireServiceConfig carHireServiceConfig);
}
