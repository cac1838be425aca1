/*
 * Handles the home deeplink. It always emits a fresh, empty HomeNavigationParam and then routes to
 * the home screen through the NavigationRouter kept in a field for navigateTo.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;

public class HomeDeeplinkUseCase extends AbstractDeeplinkPageUseCase<HomeNavigationParam> {

    private final NavigationRouter navigationRouter;

    public HomeDeeplinkUseCase(ParameterResolver parameterResolver,
                               NavigationRouter navigationRouter,
                               GlobalValidator globalValidator,
                               MacroResolver macroResolver,
                               Scheduler workThread,
                               DeeplinkAnalyticsLogger analyticsLogger) {
        // The parent takes the macro resolver before the global validator, which is the reverse of
        // this constructor's argument order.
        super(parameterResolver, macroResolver, globalValidator, workThread, analyticsLogger);

        this.navigationRouter = navigationRouter;
    }

    @Override
    protected void navigateTo(Context context, HomeNavigationParam homeNavigationParam, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // The trailing true is a fixed flag passed on every home navigation.
        navigationRouter.navigateToHome(context, homeNavigationParam, deeplinkAnalyticsContext, true);
    }

    @Override
    public Single<HomeNavigationParam> loadParameter(DeeplinkAnalyticsContext deeplinkContext) {
        // The deeplink context, including its query parameters, is not read, so every home link
        // produces the same param.
        return Single.just(new HomeNavigationParam());
    }

    @Override
    public String getName() {
        return "home";
    }
}
