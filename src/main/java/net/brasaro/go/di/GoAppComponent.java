package net.brasaro.go.di;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

/**
 * What the app graph hands the web article screen: the custom tabs handler that opens the article,
 * and the web URL builder, deep link analytics tracker and deep link utils that track and rebuild
 * its deep link.
 */
public interface GoAppComponent {

    CustomTabsHandler getCustomTabsHandler();

    WebUrlBuilder getWebUrlBuilder();

    DeeplinkAnalyticsTracker getDeeplinkAnalyticsTracker();

    DeeplinkUtils getDeeplinkUtils();
}
