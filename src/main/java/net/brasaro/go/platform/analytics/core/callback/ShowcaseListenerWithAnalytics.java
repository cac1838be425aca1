/*
 * Reports showcase display and dismissal as analytics events, then passes each callback on to an
 * optional wrapped listener. The constructor reads the item name and both event names from string
 * resources once. It also builds a provider whose name is that item name and whose parent is
 * chosen by the supplied parent picker. Each callback registers the provider with the shared
 * dispatcher, logs one event through a self-parent picker, unregisters the provider, and only then
 * forwards.
 */
package net.brasaro.go.platform.analytics.core.callback;

import android.content.Context;
import android.view.View;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.showcase.Showcase;
import net.brasaro.go.showcase.core.ShowcaseListener;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.coreanalytics.parentpicker.SelfParentPicker;

/**
 * Wraps an ShowcaseListener and logs an analytics event whenever the showcase is displayed or dismissed,
 * then forwards the callback to the wrapped listener, if any.
 */
public class ShowcaseListenerWithAnalytics implements ShowcaseListener {

    /**
     * May be null; both callbacks check it before forwarding.
     */
    private final ShowcaseListener wrappedShowcaseListener;
    private final String itemName;
    private final AnalyticsDataProvider analyticsDataProvider;
    private SelfParentPicker selfParentPicker;
    private final String displayName;
    private final String dismissName;

    public ShowcaseListenerWithAnalytics(ShowcaseListener wrappedShowcaseListener, final ParentPicker parentPicker, int itemNameRes, Context context) {
        this.wrappedShowcaseListener = wrappedShowcaseListener;
        itemName = context.getResources().getString(itemNameRes);
        // Only the name and the parent resolution carry data; context filling does nothing, and
        // every id and view getter returns null.
        analyticsDataProvider = new AnalyticsDataProvider() {
            @Override
            public String getName() {
                return itemName;
            }

            @Override
            public WeakTreeItemWrapper resolveParent(Iterable<WeakTreeItemWrapper> weakTreeItemWrappers) {
                // Delegates to the picker given to the constructor, which this anonymous class
                // captures.
                return parentPicker.getParent(weakTreeItemWrappers);
            }

            @Override
            public void fillContext(Map<String, Object> map) {
                // NOT USED
            }

            @Override
            public Integer getParentId() {
                return null;
            }

            @Override
            public View getRootView() {
                return null;
            }

            @Override
            public Integer getSelfId() {
                return null;
            }

        };
        // Passed to logSpecial in both callbacks.
        this.selfParentPicker = new SelfParentPicker(analyticsDataProvider);
        this.displayName = context.getResources().getString(R.string.analytics_name_event_showcase_displayed);
        this.dismissName = context.getResources().getString(R.string.analytics_name_event_showcase_dismissed);
    }

    @Override
    public void onDisplayed(Showcase showcase) {
        // The provider is registered only for the span of the logSpecial call below, so it does
        // not stay with the dispatcher between callbacks.
        AnalyticsDispatcher.getInstance().register(analyticsDataProvider);
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, selfParentPicker, displayName);
        AnalyticsDispatcher.getInstance().unregister(analyticsDataProvider);
        // The event is logged before forwarding, so it is sent even when no listener is wrapped.
        if (wrappedShowcaseListener != null) {
            wrappedShowcaseListener.onDisplayed(showcase);
        }
    }

    @Override
    public void onDismissed(Showcase showcase) {
        // Same register, log and unregister sequence as onDisplayed, but with the dismissal event
        // name.
        AnalyticsDispatcher.getInstance().register(analyticsDataProvider);
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, selfParentPicker, dismissName);
        AnalyticsDispatcher.getInstance().unregister(analyticsDataProvider);
        if (wrappedShowcaseListener != null) {
            wrappedShowcaseListener.onDismissed(showcase);
        }
    }
}
