/*
 * Handles the inspiration deeplink by reusing FlightsExploreDeeplinkUseCase unchanged except for
 * its name. Parameter loading and navigation both come from that parent.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import io.reactivex.Scheduler;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.app.di.navigation.ExploreHomeNavigator;

public class InspirationDeeplinkUseCase extends FlightsExploreDeeplinkUseCase {
    public InspirationDeeplinkUseCase(
            ParameterResolver parameterResolver,
            LegacyNavigationHelper legacyNavigationHelper,
            GeoLookupDataHandler geoLookupDataHandler,
            GlobalValidator globalValidator,
            MacroResolver macroResolver,
            Scheduler workThread,
            DeeplinkAnalyticsLogger analyticsLogger,
            ExploreHomeNavigator exploreHomeNavigator,
            DateFormatter originDateFormatter,
            DateFormatter destinationDateFormatter) {
                super(parameterResolver,
                        legacyNavigationHelper,
                        originDateFormatter,
                        destinationDateFormatter,
                        geoLookupDataHandler,
                        globalValidator,
                        macroResolver,
                        workThread,
                        analyticsLogger,
                        exploreHomeNavigator);
    }

    @Override
    public String getName() {
        // This is the only override, so this use case differs from its parent by this identifier
        // alone.
        return "inspiration";
    }
}
