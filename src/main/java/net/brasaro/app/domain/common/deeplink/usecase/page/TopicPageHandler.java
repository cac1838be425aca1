/*
 * Handles the topic-page deeplink by copying the place id and type from the resolved deeplink
 * parameters into a TopicNavigationParam. navigate passes that parameter to the topic screen
 * without any gate.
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
import net.brasaro.app.entity.topic.TopicNavigationParam;

import rx.Scheduler;
import rx.Single;

public class TopicPageHandler extends BasePageHandler<TopicNavigationParam> {
    private NavigationHelper navigationHelper;

    /**
     * Unlike the sibling handlers, this constructor takes the macro generator before the global
     * validator. Callers must pass the arguments in this order, because both are distinct types
     * and swapping them will not compile.
     */
    public TopicPageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
                            final NavigationHelper navigationHelper,
                            final DeeplinkMacroGenerator macroGenerator,
                            final DeeplinkParameterGlobalValidator globalValidator,
                            final Scheduler scheduler,
                            final DeeplinkAnalyticsLogger logger) {
        // Arguments go to the base constructor in its own order, the same order this constructor
        // uses.
        super(deeplinkParameterValidator, macroGenerator, globalValidator, scheduler, logger);
        this.navigationHelper = navigationHelper;
    }

    @Override
    public String getName() {
        // Fixed name this handler reports.
        return "topicpage";
    }

    @Override
    void navigate(Context context, TopicNavigationParam navigationParam, DeeplinkAnalyticsContext analyticsContext) {
        navigationHelper.navigateToTopic(context, navigationParam, analyticsContext);
    }

    @Override
    public Single<TopicNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        Map<String, String> deeplinkParams = analyticsContext.getResolvedParams();

        // The lookups below need the map, so a null map fails here with a descriptive
        // IllegalStateException.
        if (deeplinkParams == null) {
            throw new IllegalStateException("Query params should not be null at this point");
        }

        // Both values are copied as raw strings without checks. A missing key gives null in that
        // slot instead of an error.
        TopicNavigationParam navigationParam = new TopicNavigationParam(deeplinkParams.get("placeid"), deeplinkParams.get("type"));
        // The conversion is synchronous, and its result is wrapped in an already-completed Single.
        return Single.just(navigationParam);
    }

}
