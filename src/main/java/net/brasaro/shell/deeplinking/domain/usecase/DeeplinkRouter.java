/*
 * Routes an unvalidated URI to a page, completing when navigation is done; the variant without an
 * Android Context serves deferred deeplinks.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import android.content.Context;

import io.reactivex.Completable;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public interface DeeplinkRouter {
	Completable route(String unvalidatedUri, DeeplinkAnalyticsContext analyticsContext);

	Completable route(Context context, String unvalidatedUri, DeeplinkAnalyticsContext analyticsContext);
}
