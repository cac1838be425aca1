/*
 * Works as a pass-through screen that opens one article URL in a custom tab and then finishes
 * itself. The URL arrives through createIntent's extra, or from saved state after recreation. On
 * each start the activity hands its intent to the deeplink utilities for analytics, opens the URL
 * and calls finish whether opening succeeds, fails or has no URL. getDeeplink rebuilds a deeplink
 * from the same URL. Its four dependencies are set through WebArticleComponentImpl.
 */
package net.brasaro.go.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brasaro.go.R;
import net.brasaro.go.di.GoAppComponent;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Callback;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public class WebArticleActivity extends GoActivityBase implements DeeplinkContextHandler {

    /**
     * Key shared by the launch intent extra and the saved-state bundle.
     */
    private static final String ARTICLE_URL_EXTRA = "web_article_url";

    private String articleUrl;

    WebUrlBuilder deeplinkResolver;

    DeeplinkAnalyticsTracker navigationUseCase;

    DeeplinkUtils deeplinkHandler;

    CustomTabsHandler articleLauncher;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebArticleActivity.class);
        intent.putExtra(ARTICLE_URL_EXTRA, url);
        return intent;
    }

    @Override
    protected int getNameResId() {
        return R.string.analytics_web_article_screen;
    }

    @NonNull
    @Override
    protected String getNavigationName() {
        return getString(R.string.analytics_web_article_screen);
    }

    @Override
    public void handleContext(@NonNull DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // Deeplink tracking is delegated together with the tracker and this activity as context.
        deeplinkHandler.trackDeeplink(navigationUseCase, deeplinkAnalyticsContext, this);
    }

    /**
     * The component is expected to be a WebArticleComponent; accept writes the four dependencies
     * into this activity.
     */
    @Override
    protected void initialize() {
        ((WebArticleComponent) getComponent()).accept(this);
    }

    @Override
    protected WebArticleComponent createDaggerComponent(AppComponent appComponent) {
        return WebArticleComponentImpl.builder()
                .appComponent((GoAppComponent) appComponent)
                .build();
    }

    @Nullable
    @Override
    public String getDeeplink() {
        // articleUrl is null until onCreate has run, or when the intent carried no URL.
        return deeplinkHandler.convert(deeplinkResolver, new WebArticleNavigationParam(articleUrl));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first launch reads the URL from the intent; a recreated instance reads it from the
        // bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            articleUrl = getIntent().getStringExtra(ARTICLE_URL_EXTRA);
        } else {
            articleUrl = savedInstanceState.getString(ARTICLE_URL_EXTRA, null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(ARTICLE_URL_EXTRA, articleUrl);

        if (fragmentFactory != null) fragmentFactory.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The intent goes to deeplink handling before any attempt to open the article.
        deeplinkHandler.handleIntent(getIntent(), this);

        if (articleUrl != null) {
            // Each branch ends in finish; any Throwable from opening is logged at low severity
            // with the URL as error body.
            try {
                articleLauncher.openUrl(this, articleUrl);
                finish();
            } catch (Throwable t) {
                ErrorEvent.create(t, CoreErrorType.GeneralError, "WebArticleActivity")
                        .withDescription("Could not open article from deeplink")
                        .withErrorBody(articleUrl)
                        .withSeverity(ErrorSeverity.Low)
                        .log();
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Only adds accept, through Callback, which WebArticleComponentImpl implements as member
     * injection.
     */
    interface WebArticleComponent extends Callback<WebArticleActivity> {
    }
}
