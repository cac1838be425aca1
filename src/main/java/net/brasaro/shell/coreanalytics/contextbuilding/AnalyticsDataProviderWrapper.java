/*
 * Decorates one AnalyticsDataProvider so that an ExtensionDataProvider can add entries to its
 * context. The constructor builds a single anonymous provider once. Every method of that provider
 * forwards to the wrapped provider, and fillContext also runs the extension afterwards. wrap
 * stores the extension in a mutable field and returns that same provider instance, so each call to
 * wrap replaces the extension seen by every holder of the returned provider.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import android.view.View;

import java.util.Map;

public class AnalyticsDataProviderWrapper {

    /**
     * Read on each fillContext call, not captured at construction; null means only the wrapped
     * provider fills the context.
     */
    private ExtensionDataProvider extensionDataProvider;

    private final AnalyticsDataProvider wrapper;

    public AnalyticsDataProviderWrapper(final AnalyticsDataProvider analyticsDataProvider) {

        // wraps analyticsDataProvider and lets the extensionDataProvider add its values to the context too
        wrapper = new AnalyticsDataProvider() {
            @Override
            public void fillContext(final Map<String, Object> context) {
                // The wrapped provider fills first, so on a duplicate key the extension's value
                // overwrites it.
                analyticsDataProvider.fillContext(context);

                if (extensionDataProvider != null) {
                    extensionDataProvider.fillContext(context);
                }
            }

            @Override
            public String getName() {
                return analyticsDataProvider.getName();
            }

            @Override
            public Integer getParentId() {
                return analyticsDataProvider.getParentId();
            }

            @Override
            public View getRootView() {
                return analyticsDataProvider.getRootView();
            }

            @Override
            public Integer getSelfId() {
                return analyticsDataProvider.getSelfId();
            }

            @Override
            public WeakTreeItemWrapper resolveParent(final Iterable<WeakTreeItemWrapper> candidates) {
                return analyticsDataProvider.resolveParent(candidates);
            }
        };
    }

    /**
     * Passing null removes any earlier extension; the returned object is the same on every call.
     */
    public AnalyticsDataProvider wrap(final ExtensionDataProvider extensionDataProvider) {
        this.extensionDataProvider = extensionDataProvider;
        return wrapper;
    }
}
