package net.brasaro.shell.deeplink.cache;

import io.reactivex.Single;

import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

/**
 * Supplies a {@link DeepLinkRegistry} for a given {@link DeeplinkAnalyticsContext}.
 */
public interface DeeplinkContextResolver {
    /**
     * The result is a Single, so each subscription gets exactly one registry or one error.
     */
    Single<DeepLinkRegistry> resolve(DeeplinkAnalyticsContext context);
}
