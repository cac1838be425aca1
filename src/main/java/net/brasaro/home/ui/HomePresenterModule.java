/*
 * Builds a HomeDeeplinkPresenter directly from its four dependencies. Each createPresenter call
 * returns a new presenter, and HomeModuleFactory supplies the arguments.
 */
package net.brasaro.home.ui;

import net.brasaro.home.HomeDeepLink;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;

public class HomePresenterModule {

    HomeDeeplinkPresenter createPresenter(DeeplinkAnalyticsTracker deeplinkAnalyticsTracker, HomeDeepLink homeDeepLink, DeeplinkUtils deeplinkUtils, ACGConfigurationRepository acgConfigurationRepository) {
        return new HomeDeeplinkPresenter(deeplinkAnalyticsTracker, homeDeepLink, deeplinkUtils, acgConfigurationRepository);
    }

}
