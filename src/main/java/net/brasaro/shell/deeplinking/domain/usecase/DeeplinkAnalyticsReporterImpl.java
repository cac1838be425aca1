/*
 * Records analytics for deeplinks by routing each URI a second time into a fresh analytics context
 * and comparing the result with the context the caller supplied. track runs only once per context
 * UUID, tracked through the shared DeeplinkSeenStore, and resolves the URI lazily after that
 * check. Routing runs on the subscribe scheduler, and the comparison and logging run on the
 * observe scheduler after the route completes. Routing errors are swallowed, so nothing is logged
 * for a failed route.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Scheduler;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public class DeeplinkAnalyticsReporterImpl implements DeeplinkAnalyticsTracker {

	private DeeplinkRouter router;
	private Scheduler subscribeScheduler;
	private Scheduler observeScheduler;
	private DeeplinkAnalyticsLogger logger;
	/**
	 * Store of context UUIDs already tracked; it is checked and filled by track.
	 */
	private DeeplinkSeenStore processedUrls;

	public DeeplinkAnalyticsReporterImpl(DeeplinkRouter router, Scheduler subscribeScheduler, Scheduler observeScheduler, DeeplinkAnalyticsLogger logger, DeeplinkSeenStore processedUrls) {
		this.router = router;
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.logger = logger;
		this.processedUrls = processedUrls;
	}

	private void applyAnalyticsAsync(DeeplinkAnalyticsContext presentedContext, DeeplinkAnalyticsContext resolvedContext, String deeplinkUrl) throws Exception {
		applyAnalytics(presentedContext, resolvedContext, deeplinkUrl);
	}

	private void applyAnalytics(DeeplinkAnalyticsContext presentedContext, DeeplinkAnalyticsContext resolvedContext, String deeplinkUrl) {
		// Starts true, so when either context has no query params the params count as matching.
		boolean queryParamsMatch = true;
		if (presentedContext.getQueryParams() != null && resolvedContext.getQueryParams() != null) {
			// Each presented param must appear in the resolved params with an equal value;
			// resolved params that are not in the presented map are ignored. Example: presented
			// {a=1} and resolved {a=1, b=2} match, while presented {a=1, c=3} and the same
			// resolved map do not.
			for (Map.Entry<String, String> entry : presentedContext.getQueryParams().entrySet()) {
				String resolvedValue = resolvedContext.getQueryParams().get(entry.getKey());
				if (!(resolvedValue != null && Objects.equals(resolvedValue, entry.getValue()))) {
					queryParamsMatch = false;
					break;
				}
			}
		}
		// True only when market, tracking medium and query params all agree between the two
		// contexts.
		boolean hasWarnings = Objects.equals(resolvedContext.getMarket(), presentedContext.getMarket())
				&& Objects.equals(resolvedContext.getTrackingMedium(), presentedContext.getTrackingMedium())
				&& queryParamsMatch;
		// The presented context is modified in place and then handed to the logger.
		presentedContext.setLocale(resolvedContext.getMarket());
		presentedContext.setCurrency(deeplinkUrl);
		presentedContext.setHasWarnings(hasWarnings);

		logger.logRedirect(presentedContext);
	}

	@Override
	public void track(DeeplinkAnalyticsContext analyticsContext, Function0<String> uriProvider) {
		String uuid = analyticsContext.getUuid();
		// The UUID is recorded before routing, so a later call with the same UUID returns here
		// even if this routing fails.
		if (processedUrls.contains(uuid)) {
			return;
		}
		processedUrls.add(uuid);

		// The URI provider is invoked only after the duplicate check, so duplicate calls never
		// compute the URI.
		String deeplink = uriProvider.invoke();
		// A separate context collects what the router resolves, leaving the caller's context as
		// the presented side of the comparison.
		DeeplinkAnalyticsContext resolvedContext = new DeeplinkAnalyticsContext();
		router.route(deeplink, resolvedContext)
				.subscribeOn(subscribeScheduler)
				.observeOn(observeScheduler)
				.subscribe(() -> applyAnalyticsAsync(analyticsContext, resolvedContext, deeplink), throwable -> { });
	}
}
