/*
 * Reuses HomePageHandler's conversion and navigation unchanged for the price-alert deeplink and
 * overrides only the reported name.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;

import rx.Scheduler;

public class PriceAlertPageHandler extends HomePageHandler {
    public PriceAlertPageHandler(DeeplinkParameterValidator deeplinkParameterValidator,
                                 NavigationHelper navigationHelper,
                                 DeeplinkParameterGlobalValidator globalValidator,
                                 DeeplinkMacroGenerator macroGenerator,
                                 Scheduler scheduler,
                                 DeeplinkAnalyticsLogger logger) {
        // HomePageHandler's constructor takes the navigation helper second, the same order as this
        // constructor, so the arguments pass through as they are.
        super(deeplinkParameterValidator, navigationHelper, globalValidator, macroGenerator, scheduler, logger);
    }

    @Override
    public String getName() {
        // This name is the only thing that sets this handler apart from its parent.
        return "pricealert";
    }
}
