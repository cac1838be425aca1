package net.brasaro.app.domain.common.deeplink.repository;

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;

import rx.Single;

public interface DeeplinkSchemaRepository {

    /**
     * The schema is read once and kept; failures are logged against the given context.
     */
    Single<DeeplinkSchema> getSchema(DeeplinkAnalyticsContext deeplinkAnalyticsContext);

}
