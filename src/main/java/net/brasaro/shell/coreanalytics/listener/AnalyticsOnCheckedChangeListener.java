package net.brasaro.shell.coreanalytics.listener;

import android.widget.CompoundButton;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

/**
 * Wraps a CompoundButton listener so a TAPPED event is logged before the wrapped listener runs.
 * Unlike the click wrapper, a null listener is accepted here and simply skipped.
 */
public class AnalyticsOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final Function0<Boolean> analyticsPredicate;
    private final AnalyticsDataProvider dataProvider;
    private final CompoundButton.OnCheckedChangeListener listener;

    private final Function2<CompoundButton, Boolean, ExtensionDataProvider> extensionDataProviderFactory;
    private AnalyticsDataProviderWrapper dataProviderWrapper;

    public AnalyticsOnCheckedChangeListener(Function0<Boolean> analyticsPredicate, AnalyticsDataProvider dataProvider, Function2<CompoundButton, Boolean, ExtensionDataProvider> customExtensionDataProvider, CompoundButton.OnCheckedChangeListener listener) {
        this.analyticsPredicate = analyticsPredicate;
        this.dataProvider = dataProvider;
        this.extensionDataProviderFactory = customExtensionDataProvider;
        this.listener = listener;
        // The wrapper is built only when a factory is given. onCheckedChanged uses its presence to
        // decide whether to extend the data provider.
        if(extensionDataProviderFactory != null) {
            this.dataProviderWrapper = new AnalyticsDataProviderWrapper(dataProvider);
        }

    }

    /**
     * @param listener the original OnCheckedChangeListener to wrap. Can be null.
     * @param dataProvider must be not null
     * @param  analyticsPredicate optional - if it returns true, analytics are sent, if false it will just call `listener.onCheckedChanged`
     * @return new wrapper listener
     */
    public static CompoundButton.OnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener, Function0<Boolean> analyticsPredicate, AnalyticsDataProvider dataProvider) {
        // Default extension puts NewState as "true" or "false", so this overload always produces a
        // wrapper.
        return AnalyticsOnCheckedChangeListener.wrap(listener, analyticsPredicate, dataProvider, (button, isChecked) -> {
            return new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> context) {
                    context.put("NewState", String.valueOf(isChecked));
                }
            };
        });
    }

    /**
     * @param listener the original OnCheckedChangeListener to wrap. Can be null.
     * @param dataProvider must be not null
     * @param  analyticsPredicate optional - if it returns true, analytics are sent, if false it will just call `listener.onCheckedChanged`
     * @param customExtensionDataProvider factory method of custom extension data provider
     * @return new wrapper listener
     */
    public static CompoundButton.OnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener, Function0<Boolean> analyticsPredicate, AnalyticsDataProvider dataProvider,
                                                              Function2<CompoundButton, Boolean, ExtensionDataProvider> customExtensionDataProvider) {

        return new AnalyticsOnCheckedChangeListener(analyticsPredicate, dataProvider, customExtensionDataProvider, listener);
    }

    /**
     * @param listener the original OnCheckedChangeListener to wrap. Can be null.
     * @param dataProvider must be not null
     * @return new wrapper listener
     */
    public static CompoundButton.OnCheckedChangeListener wrap(CompoundButton.OnCheckedChangeListener listener, ViewAnalyticsDataProvider dataProvider) {
        // The tracking predicate comes from the data provider itself.
        return wrap(listener, dataProvider.getAnalyticsPredicate(), dataProvider);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Changes while the button isn't shown are not tracked, but the wrapped listener is still
        // called.
        if (compoundButton.isShown()) {
            // A null predicate means every change is tracked.
            if (analyticsPredicate == null || analyticsPredicate.invoke()) {
                // A fresh extension provider is created per change, so it captures the current
                // compoundButton and isChecked.
                AnalyticsDispatcherProvider.getDispatcher().log(CoreAnalyticsEvent.TAPPED,
                    dataProviderWrapper == null ? dataProvider : dataProviderWrapper.wrap(extensionDataProviderFactory.invoke(compoundButton, isChecked)));
            }
        }
        if(listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
