/*
 * Registers the notification settings deep link under the name "notificationsettings";
 * addParameters appends nothing, so this class adds no query parameters.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator;

import android.net.Uri;

import net.brasaro.app.entity.notificationsettings.NotificationSettingsNavigationParam;

public class NotificationSettingsUrlBuilder extends AbstractDeeplinkGenerator<NotificationSettingsNavigationParam> {

    @Override
    protected void addParameters(Uri.Builder builder, NotificationSettingsNavigationParam param) {
        //no-op. notification settings has no params
    }

    @Override
    public String getName() {
        return "notificationsettings";
    }
}
