/*
 * Produces the notification settings deep link under the notificationsettings authority. The
 * navigation parameter is not read, so the only query parameter is the creator marker added by the
 * base class.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.notificationsettings.NotificationSettingsNavigationParam;

public class NotificationSettingsDeeplinkGenerator extends BaseDeeplinkGenerator<NotificationSettingsNavigationParam> {

    private static final String NOTIFICATION_SETTINGS_AUTHORITY = "notificationsettings";

    @Override
    void appendParams(Uri.Builder builder, NotificationSettingsNavigationParam param) {
        // no params
    }

    @Override
    public String getName() {
        return NOTIFICATION_SETTINGS_AUTHORITY;
    }
}
