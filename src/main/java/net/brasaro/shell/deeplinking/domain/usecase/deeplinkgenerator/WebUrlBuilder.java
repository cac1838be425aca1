/*
 * Builds the web article deep link under the name "web", passing the article address in a single
 * "url" query parameter that Uri.Builder percent-encodes.
 */
package net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator;

import android.net.Uri;

import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam;

public class WebUrlBuilder extends AbstractDeeplinkGenerator<WebArticleNavigationParam> {

    @Override
    protected void addParameters(Uri.Builder builder, WebArticleNavigationParam param) {
        builder.appendQueryParameter("url", param.getUrl());
    }

    @Override
    public String getName() {
        return "web";
    }
}
