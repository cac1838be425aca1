/*
 * Handles the home deeplink page. convertPageParameter ignores the analytics context and emits a
 * new HomeNavigationParam immediately, and navigate forwards that param with the analytics context
 * to NavigationHelper.navigateToHome. No query parameters are read, so values in the link never
 * reach the home screen.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.home.HomeNavigationParam;

import rx.Scheduler;
import rx.Single;

public class HomePageHandler extends BasePageHandler<HomeNavigationParam> {

    /**
     * Held by this class because the base constructor does not take a NavigationHelper.
     */
    private NavigationHelper navigationHelper;

    public HomePageHandler(DeeplinkParameterValidator deeplinkParameterValidator, NavigationHelper navigationHelper, DeeplinkParameterGlobalValidator globalValidator, DeeplinkMacroGenerator macroGenerator, Scheduler ioScheduler, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        super(deeplinkParameterValidator, macroGenerator, globalValidator, ioScheduler, deeplinkAnalyticsLogger);
        this.navigationHelper = navigationHelper;
    }

    @Override
    void navigate(Context context, HomeNavigationParam param, DeeplinkAnalyticsContext analyticsContext) {
        navigationHelper.navigateToHome(context, param, analyticsContext, true);
    }

    @Override
    public Single<HomeNavigationParam> convertPageParameter(DeeplinkAnalyticsContext context) {
        // Completes on subscription with no I/O and no scheduler switch.
        return Single.just(new HomeNavigationParam());
    }

    @Override
    public String getName() {
        return "home";
    }
}
