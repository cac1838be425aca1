/*
 * handle and verify each take a deeplink's original URL with its analytics context, only handle
 * also gets a Context, and both report through a Completable.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import android.content.Context;

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;

import rx.Completable;

public interface DeeplinkHandler {

    Completable handle(Context context, String originalUrl, DeeplinkAnalyticsContext deeplinkAnalyticsContext);

    Completable verify(String originalUrl, DeeplinkAnalyticsContext deeplinkAnalyticsContext);

}
