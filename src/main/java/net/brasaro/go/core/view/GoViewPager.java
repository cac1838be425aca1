/*
 * RtlViewPager whose direction comes from an RtlManager taken from the app's CoreComponent, and
 * whose page changes are reported to analytics. Both constructors end in init, which sets the view
 * direction (skipped in the layout editor) and builds a default analytics page listener.
 * addOnPageChangeListener then replaces that analytics wrapper with one around the caller's
 * listener. All analytics events share one ViewAnalyticsDataProvider, which also backs the
 * analytics setters and getDataProvider.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.booking.rtlviewpager.RtlViewPager;

import java.util.Map;

import net.brasaro.shell.coreanalytics.listener.AnalyticsOnPageChangeListener;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

import rx.functions.Func1;

public class GoViewPager extends RtlViewPager implements ProviderView {
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    /**
     * Stays null in edit mode and until init has run, which is why isRtl checks it before use.
     */
    RtlManager rtlManager;

    private OnPageChangeListener analyticsListener;
    /**
     * Maps a page position to context holding that position as text under "SelectedIndex"; for
     * example, position 2 puts "2".
     */
    Func1<Integer, ExtensionDataProvider> extensionDataProviderFunc = new Func1<Integer, ExtensionDataProvider>() {
        @Override
        public ExtensionDataProvider call(final Integer position) {
            return new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> context) {
                    context.put("SelectedIndex", String.valueOf(position));
                }
            };
        }
    };

    public GoViewPager(Context context) {
        super(context);
        init();
    }

    public GoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            CoreComponent coreComponent = (CoreComponent) DaggerService.getDaggerComponent(getContext().getApplicationContext());
            rtlManager = coreComponent.getRtlManager();
            rtlManager.setViewDirection(this);
        }

        // This default wrapper has no inner listener and is never registered here; it only gives
        // the next addOnPageChangeListener a value to remove.
        analyticsListener = AnalyticsOnPageChangeListener.create(null, viewDataProvider, extensionDataProviderFunc);
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        // Because the previous wrapper is removed first, each call replaces the listener added by
        // the call before it. At most one caller listener added through this method stays
        // attached.
        removeOnPageChangeListener(analyticsListener);
        analyticsListener = AnalyticsOnPageChangeListener.wrap(
                onPageChangeListener,
                viewDataProvider,
                extensionDataProviderFunc);

        super.addOnPageChangeListener(analyticsListener);
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                net.brasaro.go.R.styleable.LocalizedFontableView,
                0, 0);

        try {
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            a.recycle();
        }
    }

    public void setAnalyticsId(int id) {
        viewDataProvider.setSelfId(id);
    }

    public void setAnalyticsParentId(int id) {
        viewDataProvider.setParentId(id);
    }

    public void setAnalyticsName(String name) {
        viewDataProvider.setName(name);
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider provider) {
        viewDataProvider.setExtensionDataProvider(provider);
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return viewDataProvider;
    }

    @Override
    protected boolean isRtl() {
        // Returns false whenever no manager was fetched, such as in edit mode.
        return rtlManager != null && rtlManager.isRtl();
    }
}
