/*
 * Checks, once per navigation id, that a deeplink re-resolved in verify mode lands on the same
 * page, variant and resolved parameters as the navigation recorded in the given analytics context.
 * Verification runs on the computation scheduler and the comparison on the main scheduler. The
 * outcome is written back into the original context, announced as an instrumentation event and
 * passed to the analytics logger. validate returns at once, and the rest happens asynchronously.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.go.core.instrumentation.event.InstrumentationEvent;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;

import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Func0;

public class DeeplinkPageValidatorImpl implements DeeplinkPageValidator {

    private DeeplinkHandler deeplinkHandler;
    private Scheduler computationScheduler;
    private Scheduler mainScheduler;
    private InstrumentationEventBus instrumentationEventBus;
    private DeeplinkAnalyticsLogger deeplinkAnalyticsLogger;
    private DeeplinkNavigationIdHolder deeplinkNavigationIdHolder;

    public DeeplinkPageValidatorImpl(DeeplinkHandler deeplinkHandler,
                                     Scheduler computationScheduler,
                                     Scheduler mainScheduler,
                                     InstrumentationEventBus instrumentationEventBus,
                                     DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
                                     DeeplinkNavigationIdHolder deeplinkNavigationIdHolder) {
        this.deeplinkHandler = deeplinkHandler;
        this.computationScheduler = computationScheduler;
        this.mainScheduler = mainScheduler;
        this.instrumentationEventBus = instrumentationEventBus;
        this.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
        this.deeplinkNavigationIdHolder = deeplinkNavigationIdHolder;
    }

    @Override
    public void validate(final DeeplinkAnalyticsContext deeplinkAnalyticsContext, Func0<String> deeplinkSupplier) {
        String deeplinkNavigationId = deeplinkAnalyticsContext.getId();

        // The id is recorded before the supplier is called and before verification starts, so the
        // holder check can stop a repeat call while verification is still running.
        if (deeplinkNavigationIdHolder.contains(deeplinkNavigationId)) {
            return;
        }

        deeplinkNavigationIdHolder.set(deeplinkNavigationId);
        // The supplier runs only for ids not yet handled, and it runs on the calling thread.
        final String deeplink = deeplinkSupplier.call();

        // A fresh context keeps the verification results apart from the navigation's own context,
        // so verify can compare the two.
        final DeeplinkAnalyticsContext verifyingAnalyticsContext = new DeeplinkAnalyticsContext();
        deeplinkHandler.verify(deeplink, verifyingAnalyticsContext)
                .subscribeOn(computationScheduler)
                .observeOn(mainScheduler)
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        verify(deeplinkAnalyticsContext, verifyingAnalyticsContext, deeplink);
                    }
                });
    }

    /**
     * Success needs equal resolved page names, equal variant names and matching params. Each
     * resolved param of the navigation must exist with an equal value among the verified params.
     * Extra verified params are ignored, and the param check is skipped if either map is null.
     * Example: navigation {id: 7} matches verified {id: 7, tab: a} but not {id: 8}.
     */
    private void verify(DeeplinkAnalyticsContext deeplinkAnalyticsContext, DeeplinkAnalyticsContext verifyingAnalyticsContext, String deeplink) {
        boolean pageTagsMatches = true;
        if (deeplinkAnalyticsContext.getResolvedParams() != null && verifyingAnalyticsContext.getResolvedParams() != null) {
            for (Map.Entry<String, String> entry : deeplinkAnalyticsContext.getResolvedParams().entrySet()) {
                String value = verifyingAnalyticsContext.getResolvedParams().get(entry.getKey());
                pageTagsMatches = value != null && Objects.equals(value, entry.getValue());
                if (!pageTagsMatches) {
                    break;
                }
            }
        }

        // Objects.equals counts two null names as equal.
        boolean success = Objects.equals(verifyingAnalyticsContext.getResolvedPageName(), deeplinkAnalyticsContext.getResolvedPageName())
                && Objects.equals(verifyingAnalyticsContext.getVariantName(), deeplinkAnalyticsContext.getVariantName())
                && pageTagsMatches;

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("deeplink", deeplink);

        // The verified page name and the deeplink are recorded as where navigation went, whether
        // or not they matched.
        deeplinkAnalyticsContext.setNavigatedPageName(verifyingAnalyticsContext.getResolvedPageName());
        deeplinkAnalyticsContext.setNavigatedUrl(deeplink);
        deeplinkAnalyticsContext.setNavigationSuccess(success);

        // The event carries only the deeplink URL; the full result goes out through
        // trackNavigated.
        instrumentationEventBus.sendEvent(new InstrumentationEvent("DeeplinkNavigationFinished", data));
        deeplinkAnalyticsLogger.trackNavigated(deeplinkAnalyticsContext);
    }
}
