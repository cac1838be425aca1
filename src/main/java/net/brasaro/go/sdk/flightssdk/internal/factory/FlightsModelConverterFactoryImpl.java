/*
 * Builds converter objects for browse, pricing and geo, constructing a new instance on every call
 * and passing the arguments straight to its constructor. The class holds no state, so one instance
 * can serve any number of callers.
 */
package net.brasaro.go.sdk.flightssdk.internal.factory;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.internal.util.BrowseClientModelConverter;
import net.brasaro.go.sdk.flightssdk.internal.util.BrowseClientModelConverterImpl;
import net.brasaro.go.sdk.flightssdk.internal.util.GeoModelConverter;
import net.brasaro.go.sdk.flightssdk.internal.util.GeoModelConverterImpl;
import net.brasaro.go.sdk.flightssdk.internal.util.PricingModelV3ConverterImpl;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;

public class FlightsModelConverterFactoryImpl implements FlightsModelConverterFactory {

    @Override
    public BrowseClientModelConverter createBrowseClientModelConverter(CultureSettings cultureSettings) {
        return new BrowseClientModelConverterImpl(cultureSettings);
    }

    @Override
    public PricingModelV3ConverterImpl createPricingModelV3Converter(CultureSettings cultureSettings, String userLocale, String imageSize, AdvsWidgetConverters advsWidgetConverters) {
        // Unlike the other two methods, this one declares the concrete PricingModelV3ConverterImpl
        // as its return type. The four arguments are passed on in the order received.
        return new PricingModelV3ConverterImpl(cultureSettings, userLocale, imageSize, advsWidgetConverters);
    }

    @Override
    public GeoModelConverter createGeoModelConverter(TimeZoneTranslator timeZoneTranslator, CultureSettings cultureSettings) {
        return new GeoModelConverterImpl(timeZoneTranslator, cultureSettings);
    }
}
