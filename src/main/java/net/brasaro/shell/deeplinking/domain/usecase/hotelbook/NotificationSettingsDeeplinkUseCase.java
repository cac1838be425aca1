/*
 * Handles the notification-settings deeplink. loadParameter emits a fresh, empty
 * NotificationSettingsNavigationParam without reading the context, and navigateTo routes through
 * the NavigationRouter kept in a field.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import net.brasaro.app.entity.notificationsettings.NotificationSettingsNavigationParam;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.di2.NavigationRouter;

public class NotificationSettingsDeeplinkUseCase extends AbstractDeeplinkPageUseCase<NotificationSettingsNavigationParam> {
    /**
     * Set only in the constructor and read only by navigateTo.
     */
    private NavigationRouter navigationRouter;

    public NotificationSettingsDeeplinkUseCase(ParameterResolver parameterResolver,
                                               NavigationRouter navigationRouter,
                                               GlobalValidator globalValidator,
                                               MacroResolver macroResolver,
                                               Scheduler workThread,
                                               DeeplinkAnalyticsLogger analyticsLogger) {
        // The parent receives the macro resolver ahead of the validator, which reverses this
        // constructor's order.
        super(parameterResolver, macroResolver, globalValidator, workThread, analyticsLogger);
        this.navigationRouter = navigationRouter;
    }

    @Override
    protected void navigateTo(Context context, NotificationSettingsNavigationParam notificationSettingsNavigationParam, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // Calls navigateToDiscover with only the context and the analytics context. The navigation
        // param built by loadParameter is not passed on.
        navigationRouter.navigateToDiscover(context, deeplinkAnalyticsContext);
    }

    @Override
    public Single<NotificationSettingsNavigationParam> loadParameter(DeeplinkAnalyticsContext deeplinkContext) {
        // Every link gets the same value, since no query parameter is read.
        return Single.just(new NotificationSettingsNavigationParam());
    }

    @Override
    public String getName() {
        return "notificationsettings";
    }
}
