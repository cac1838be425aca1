/*
 * Declares one factory from which the flights SDK gets its browse, pricing v3 and geo converters,
 * and as a ModelConverterFactoryBase it fits where any SDK's converter factory is expected.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.go.sdk.common.factory.ModelConverterFactoryBase;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.internal.util.BrowseClientModelConverter;
import net.brasaro.go.sdk.flightssdk.internal.util.GeoModelConverter;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3ConverterImpl;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Makes the flights SDK's model converters for the older clients (ClientImplBase form), each for
 * the culture settings it is given.
 */
public interface FlightsModelConverterFactory extends ModelConverterFactoryBase {
    BrowseClientModelConverter createBrowseClientModelConverter(CultureSettings cultureSettings);

    /**
     * Returns the concrete PricingModelV3ConverterImpl, not an interface, and needs the user
     * locale, an image size string and the ADVS widget converters on top of culture settings.
     */
    PricingModelV3ConverterImpl createPricingModelV3Converter(CultureSettings cultureSettings, String userLocale, String imageSize, AdvsWidgetConverters advsWidgetConverters);

    GeoModelConverter createGeoModelConverter(TimeZoneTranslator timeZoneTranslator, CultureSettings cultureSettings);
}
