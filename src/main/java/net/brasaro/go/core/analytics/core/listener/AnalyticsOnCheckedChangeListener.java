package net.brasaro.go.core.analytics.core.listener;

import android.widget.CompoundButton;

import java.util.Map;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

import rx.functions.Func0;
import rx.functions.Func2;

/**
 * Logs a TAPPED event when the button's checked state changes, then forwards the change to the
 * wrapped listener. Unlike the click wrapper, a null listener is accepted; the change is then only
 * logged, never forwarded.
 */
public class AnalyticsOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Func0<Boolean> analyticsPredicate;
    private final AnalyticsDataProvider dataProvider;
    private final Func2<CompoundButton, Boolean, ExtensionDataProvider> extensionDataProviderFactory;
    private final CompoundButton.OnCheckedChangeListener listener;
    /**
     * Set only when an extension factory is given. While null, the plain dataProvider is logged
     * and the factory is never called.
     */
    private AnalyticsDataProviderWrapper dataProviderWrapper;

    /**
     * Wraps an existing Compoundbutton.OnCheckedChangeListener with an analytics listener.
     * The wrapper will log a TAPPED event when the UI element is tapped
     *
     * @param listener          an optional CompoundButton.OnCheckedChangeListener that will be called after logging
     * @param analyticsPredicate an optional predicate which will disable logging if it returns false
     * @param dataProvider      an AnalyticsDataProvider which will be appended to the TAPPED log event as a parameter
     * @param extensionDataProviderFactory an extension provider with extra data
     * @return an OnCheckedChangeListener wrapping the provided listener and logging TAPPED events
     */
    public static CompoundButton.OnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener,
                                                              Func0<Boolean> analyticsPredicate,
                                                              AnalyticsDataProvider dataProvider,
                                                              Func2<CompoundButton, Boolean, ExtensionDataProvider> extensionDataProviderFactory) {
        return new AnalyticsOnCheckedChangeListener(analyticsPredicate, dataProvider, extensionDataProviderFactory, listener);
    }

    public AnalyticsOnCheckedChangeListener(Func0<Boolean> analyticsPredicate,
                                            AnalyticsDataProvider dataProvider,
                                            Func2<CompoundButton, Boolean, ExtensionDataProvider> extensionDataProviderFactory,
                                            CompoundButton.OnCheckedChangeListener listener) {
        this.analyticsPredicate = analyticsPredicate;
        this.dataProvider = dataProvider;
        this.extensionDataProviderFactory = extensionDataProviderFactory;
        this.listener = listener;

        // onCheckedChanged calls the factory only when this wrapper is non-null, so the two must
        // stay in step. Building the wrapper anywhere else could call a null factory.
        if (this.extensionDataProviderFactory != null) {
            this.dataProviderWrapper = new AnalyticsDataProviderWrapper(this.dataProvider);
        }
    }

    /**
     * Wraps an existing Compoundbutton.OnCheckedChangeListener with an analytics listener.
     * The wrapper will log a TAPPED event when the UI element is tapped. In addition to the
     * dataProvider used, it will add the new state with parameter name "NewState" and the
     * inputValue will be the new value of the state.
     *
     * @param listener          an optional CompoundButton.OnCheckedChangeListener that will be called after logging
     * @param analyticsPredicate an optional predicate which will disable logging if it returns false
     * @param dataProvider      an AnalyticsDataProvider which will be appended to the TAPPED log event as a parameter
     * @return an OnCheckedChangeListener wrapping the provided listener and logging TAPPED events
     */
    public static CompoundButton.OnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener,
                                                              Func0<Boolean> analyticsPredicate,
                                                              AnalyticsDataProvider dataProvider) {
        // This overload always passes a factory, so events logged through it always go through the
        // wrapper and carry "NewState".
        return
                wrap(
                        listener,
                        analyticsPredicate,
                        dataProvider,
                        new Func2<CompoundButton, Boolean, ExtensionDataProvider>() {
                            @Override
                            public ExtensionDataProvider call(CompoundButton buttonView, final Boolean newState) {
                                return new ExtensionDataProvider() {
                                    @Override
                                    public void fillContext(Map<String, Object> outputMap) {
                                        // Stored as the string "true" or "false", not as a
                                        // Boolean. newState is boxed from the primitive isChecked,
                                        // so it is never null.
                                        outputMap.put("NewState", String.valueOf(newState));
                                    }
                                };
                            }
                        });
    }

    /**
     * Wraps an existing CompoundButton.OnCheckedChangeListener with an analytics listener.
     * The wrapper will log a TAPPED event when the UI element is tapped
     *
     * @param listener     an optional CompoundButton.OnCheckedChangeListener that will be called after logging
     * @param dataProvider a ViewAnalyticsDataProvider which will be appended to the TAPPED log event as a parameter
     *                     the viewAnalyticsDataProvider will also be used for the analyticsPredicate
     * @return an OnCheckedChangeListener wrapping the provided listener and logging TAPPED events
     */
    public static CompoundButton.OnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener,
                                                              ViewAnalyticsDataProvider dataProvider) {
        // dataProvider must be non-null. The predicate is read once, when wrapping, and is not
        // fetched again for each event.
        return wrap(listener,
                dataProvider.getAnalyticsPredicate()::invoke,
                dataProvider);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Logging happens only while the button and all its ancestors are visible and attached.
        // Changes applied to a hidden or detached button produce no event. The predicate is
        // evaluated on every change, and only after isShown passes.
        if (buttonView.isShown() && (analyticsPredicate == null || analyticsPredicate.call())) {
            AnalyticsDispatcher.getInstance().log(
                    CoreAnalyticsEvent.TAPPED,
                    dataProviderWrapper == null
                            ? dataProvider
                            : dataProviderWrapper.wrap(extensionDataProviderFactory.call(buttonView, isChecked)));
        }

        // Forwarded after logging, whether or not an event was logged.
        if (this.listener != null) this.listener.onCheckedChanged(buttonView, isChecked);
    }
}
