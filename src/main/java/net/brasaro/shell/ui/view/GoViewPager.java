/*
 * A right-to-left-aware view pager that reports page changes through an analytics listener.
 * initialize fetches the RtlManager (skipped in the layout editor), applies the layout direction
 * and builds an analytics page-change listener with no delegate. Each addOnPageChangeListener call
 * removes the current analytics listener and registers a new one wrapping the given listener. As a
 * result, only the most recent listener added through this method stays registered. The selected
 * page index is added to the analytics context as "SelectedIndex".
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnPageChangeListener;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.rtl.RtlManager;

import rx.functions.Func1;

/**
 * ViewPager with analytics support.
 */
public class GoViewPager extends com.booking.rtlviewpager.RtlViewPager implements ProviderView {

    /**
     * Null in the layout editor and until initialize runs; isRtl treats null as left-to-right.
     */
    RtlManager rtlManager;

    private ViewAnalyticsDataProvider dataProvider = new ViewAnalyticsDataProvider(this);
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Builds context for the given page index as a string; for example, index 2 puts "2" under
     * "SelectedIndex".
     */
    Func1<Integer, ExtensionDataProvider> extensionProvider = new Func1<Integer, ExtensionDataProvider>() {
        @Override
        public ExtensionDataProvider call(final Integer index) {

            return new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> context) {
                    context.put("SelectedIndex", String.valueOf(index));
                }
            };
        }
    };

    public GoViewPager(Context context) {
        super(context);
        initialize();
    }

    public GoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        initialize();
    }

    private void initialize() {
        if (!isInEditMode()) {
            rtlManager = ((ShellAppComponent) ComponentLocator.locate(getContext().getApplicationContext())).getRtlManager();
            rtlManager.applyLayoutDirection(this);
        }
        // This sets the field before the first add, which removes it; this listener is not
        // registered by the superclass here.
        pageChangeListener = AnalyticsOnPageChangeListener.create(null, dataProvider, extensionProvider);
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Removing the previous wrapper first means adding a second listener replaces the first
        // rather than running both.
        removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = AnalyticsOnPageChangeListener.wrap(listener, dataProvider, extensionProvider);
        super.addOnPageChangeListener(pageChangeListener);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            dataProvider.extractAnalyticsName(attrs, context);
        } finally {
            a.recycle();
        }
    }

    public void setAnalyticsId(int id) {
        dataProvider.setSelfId(id);
    }

    public void setAnalyticsParentId(int id) {
        dataProvider.setParentId(id);
    }

    public void setAnalyticsName(String name) {
        dataProvider.setName(name);
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider contextProvider) {
        dataProvider.setExtensionDataProvider(contextProvider);
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return dataProvider;
    }

    @Override
    protected boolean isRtl() {
        // Returns false before initialize has stored the manager, such as during the superclass
        // constructor or in the layout editor.
        return rtlManager != null && rtlManager.isRtl();
    }
}
