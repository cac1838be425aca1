package net.brasaro.go.core.analytics.core.listener;

import androidx.viewpager.widget.ViewPager;

import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Logs a SELECTED event when the ViewPager selects a page. Scroll callbacks are only forwarded and
 * never logged. changeListener may be null, and create always passes null.
 */
public class AnalyticsOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private ViewPager.OnPageChangeListener changeListener;
    private final Func0<Boolean> analyticsPredicate;
    private final AnalyticsDataProvider analyticsDataProvider;
    private Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory;
    private AnalyticsDataProviderWrapper analyticsDataProviderWrapper;

    /**
     * Creates a listener which logs a SELECTED event when the ViewPager selects a page
     *
     * @param analyticsPredicate        an optional predicate which will disable logging if it returns false
     * @param analyticsDataProvider     an AnalyticsDataProvider which will be appended to the SELECTED log event as a parameter
     * @param extensionDataProviderFactory an extension provider with extra data
     * @return an OnPageChangeListener logging SELECTED events
     */
    public static ViewPager.OnPageChangeListener create(Func0<Boolean> analyticsPredicate,
                                                        AnalyticsDataProvider analyticsDataProvider,
                                                        Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        // No listener to forward to, so this only logs SELECTED events.
        return new AnalyticsOnPageChangeListener(null, analyticsPredicate, analyticsDataProvider, extensionDataProviderFactory);
    }

    /**
     * Wraps an existing ViewPager.OnPageChangeListener with an analytics event listener. When the ViewPager selects a page a SELECTED event will be logged
     *
     * @param listener                  an optional ViewPager.OnPageChangeListener which will be called after logging
     * @param analyticsPredicate        an optional predicate which will disable logging if it returns false
     * @param analyticsDataProvider     an AnalyticsDataProvider which will be appended to the SELECTED log event as a parameter
     * @param extensionDataProviderFactory an extension provider with extra data
     * @return an OnPageChangeListener wrapping the provided listener and logging SELECTED events
     */
    public static ViewPager.OnPageChangeListener wrap(ViewPager.OnPageChangeListener listener,
                                                      Func0<Boolean> analyticsPredicate,
                                                      AnalyticsDataProvider analyticsDataProvider,
                                                      Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        return new AnalyticsOnPageChangeListener(listener, analyticsPredicate, analyticsDataProvider, extensionDataProviderFactory);
    }

    /**
     * Wraps an existing ViewPager.OnPageChangeListener with an analytics event listener. When the ViewPager selects a page a SELECTED event will be logged
     *
     * @param listener              an optional ViewPager.OnPageChangeListener which will be called after logging
     * @param analyticsDataProvider a ViewAnalyticsDataProvider which will be appended to the SELECTED log event as a parameter and be used for the analytics predicate
     * @return an OnPageChangeListener wrapping the provided listener and logging SELECTED events
     */
    public static ViewPager.OnPageChangeListener wrap(ViewPager.OnPageChangeListener listener,
                                                      ViewAnalyticsDataProvider analyticsDataProvider,
                                                      Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        // analyticsDataProvider must be non-null. Its predicate is read once, when wrapping, not
        // on each selection.
        return wrap(listener,
                analyticsDataProvider.getAnalyticsPredicate()::invoke,
                analyticsDataProvider,
                extensionDataProviderFactory);
    }

    public AnalyticsOnPageChangeListener(ViewPager.OnPageChangeListener listener,
                                         Func0<Boolean> analyticsPredicate,
                                         AnalyticsDataProvider analyticsDataProvider,
                                         Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        this.changeListener = listener;
        this.analyticsPredicate = analyticsPredicate;
        this.analyticsDataProvider = analyticsDataProvider;
        this.extensionDataProviderFactory = extensionDataProviderFactory;
        // The wrapper exists only with a factory. onPageSelected relies on this to avoid calling a
        // null factory.
        if (this.extensionDataProviderFactory != null) {
            this.analyticsDataProviderWrapper = new AnalyticsDataProviderWrapper(this.analyticsDataProvider);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (changeListener != null)
            changeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Unlike the checked-change wrapper, there is no visibility check here. Selections made in
        // code while the pager is hidden are logged too, provided the predicate allows them.
        if (analyticsPredicate == null || analyticsPredicate.call()) {
            // The factory receives the zero-based page position, so selecting the third page
            // passes 2.
            AnalyticsDispatcher.getInstance().log(
                    CoreAnalyticsEvent.SELECTED,
                    analyticsDataProviderWrapper == null
                            ? analyticsDataProvider
                            : analyticsDataProviderWrapper.wrap(extensionDataProviderFactory.call(position)));
        }
        // Forwarded after logging, whether or not an event was logged.
        if (changeListener != null) changeListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (changeListener != null) changeListener.onPageScrollStateChanged(state);
    }
}
