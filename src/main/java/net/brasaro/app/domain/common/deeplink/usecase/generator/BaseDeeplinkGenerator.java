/*
 * Builds a deep link string from a typed parameter: a fixed scheme, the subclass's getName() as
 * the authority, the subclass's query parameters, and then a creator marker.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

public abstract class BaseDeeplinkGenerator<T> implements DeeplinkGenerator<T> {
    @Override
    public String convertToLink(T param) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("skyscanner")
                .authority(getName());
        // Subclass parameters are added first, so creator is always the last query parameter in
        // every generated link.
        appendParams(builder, param);
        // Every generated deep link is marked as created by the app
        builder.appendQueryParameter("creator", "androidapp");

        return builder.build().toString();
    }

    /**
     * Subclasses add their query parameters to the builder here; an implementation that adds
     * nothing still yields a valid link.
     */
    abstract void appendParams(Uri.Builder builder, T param);
}
