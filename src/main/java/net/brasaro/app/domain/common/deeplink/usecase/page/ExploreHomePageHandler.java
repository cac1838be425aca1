/*
 * Handles the explore-home deeplink page without reading any deeplink parameters.
 * convertPageParameter emits a fresh ExploreHomeNavigationParam at once, and navigate opens
 * explore home through NavigationHelper with a fixed autosuggest setup. The two methods are linked
 * only by the handler's type parameter, so nothing in the link changes where the user lands.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.flights.inspiration.FlightsAutosuggestNavigationParam;
import net.brasaro.app.presentation.explorehome.model.ExploreHomeNavigationParam;
import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

import rx.Scheduler;
import rx.Single;

public class ExploreHomePageHandler extends BasePageHandler<ExploreHomeNavigationParam> {

    /**
     * Held by this class because the base constructor does not take a NavigationHelper.
     */
    private NavigationHelper navigationHelper;

    public ExploreHomePageHandler(DeeplinkParameterValidator deeplinkParameterValidator, NavigationHelper navigationHelper, DeeplinkParameterGlobalValidator globalValidator, DeeplinkMacroGenerator macroGenerator, Scheduler ioScheduler, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        super(deeplinkParameterValidator, macroGenerator, globalValidator, ioScheduler, deeplinkAnalyticsLogger);
        this.navigationHelper = navigationHelper;
    }

    @Override
    void navigate(Context context, ExploreHomeNavigationParam param, DeeplinkAnalyticsContext analyticsContext) {
        // Builds a new autosuggest param on every call, with the DESTINATION type, an empty
        // SearchConfig and both flags false; the param argument is not consulted.
        navigationHelper.navigateToExploreHome(context, new FlightsAutosuggestNavigationParam(AutoSuggestType.DESTINATION, SearchConfig.empty(), false, false), analyticsContext, true);
    }

    @Override
    public Single<ExploreHomeNavigationParam> convertPageParameter(DeeplinkAnalyticsContext context) {
        // Single.just emits on subscription with no I/O and no scheduler switch, and the analytics
        // context is ignored.
        return Single.just(new ExploreHomeNavigationParam());
    }

    @Override
    public String getName() {
        return "explorehome";
    }
}
