/*
 * Deep link page for the explore home screen, registered under the name "explorehome". It adds no
 * parameter handling of its own, so the base class's schema checks and validation decide whether
 * navigation happens, and it then routes through NavigationRouter.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import net.brasaro.app.presentation.explorehome.model.ExploreHomeLegacyNavigationParam;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di2.NavigationRouter;

public class ExploreHomeDeeplinkUseCase extends AbstractDeeplinkPageUseCase<ExploreHomeLegacyNavigationParam> {

    private final NavigationRouter navigator;

    public ExploreHomeDeeplinkUseCase(ParameterResolver valueResolver,
                                      NavigationRouter navigator,
                                      GlobalValidator variantValidator,
                                      MacroResolver parameterResolver,
                                      Scheduler scheduler,
                                      DeeplinkAnalyticsLogger analyticsLogger) {
        super(
                valueResolver,
                parameterResolver,
                variantValidator,
                scheduler,
                analyticsLogger);
        this.navigator = navigator;
    }

    @Override
    protected void navigateTo(Context context, ExploreHomeLegacyNavigationParam page, DeeplinkAnalyticsContext analyticsContext) {
        // The loaded page parameter is not used; the router gets the context and the analytics
        // context, with true as its flag.
        navigator.navigateToDeeplink(context, analyticsContext, true);
    }

    @Override
    public String getName() {
        return "explorehome";
    }

    @Override
    public Single<ExploreHomeLegacyNavigationParam> loadParameter(DeeplinkAnalyticsContext analyticsContext) {
        // Emits a new, empty parameter right away and reads nothing from the query params, so this
        // step cannot fail.
        return Single.just(new ExploreHomeLegacyNavigationParam());
    }
}
