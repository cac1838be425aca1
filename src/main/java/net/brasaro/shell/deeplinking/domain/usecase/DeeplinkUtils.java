/*
 * Helpers for deeplink handling: delivering an analytics context carried in an Intent, turning URI
 * query params into a map, generating URIs, and forwarding tracking. parseQueryParams is the
 * static helper that DeeplinkRouterImpl uses to feed page handlers. trackDeeplink passes the
 * provider's getDeeplink as a lazy supplier, so the tracker decides whether the deeplink is ever
 * read.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.UriGenerator;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public final class DeeplinkUtils {

	public void handleIntent(Intent intent, DeeplinkContextHandler handler) {
		// Reads the "DeeplinkParam" parcelable extra; intents without it produce no handler call.
		Function0<DeeplinkAnalyticsContext> contextProvider = () -> intent.getParcelableExtra("DeeplinkParam");
		deliverContext(contextProvider, handler);
	}

	private static void deliverContext(Function0<DeeplinkAnalyticsContext> contextProvider,
									   DeeplinkContextHandler handler) {
		DeeplinkAnalyticsContext context = contextProvider.invoke();
		if (context != null) {
			handler.handleContext(context);
		}
	}

	/**
	 * Keeps only params with non-empty values, and Android's getQueryParameter gives the first
	 * value of a repeated name. Example: "?a=1&b=&a=2" yields {a=1}.
	 */
	public static Map<String, String> parseQueryParams(Uri deeplinkUri) {
		Map<String, String> params = new HashMap<>();
		Set<String> queryParameterNames = deeplinkUri.getQueryParameterNames();
		for (String paramName : queryParameterNames) {
			String paramValue = deeplinkUri.getQueryParameter(paramName);
			if (paramValue != null && !paramValue.isEmpty()) {
				params.put(paramName, paramValue);
			}
		}
		return params;
	}

	public <T> String convert(UriGenerator<T> uriGenerator, T request) {
		return uriGenerator.generate(request);
	}

	public void trackDeeplink(DeeplinkAnalyticsTracker analyticsTracker, DeeplinkAnalyticsContext analyticsContext, DeeplinkProvider deeplinkProvider) {
		// The method reference defers getDeeplink until the tracker invokes it.
		analyticsTracker.track(analyticsContext, deeplinkProvider::getDeeplink);
	}
}
