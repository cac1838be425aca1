/*
 * Contract for recording a deeplink's analytics, with the URI supplied lazily through a provider.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import kotlin.jvm.functions.Function0;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public interface DeeplinkAnalyticsTracker {
	void track(DeeplinkAnalyticsContext analyticsContext, Function0<String> uriProvider);
}
