/*
 * Supplies a NotificationsPresenter built from a push-preference switch repository, a
 * notification-settings deeplink generator, a deeplink validator and an ACG configuration
 * repository. They are passed to the constructor in that order.
 */
package net.brasaro.app.di.settings;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.presentation.settings.presenter.NotificationsPresenter;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public class NotificationsActivityModule {

    /* package */ NotificationsPresenter provideNotificationsPresenter(PushPreferenceSwitchRepository switchRepository, NotificationSettingsDeeplinkGenerator generator, DeeplinkPageValidator validator, ACGConfigurationRepository acgConfigurationRepository) {
        // Each call builds a new presenter; the module keeps no instance.
        return new NotificationsPresenter(switchRepository, generator, validator, acgConfigurationRepository);
    }
}
