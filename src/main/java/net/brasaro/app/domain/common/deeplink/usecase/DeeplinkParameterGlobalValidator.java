package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.Map;
import java.util.Set;

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;

import rx.Single;

public interface DeeplinkParameterGlobalValidator {

    /**
     * Emits true only if the global rule of every opened overlay accepts the params.
     */
    Single<Boolean> validate(Map<String, String> params, Set<String> openedOverlaysNames, DeeplinkAnalyticsContext deeplinkAnalyticsContext);

}
