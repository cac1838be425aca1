package net.brasaro.shell.coreanalytics.navigation;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

/**
 *
 * An OnSeekBarChangeListener which tracks a VALUE_CHANGED analytics event
 * only when the user stops their touch on the seekbar.
 *
 * You would construct an instance of this class by wrapping an existing OnSeekBarChangeListener.
 *
 * If the View that your SeekBar corresponds to is an AnalyticsDataProvider you can use the static
 * call {@link AnalyticsSeekbarStopTrackingListener#wrap(SeekBar.OnSeekBarChangeListener, ViewAnalyticsDataProvider, Function1)} to
 * avoid having to pass in the AnalyticsDataProvider a second time.
 *
 * If constructing using the constructor, pass analyticsPredicate as null to always track the event on touch stop.
 * Pass in a reference to a member function to check whether tracking should occur at event time.
 */

public class AnalyticsSeekbarStopTrackingListener implements OnSeekBarChangeListener {

    private final AnalyticsDataProvider dataProvider;
    private final Function1<SeekBar, ExtensionDataProvider> extensionDataProviderFactory;
    private final Function0<Boolean> analyticsPredicate;
    private final OnSeekBarChangeListener listener;
    private AnalyticsDataProviderWrapper dataProviderWrapper;

    public AnalyticsSeekbarStopTrackingListener(Function0<Boolean> analyticsPredicate,
                                                AnalyticsDataProvider dataProvider,
                                                Function1<SeekBar, ExtensionDataProvider> extensionDataProviderFactory,
                                                OnSeekBarChangeListener listener) {
        this.analyticsPredicate = analyticsPredicate;
        this.dataProvider = dataProvider;
        this.extensionDataProviderFactory = extensionDataProviderFactory;
        this.listener = listener;

        // The wrapper exists only when a factory is given, and onStopTrackingTouch uses that to
        // choose between the plain and the extended data provider.
        if (extensionDataProviderFactory != null) {
            dataProviderWrapper = new AnalyticsDataProviderWrapper(dataProvider);
        }
    }

    /**
     * A null listener returns null instead of a wrapper, so passing the result to
     * setOnSeekBarChangeListener still clears the listener.
     */
    public static OnSeekBarChangeListener wrap(OnSeekBarChangeListener listener,
                                               Function0<Boolean> analyticsPredicate,
                                               AnalyticsDataProvider dataProvider,
                                               Function1<SeekBar, ExtensionDataProvider> extensionDataProviderFactory) {
        if (listener == null) {
            return null;
        }
        return new AnalyticsSeekbarStopTrackingListener(analyticsPredicate, dataProvider, extensionDataProviderFactory, listener);
    }

    public static OnSeekBarChangeListener wrap(OnSeekBarChangeListener listener,
                                               ViewAnalyticsDataProvider viewAnalyticsDataProvider,
                                               Function1<SeekBar, ExtensionDataProvider> extensionDataProviderFactory) {
        // viewAnalyticsDataProvider is dereferenced before the null-listener check, so it must be
        // non-null even when listener is null.
        return wrap(listener, viewAnalyticsDataProvider.getAnalyticsPredicate(), viewAnalyticsDataProvider, extensionDataProviderFactory);
    }

    /**
     * Progress changes are passed through without tracking; only the end of a touch logs an event.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The predicate is evaluated at each touch stop, so its answer can change between drags. A
        // null predicate means always log.
        if (analyticsPredicate == null || analyticsPredicate.invoke()) {
            // With a factory, the extension data is rebuilt from the current SeekBar on every
            // stop.
            AnalyticsDispatcherProvider.getDispatcher()
                    .log(CoreAnalyticsEvent.VALUE_CHANGED,
                         dataProviderWrapper == null ?
                               dataProvider :
                               dataProviderWrapper.wrap(extensionDataProviderFactory.invoke(seekBar)));
        }
        // The event is logged before the wrapped listener's own stop callback runs.
        listener.onStopTrackingTouch(seekBar);
    }
}
