/*
 * Handles the profile deeplink. It ignores any deeplink parameters and always opens the profile
 * screen with one fixed parameter.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.profile.ProfileNavigationParam;
import net.brasaro.go.core.tid.TidForceStart;

import rx.Scheduler;
import rx.Single;

public class ProfilePageHandler extends BasePageHandler<ProfileNavigationParam> {
    /**
     * Set once in the constructor and used only by navigate.
     */
    private NavigationHelper navigationHelper;

    public ProfilePageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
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
        // Fixed name this handler reports. It differs from the class name.
        return "profilehome";
    }

    @Override
    void navigate(Context context, ProfileNavigationParam navigationParam, DeeplinkAnalyticsContext analyticsContext) {
        // Hands the converted parameter to the profile navigation unchanged. There is no feature
        // flag or login check.
        navigationHelper.navigateToProfile(context, navigationParam, analyticsContext, true);
    }

    @Override
    public Single<ProfileNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        // Every profile deeplink produces the same parameter, TidForceStart.None with false,
        // whatever the context holds.
        return Single.just(new ProfileNavigationParam(TidForceStart.None, false));
    }

}
