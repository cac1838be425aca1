package net.brasaro.go.core.analytics.core.listener;

import android.view.View;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.util.ui.TimedGate;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Logs a TAPPED event on each click, then always calls the wrapped listener. The listener must be
 * non-null. wrap guarantees this, but this public constructor does not check it, and onClick calls
 * the listener unconditionally.
 */
public class AnalyticsOnClickListener implements View.OnClickListener {
    private final Func0<Boolean> analyticsPredicate;
    private final Func1<View, ExtensionDataProvider> extensionDataProviderFactory;
    private final View.OnClickListener listener;
    private final AnalyticsDataProvider dataProvider;
    private final TimedGate timeGate;
    private AnalyticsDataProviderWrapper dataProviderWrapper;

    /**
     * Wraps an existing View.OnClickListener with an analytics listener.
     * The wrapper will log a TAPPED event when the UI element is tapped
     *
     * @param listener          the View.OnClickListener that will be called after logging; if null, null is returned
     * @param analyticsPredicate an optional predicate which will disable logging if it returns false
     * @param dataProvider      an AnalyticsDataProvider which will be appended to the TAPPED log event as a parameter
     * @return an OnClickListener wrapping the provided listener and logging TAPPED events
     */
    public static View.OnClickListener wrap(View.OnClickListener listener,
                                            Func0<Boolean> analyticsPredicate,
                                            AnalyticsDataProvider dataProvider,
                                            Func1<View, ExtensionDataProvider> extensionDataProviderFactory) {
        // A null listener gives back null rather than a wrapper that logs taps with nothing to
        // forward to.
        if (listener == null) return null;
        return new AnalyticsOnClickListener(analyticsPredicate, dataProvider, extensionDataProviderFactory, listener);
    }

    /**
     * Wraps an existing View.OnClickListener with an analytics listener.
     * The wrapper will log a TAPPED event when the UI element is tapped
     *
     * @param listener     the View.OnClickListener that will be called after logging; if null, null is returned
     * @param dataProvider a ViewAnalyticsDataProvider which will be appended to the TAPPED log event as a parameter
     *                     the viewAnalyticsDataProvider will also be used for the analyticsPredicate
     * @return an OnClickListener wrapping the provided listener and logging TAPPED events
     */
    public static View.OnClickListener wrap(View.OnClickListener listener,
                                            ViewAnalyticsDataProvider dataProvider,
                                            Func1<View, ExtensionDataProvider> extensionDataProviderFactory) {
        // dataProvider must be non-null. Its predicate is read once, here, not on each click.
        return wrap(listener,
                dataProvider.getAnalyticsPredicate()::invoke,
                dataProvider,
                extensionDataProviderFactory);
    }

    public AnalyticsOnClickListener(Func0<Boolean> analyticsPredicate,
                                    AnalyticsDataProvider dataProvider,
                                    Func1<View, ExtensionDataProvider> extensionDataProviderFactory,
                                    View.OnClickListener listener) {
        this.analyticsPredicate = analyticsPredicate;
        this.dataProvider = dataProvider;
        this.extensionDataProviderFactory = extensionDataProviderFactory;
        this.listener = listener;
        // Each wrapper instance has its own gate, so gating is not shared between views.
        this.timeGate = new TimedGate();

        if (this.extensionDataProviderFactory != null) {
            this.dataProviderWrapper = new AnalyticsDataProviderWrapper(this.dataProvider);
        }
    }

    @Override
    public void onClick(View v) {
        // The gate is consulted only when the wrapped listener is a
        // DebouncedClickListener, so logging follows that listener's timing. Other
        // listeners log every click the predicate allows. allow is called only after the
        // predicate passes, because of short-circuit evaluation.
        if ((analyticsPredicate == null || analyticsPredicate.call()) &&
                (!(listener instanceof DebouncedClickListener) || timeGate.allow())) {
            AnalyticsDispatcher.getInstance().log(CoreAnalyticsEvent.TAPPED,
                    dataProviderWrapper == null
                            ? dataProvider
                            : dataProviderWrapper.wrap(extensionDataProviderFactory.call(v)));
        }
        // Called on every click, including those that were not logged. Debouncing the action
        // itself is left to the wrapped listener.
        listener.onClick(v);
    }
}
