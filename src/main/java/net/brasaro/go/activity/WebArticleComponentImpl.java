/*
 * Builds the WebArticleActivity component around a required GoAppComponent. accept fetches four
 * dependencies from that app component, checks that none is null, and writes them into the
 * activity through WebArticleMembersInjector's static setters.
 */
package net.brasaro.go.activity;

import dagger.internal.Preconditions;

import net.brasaro.go.di.GoAppComponent;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

@SuppressWarnings("unchecked")
final class WebArticleComponentImpl implements WebArticleActivity.WebArticleComponent {
    private final GoAppComponent appComponent;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void accept(WebArticleActivity webArticleActivity) {
        injectMembers(webArticleActivity);
    }

    private WebArticleActivity injectMembers(WebArticleActivity instance) {
        // Each checkNotNullFromComponent call throws if the app component supplies null, so a
        // partly injected activity fails during injection rather than later.
        WebArticleMembersInjector.injectArticleLauncher(instance, (CustomTabsHandler) Preconditions.checkNotNullFromComponent(appComponent.getCustomTabsHandler()));
        WebArticleMembersInjector.injectDeeplinkResolver(instance, (WebUrlBuilder) Preconditions.checkNotNullFromComponent(appComponent.getWebUrlBuilder()));
        WebArticleMembersInjector.injectNavigationUseCase(instance, (DeeplinkAnalyticsTracker) Preconditions.checkNotNullFromComponent(appComponent.getDeeplinkAnalyticsTracker()));
        WebArticleMembersInjector.injectDeeplinkHandler(instance, (DeeplinkUtils) Preconditions.checkNotNullFromComponent(appComponent.getDeeplinkUtils()));
        // accept ignores the returned instance.
        return instance;
    }

    private WebArticleComponentImpl(Builder builder) {
        this.appComponent = builder.appComponent;
    }

    static final class Builder {
        private GoAppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(GoAppComponent appComponent) {
            // Rejects a null component as soon as it is passed in.
            this.appComponent = (GoAppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WebArticleActivity.WebArticleComponent build() {
            // Throws if appComponent was never set, so build cannot produce a component without
            // one.
            Preconditions.checkBuilderRequirement(appComponent, GoAppComponent.class);
            return new WebArticleComponentImpl(this);
        }
    }
}
