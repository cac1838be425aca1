/*
 * A deeplink handler for one page, filed under its name. handle and verify both receive the
 * requested variant, the query params, the schema and the analytics context, and only handle also
 * gets a Context. Each reports through a Completable.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.HasName;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;

import rx.Completable;

public interface DeeplinkPageHandler extends HasName {

    String getName();

    Completable handle(Context context, String requestedVariant, Map<String, String> queryParams, DeeplinkSchema schema, DeeplinkAnalyticsContext deeplinkAnalyticsContext);

    Completable verify(String requestedVariant, Map<String, String> queryParams, DeeplinkSchema deeplinkSchema, DeeplinkAnalyticsContext deeplinkAnalyticsContext);

}
