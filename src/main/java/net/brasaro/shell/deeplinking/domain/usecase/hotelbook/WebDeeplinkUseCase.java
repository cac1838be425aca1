/*
 * Handles the web deeplink. loadParameter puts the url query parameter into a
 * WebArticleNavigationParam, and navigateTo passes that param with the analytics context to
 * NavigationRouter. The other dependencies go to the base class constructor.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam;

public class WebDeeplinkUseCase extends AbstractDeeplinkPageUseCase<WebArticleNavigationParam> {
    /**
     * Router used only by navigateTo.
     */
    private NavigationRouter handler;

    public WebDeeplinkUseCase(ParameterResolver parameterResolver, NavigationRouter navigationRouter, GlobalValidator parameterValidator, MacroResolver macroResolver, Scheduler scheduler, DeeplinkAnalyticsLogger analyticsLogger) {
        super(parameterResolver, macroResolver, parameterValidator, scheduler, analyticsLogger);
        this.handler = navigationRouter;
    }

    @Override
    protected void navigateTo(Context context, WebArticleNavigationParam webArticleNavigationParam, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // Hands navigation entirely to the router, with the param as loadParameter built it.
        this.handler.navigateToDestination(context, webArticleNavigationParam, deeplinkAnalyticsContext);
    }

    @Override
    public Single<WebArticleNavigationParam> loadParameter(DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        Map<String, String> queryParams = deeplinkAnalyticsContext.getQueryParams();
        // The query map must be present, or IllegalStateException is thrown straight away. A
        // missing url key still succeeds and wraps null.
        if (queryParams != null) {
            return Single.just(new WebArticleNavigationParam(queryParams.get("url")));
        }
        throw new IllegalStateException("Query params should not be null at this point");
    }

    @Override
    public String getName() {
        // Fixed name of this use case, the same on every call.
        return "web";
    }
}
