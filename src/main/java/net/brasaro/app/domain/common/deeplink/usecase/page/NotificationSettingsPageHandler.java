/*
 * Handles the notification-settings deeplink. It takes no deeplink data and applies no gate:
 * convertPageParameter returns an empty parameter, and navigate goes straight to the notification
 * settings screen.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.notificationsettings.NotificationSettingsNavigationParam;

import rx.Scheduler;
import rx.Single;

public class NotificationSettingsPageHandler extends BasePageHandler<NotificationSettingsNavigationParam> {
    /**
     * The only collaborator kept by this handler. The other dependencies go to the base class.
     */
    private NavigationHelper navigationHelper;

    public NotificationSettingsPageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
                                           final NavigationHelper navigationHelper,
                                           final DeeplinkParameterGlobalValidator globalValidator,
                                           final DeeplinkMacroGenerator macroGenerator,
                                           final Scheduler scheduler,
                                           final DeeplinkAnalyticsLogger logger) {
        // Forwards to the base constructor with the macro generator before the global validator.
        super(deeplinkParameterValidator, macroGenerator, globalValidator, scheduler, logger);
        this.navigationHelper = navigationHelper;
    }

    @Override
    public String getName() {
        // Fixed name this handler reports.
        return "notificationsettings";
    }

    @Override
    void navigate(Context context, NotificationSettingsNavigationParam navigationParam,
                  DeeplinkAnalyticsContext analyticsContext) {
        // navigationParam is not forwarded. The navigator gets only the context and the analytics
        // context, so anything placed in the parameter has no effect.
        navigationHelper.navigateToNotificationSettings(context, analyticsContext);
    }

    @Override
    public Single<NotificationSettingsNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        // Always returns a new, empty parameter and never reads the analytics context.
        return Single.just(new NotificationSettingsNavigationParam());
    }
}
