package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Completable;

import java.util.Map;

import net.brasaro.shell.deeplinking.domain.usecase.NamedItem;
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

/**
 * A contract definition which is required by every feature supporting deep link.
 */
public interface DeeplinkNavigationContract extends NamedItem {
    /**
     * The method to decode url components and forward them to the implementation of page which might need more sophisticated processing.
     *
     * @param variantKey    specifies the schema variant
     * @param queryParams   specifies the component group combined.
     * @param registry      holds schema context for lookup parameters.
     * @param analyticsContext analytics context which logs the parameters.
     */
    Completable navigate(
            String variantKey,
            Map<String, String> queryParams,
            DeepLinkRegistry registry,
            DeeplinkAnalyticsContext analyticsContext);

    /**
     * Supports navigation with navigation context.
     *
     * @param context the context used for navigation.
     * @param variantKey specifies the schema variant
     * @param queryParams specifies the component group combined.
     * @param registry holds schema context for lookup parameters.
     * @param analyticsContext analytics context which logs the parameters.
     */
    Completable navigateWithContext(
            Context context,
            String variantKey,
            Map<String, String> queryParams,
            DeepLinkRegistry registry,
            DeeplinkAnalyticsContext analyticsContext);
}
