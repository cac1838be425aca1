/*
 * Wraps an optional ViewPager.OnPageChangeListener so that page selections are logged as a
 * SELECTED analytics event before being forwarded; scroll and scroll-state callbacks are only
 * forwarded. create builds one with no inner listener, and the wrap overloads build one around an
 * existing listener. The data sent with each event comes either from the fixed
 * AnalyticsDataProvider or, when an extension factory is given, from that provider wrapped with
 * per-page extension data.
 */
package net.brasaro.shell.coreanalytics.listener;

import androidx.viewpager.widget.ViewPager;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProviderWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;

import rx.functions.Func0;
import rx.functions.Func1;

/**
 * onPageChangeListener with default analytics behavior of onPageSelected.
 */
public class AnalyticsOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private final Func0<Boolean> analyticsPredicate;
    private final AnalyticsDataProvider analyticsDataProvider;
    private ViewPager.OnPageChangeListener changeListener;
    private Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory;
    /**
     * Built only when an extension factory is given; its nullness is what onPageSelected checks to
     * choose between the plain and the per-page provider.
     */
    private AnalyticsDataProviderWrapper analyticsDataProviderWrapper;

    public static ViewPager.OnPageChangeListener create(Func0<Boolean> analyticsPredicate,
            AnalyticsDataProvider analyticsDataProvider,
            Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        return new AnalyticsOnPageChangeListener(null,
                analyticsPredicate,
                analyticsDataProvider,
                extensionDataProviderFactory);
    }

    public static ViewPager.OnPageChangeListener wrap(ViewPager.OnPageChangeListener changeListener,
            Func0<Boolean> analyticsPredicate,
            AnalyticsDataProvider analyticsDataProvider,
            Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        return new AnalyticsOnPageChangeListener(changeListener,
                analyticsPredicate,
                analyticsDataProvider,
                extensionDataProviderFactory);
    }

    public static ViewPager.OnPageChangeListener wrap(ViewPager.OnPageChangeListener changeListener,
            ViewAnalyticsDataProvider analyticsDataProvider,
            Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        // getAnalyticsPredicate is called once here, and the method reference then invokes that
        // predicate anew on each page selection.
        return wrap(changeListener,
                analyticsDataProvider.getAnalyticsPredicate()::invoke,
                analyticsDataProvider,
                extensionDataProviderFactory);
    }

    public AnalyticsOnPageChangeListener(ViewPager.OnPageChangeListener changeListener,
            Func0<Boolean> analyticsPredicate,
            AnalyticsDataProvider analyticsDataProvider,
            Func1<Integer, ExtensionDataProvider> extensionDataProviderFactory) {
        this.changeListener = changeListener;
        this.analyticsPredicate = analyticsPredicate;
        this.analyticsDataProvider = analyticsDataProvider;
        this.extensionDataProviderFactory = extensionDataProviderFactory;
        if (null != extensionDataProviderFactory) {
            this.analyticsDataProviderWrapper = new AnalyticsDataProviderWrapper(analyticsDataProvider);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // changeListener is null for instances made by create, so every forward is guarded.
        if (null != changeListener) {
            changeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A null predicate means always log. For example, with an extension factory set, selecting
        // page 2 calls the factory with 2 and logs the wrapper's wrap result for that page;
        // without one, the same analyticsDataProvider is logged for every page.
        if (null == analyticsPredicate || analyticsPredicate.call()) {
            AnalyticsDispatcher.getInstance().log(CoreAnalyticsEvent.SELECTED,
                    null == analyticsDataProviderWrapper
                            ? analyticsDataProvider
                            : analyticsDataProviderWrapper.wrap(extensionDataProviderFactory.call(position)));
        }

        // Forwarding happens after logging, and whatever the predicate says, so the inner listener
        // sees every selection.
        if (null != changeListener) {
            changeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (null != changeListener) {
            changeListener.onPageScrollStateChanged(state);
        }
    }
}
