/*
 * Static helpers shared by the deeplink converters and by the code that reacts to deeplinks.
 * getQueryMap turns a URI query into a name-to-value map, and the legacy, website and short-link
 * converters read parameters through it. The checkpoint methods read analytics context through rx
 * Func0 providers. An intent without that context produces no handler call, and the current
 * deeplink reaches a page validator as a provider rather than as a string.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.brasaro.app.domain.common.deeplink.usecase.generator.DeeplinkGenerator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider;

import rx.functions.Func0;

public final class DeeplinkUtils {

    /**
     * Keeps one entry per parameter name, using the first value getQueryParameter finds, and drops
     * names whose value is absent or empty: ?a=1&b=&a=2 yields only {a=1}. Callers may rely on
     * every value being non-null and non-empty, but not on any ordering.
     */
    public static Map<String, String> getQueryMap(Uri uri) {
        Map<String, String> queryMap = new HashMap<>();

        final Iterator<String> it = uri.getQueryParameterNames().iterator();
        while (it.hasNext()) {
            final String key = it.next();
            final String value = uri.getQueryParameter(key);
            if (value != null && !value.isEmpty()) {
                queryMap.put(key, value);
            }
        }

        return queryMap;
    }

    /**
     * The "DeeplinkParam" extra is read inside the provider, so it is fetched only when the
     * private overload calls it.
     */
    public static void deeplinkCheckPoint(final Intent intent, DeeplinkCheckPointHandler deeplinkCheckPointHandler) {
        deeplinkCheckPoint(new Func0<DeeplinkAnalyticsContext>() {
            @Override
            public DeeplinkAnalyticsContext call() {
                return intent.getParcelableExtra("DeeplinkParam");
            }
        }, deeplinkCheckPointHandler);
    }

    private static void deeplinkCheckPoint(Func0<DeeplinkAnalyticsContext> deeplinkAnalyticsContextProvider, DeeplinkCheckPointHandler deeplinkCheckPointHandler) {
        DeeplinkAnalyticsContext deeplinkAnalyticsContext = deeplinkAnalyticsContextProvider.call();
        // When the intent carries no analytics context, the handler is not called at all.
        if (deeplinkAnalyticsContext != null) {
            deeplinkCheckPointHandler.deeplinkCheckpoint(deeplinkAnalyticsContext);
        }
    }

    public static <T> String getDeeplink(DeeplinkGenerator<T> deeplinkGenerator, T deeplinkRequest) {
        return deeplinkGenerator.convertToLink(deeplinkRequest);
    }

    public static void sendDeeplinkCheckpoint(DeeplinkPageValidator deeplinkPageValidator, final DeeplinkAnalyticsContext deeplinkAnalyticsContext, final DeeplinkProvider deeplinkProvider) {
        // getDeeplink is wrapped in a Func0, so the provider is read only if and when validate
        // calls the function.
        deeplinkPageValidator.validate(deeplinkAnalyticsContext, new Func0<String>() {
            @Override
            public String call() {
                return deeplinkProvider.getDeeplink();
            }
        });
    }
}
