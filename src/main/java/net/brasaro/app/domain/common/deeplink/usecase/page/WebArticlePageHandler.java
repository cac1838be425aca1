/*
 * Handles the web deeplink by taking the "url" value from the resolved deeplink parameters and
 * opening it as a web article. convertPageParameter builds the WebArticleNavigationParam, and
 * navigate forwards it with no feature flag or login check.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import java.util.Map;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam;

import rx.Scheduler;
import rx.Single;

public class WebArticlePageHandler extends BasePageHandler<WebArticleNavigationParam> {
    /**
     * Set once in the constructor and used only by navigate.
     */
    private NavigationHelper navigationHelper;

    public WebArticlePageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
                                 final NavigationHelper navigationHelper,
                                 final DeeplinkParameterGlobalValidator globalValidator,
                                 final DeeplinkMacroGenerator macroGenerator,
                                 final Scheduler scheduler,
                                 final DeeplinkAnalyticsLogger logger) {
        super(deeplinkParameterValidator, macroGenerator, globalValidator, scheduler, logger);
        this.navigationHelper = navigationHelper;
    }

    @Override
    public String getName() {
        // Fixed name this handler reports.
        return "web";
    }

    @Override
    void navigate(Context context, WebArticleNavigationParam navigationParam, DeeplinkAnalyticsContext analyticsContext) {
        // The parameter and analytics context go to the web-article navigation unchanged.
        navigationHelper.navigateToWebArticle(context, navigationParam, analyticsContext);
    }

    @Override
    public Single<WebArticleNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        Map<String, String> deeplinkParams = analyticsContext.getResolvedParams();

        if (deeplinkParams == null) {
            // A null resolved map fails fast here, before the "url" lookup.
            throw new IllegalStateException("Query params should not be null at this point");
        }

        // The url is passed on exactly as resolved, with no format check. An absent key gives a
        // parameter holding null.
        WebArticleNavigationParam navigationParam = new WebArticleNavigationParam(deeplinkParams.get("url"));
        return Single.just(navigationParam);
    }
}
