/*
 * Resolves a deeplink URI to a page handler by its host and runs that handler's navigation,
 * recording outcome details in the analytics context along the way. A null Android Context marks a
 * deferred deeplink, which skips both URI rewriting and the scheme check. For normal links,
 * unsupported URIs are passed through the rewriters until none changes them. After parsing, the
 * host selects a handler, the context resolver pipeline supplies a DeepLinkRegistry, and the query
 * params and variant go to the handler. A missing host or handler completes without error and only
 * leaves a tracking id as the trace.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Completable;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver;
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public class DeeplinkRouterImpl implements DeeplinkRouter {

    private final DeeplinkContextResolver pipeline;
    /**
     * Handlers keyed by URI host; a host with no entry is reported as "Can't find page handler".
     */
    private final Map<String, DeeplinkNavigationContract> pageHandlers;
    /**
     * Applied in list order on each rewrite pass.
     */
    private final List<LinkConverter> uriRewriters;
    private final DeeplinkUrlValidator uriValidator;

    public DeeplinkRouterImpl(DeeplinkContextResolver pipeline,
                              Map<String, DeeplinkNavigationContract> pageHandlers,
                              List<LinkConverter> uriRewriters,
                              DeeplinkUrlValidator uriValidator) {
        this.pipeline = pipeline;
        this.pageHandlers = pageHandlers;
        this.uriRewriters = uriRewriters;
        this.uriValidator = uriValidator;
    }

    private String getVariant(Map<String, String> queryParams) {
        return queryParams.get("variant");
    }

    private Completable routeInternal(Context context, String unvalidatedUri, DeeplinkAnalyticsContext analyticsContext) {

        // Reset at the start of each route, since callers may reuse the same analytics context.
        analyticsContext.setWasRedirected(false);

        boolean isDeferredDeeplink = context == null;

        String deeplinkUri = unvalidatedUri;
        if (!isDeferredDeeplink && !uriValidator.isSupported(deeplinkUri)) {
            deeplinkUri = rewriteUri(unvalidatedUri);
        }

        // Records the URI after any rewriting, not the raw input.
        analyticsContext.setSearchId(deeplinkUri);

        Uri uri = Uri.parse(deeplinkUri);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // Deferred links need only a host; normal links also need a non-null scheme.
        if (host == null || (!isDeferredDeeplink && !hasValidHostAndScheme(scheme, host))) {
            analyticsContext.setTrackingId("Invalid Host or Scheme");
            return Completable.complete();
        }

        DeeplinkNavigationContract pageHandler = pageHandlers.get(host);
        if (pageHandler != null) {
            // The registry is resolved only once a handler exists, and the query params are parsed
            // after it arrives.
            return pipeline.resolve(analyticsContext).flatMapCompletable(deepLinkRegistry -> {

                Map<String, String> queryParams = DeeplinkUtils.parseQueryParams(uri);
                String variant = getVariant(queryParams);

                if (isDeferredDeeplink) {
                    return pageHandler.navigate(variant, queryParams, deepLinkRegistry, analyticsContext);
                } else {
                    return pageHandler.navigateWithContext(context, variant, queryParams, deepLinkRegistry, analyticsContext);
                }
            });
        } else {
            analyticsContext.setTrackingId("Can't find page handler");
            return Completable.complete();
        }
    }

    private boolean hasValidHostAndScheme(String scheme, String host) {
        return scheme != null && host != null;
    }

    /**
     * Repeats full passes until a pass changes nothing, so the rewriters together must reach a
     * fixed point. Example: if one rewriter turns x into y and then leaves y alone, pass one
     * yields y, pass two changes nothing, and y is returned.
     */
    private String rewriteUri(String uri) {
        String currentUri = uri;
        boolean canRewriteMore = true;
        while (canRewriteMore) {
            canRewriteMore = false;
            for (LinkConverter rewriter : this.uriRewriters) {
                String rewrittenUri = rewriter.convert(currentUri);
                // Objects.equals also handles a rewriter returning null, which then counts as a
                // change.
                if (!Objects.equals(rewrittenUri, currentUri)) {
                    currentUri = rewrittenUri;
                    canRewriteMore = true;
                }
            }
        }
        return currentUri;
    }

    @Override
    public Completable route(String unvalidatedUri, DeeplinkAnalyticsContext analyticsContext) {
        // A null Context is what marks the link as deferred in routeInternal.
        return routeInternal(null, unvalidatedUri, analyticsContext);
    }

    @Override
    public Completable route(Context context, String unvalidatedUri, DeeplinkAnalyticsContext analyticsContext) {
        return routeInternal(context, unvalidatedUri, analyticsContext);
    }
}
