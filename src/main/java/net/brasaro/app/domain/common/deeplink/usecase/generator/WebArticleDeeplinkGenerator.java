/*
 * Wraps a web URL in a deep link under the web authority. The URL goes in a single url parameter,
 * which Uri.Builder percent-encodes so that any query string in the URL stays inside that one
 * value.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam;

public class WebArticleDeeplinkGenerator extends BaseDeeplinkGenerator<WebArticleNavigationParam> {

    private static final String WEB_ARTICLE_AUTHORITY = "web";

    @Override
    void appendParams(Uri.Builder builder, WebArticleNavigationParam param) {
        builder.appendQueryParameter("url", param.getUrl());
    }

    @Override
    public String getName() {
        return WEB_ARTICLE_AUTHORITY;
    }
}
