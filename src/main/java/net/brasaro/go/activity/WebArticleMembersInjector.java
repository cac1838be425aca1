/*
 * Injects WebArticleActivity's four package-private dependency fields from Providers. Its static
 * setters are also called directly by WebArticleComponentImpl, which passes values without
 * Providers.
 */
package net.brasaro.go.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public final class WebArticleMembersInjector implements MembersInjector<WebArticleActivity> {
    private final Provider<CustomTabsHandler> articleLauncherProvider;

    private final Provider<WebUrlBuilder> deeplinkResolverProvider;

    private final Provider<DeeplinkAnalyticsTracker> navigationUseCaseProvider;

    private final Provider<DeeplinkUtils> deeplinkHandlerProvider;

    /**
     * Stores the Providers without resolving them; nothing is fetched until injectMembers runs.
     */
    public WebArticleMembersInjector(Provider<CustomTabsHandler> articleLauncherProvider, Provider<WebUrlBuilder> deeplinkResolverProvider, Provider<DeeplinkAnalyticsTracker> navigationUseCaseProvider, Provider<DeeplinkUtils> deeplinkHandlerProvider) {
        this.articleLauncherProvider = articleLauncherProvider;
        this.deeplinkResolverProvider = deeplinkResolverProvider;
        this.navigationUseCaseProvider = navigationUseCaseProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    }

    @Override
    public void injectMembers(WebArticleActivity instance) {
        // Each injectMembers call runs get on all four Providers, so whether instances are shared
        // between activities depends on the Providers supplied.
        injectArticleLauncher(instance, articleLauncherProvider.get());
        injectDeeplinkResolver(instance, deeplinkResolverProvider.get());
        injectNavigationUseCase(instance, navigationUseCaseProvider.get());
        injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    }

    /**
     * The setters are static and assign the fields directly, so callers can inject in any order
     * and skip this class's Providers entirely.
     */
    public static void injectArticleLauncher(WebArticleActivity instance, CustomTabsHandler articleLauncher) {
        instance.articleLauncher = articleLauncher;
    }

    public static void injectNavigationUseCase(WebArticleActivity instance, DeeplinkAnalyticsTracker navigationUseCase) {
        instance.navigationUseCase = navigationUseCase;
    }

    public static void injectDeeplinkHandler(WebArticleActivity instance, DeeplinkUtils deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectDeeplinkResolver(WebArticleActivity instance, WebUrlBuilder deeplinkResolver) {
        instance.deeplinkResolver = deeplinkResolver;
    }
}
