package net.brasaro.shell.coreanalytics.listener;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.TimedGate;

/**
 * Wraps a click listener so a TAPPED event is logged before delegating. onClick calls the listener
 * without a null check, so construct this only with a non-null listener; wrap returns null
 * instead.
 */
public class AnalyticsOnClickListener implements View.OnClickListener {

    private final Function0<Boolean> analyticsPredicate;
    private final AnalyticsDataProvider dataProvider;
    private final View.OnClickListener listener;
    private final TimedGate timeGate;

    private final Function1<View, ExtensionDataProvider> extensionDataProviderFactory;
    private AnalyticsDataProviderWrapper dataProviderWrapper;

    public AnalyticsOnClickListener( Function0<Boolean> analyticsPredicate, AnalyticsDataProvider dataProvider, Function1<View, ExtensionDataProvider> extensionDataProviderFactory,
            View.OnClickListener listener) {
        this.analyticsPredicate = analyticsPredicate;
        this.dataProvider = dataProvider;
        this.extensionDataProviderFactory = extensionDataProviderFactory;
        this.listener = listener;
        // One gate per wrapper, so throttling is tracked per wrapped listener.
        this.timeGate = new TimedGate();
        if(extensionDataProviderFactory != null) {
            this.dataProviderWrapper = new AnalyticsDataProviderWrapper(dataProvider);
        }
    }


    /**
     * @param listener the original OnClickListener to wrap. Can be null.
     * @param dataProvider must be not null
     * @param  analyticsPredicate optional - if it returns true, analytics are sent, if false it will just call `listener.onClick`
     * @param customExtensionDataProvider factory method of custom extension data provider
     * @return new wrapper listener or null, if listener parameter value is null
     */
    public static View.OnClickListener wrap(View.OnClickListener listener, Function0<Boolean> analyticsPredicate, AnalyticsDataProvider dataProvider,
            Function1<View, ExtensionDataProvider> customExtensionDataProvider) {
        // With no listener, no wrapper is created, and the view keeps no click handler that would
        // only log.
        if (listener == null) {
            return null;
        }

        return new AnalyticsOnClickListener(analyticsPredicate, dataProvider, customExtensionDataProvider, listener);
    }

    /**
     * @param listener the original OnClickListener to wrap. Can be null.
     * @param dataProvider must be not null
     * @return new wrapper listener or null, if listener parameter value is null
     */
    public static View.OnClickListener wrap(View.OnClickListener listener, ViewAnalyticsDataProvider dataProvider, Function1<View, ExtensionDataProvider> customExtensionDataProviderFactory) {
        // The tracking predicate comes from the data provider itself.
        return wrap(listener, dataProvider.getAnalyticsPredicate(), dataProvider, customExtensionDataProviderFactory);
    }


    @Override
    public void onClick(View view) {
        if (analyticsPredicate == null || analyticsPredicate.invoke()) {
            // The gate is consulted only for DebouncedClickListener. Other listeners log every
            // tap, and a closed gate suppresses only the log, not the click.
            if(!(listener instanceof DebouncedClickListener) || timeGate.allow()) {
                AnalyticsDispatcherProvider.getDispatcher().log(CoreAnalyticsEvent.TAPPED,
                        dataProviderWrapper == null ? dataProvider : dataProviderWrapper.wrap(extensionDataProviderFactory.invoke(view)));
            }
        }
        // Runs whatever the predicate and the gate decided.
        listener.onClick(view);
    }
}
