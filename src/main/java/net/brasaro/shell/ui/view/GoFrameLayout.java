/*
 * A FrameLayout, marked deprecated in favour of the platform FrameLayout, that holds an analytics
 * provider for itself. When it is inflated from XML, it reads its analytics name from the
 * attributes. Setters adjust the provider's id, parent id, name and extension data, and
 * getDataProvider exposes the provider through ProviderView. Click listeners are wrapped so that
 * each click carries the provider.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.ReplaceWith;

import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

@kotlin.Deprecated(message = "Use FrameLayout", replaceWith = @ReplaceWith(expression = "FrameLayout", imports = "android.widget.FrameLayout"))
public class GoFrameLayout extends FrameLayout implements ProviderView {

    /**
     * Built in the field initializer, so it exists once the FrameLayout constructor returns and
     * before readAttributes runs.
     */
    private ViewAnalyticsDataProvider analyticsProvider = new ViewAnalyticsDataProvider(this);

    /**
     * A layout built in code reads no attributes and so gets no analytics name here;
     * setAnalyticsName can supply one.
     */
    public GoFrameLayout(Context context) {
        super(context);
    }

    public GoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GoFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // No default style attribute or resource is given, so values come only from the XML
        // attributes, their style and the theme.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);

        try {
            // The name is read straight from attrs, not from the TypedArray; finally recycles the
            // array even if extraction throws.
            analyticsProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Release any resources from the TypedArray
            a.recycle();
        }
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsProvider;
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider dataProvider) {
        analyticsProvider.setExtensionDataProvider(dataProvider);
    }

    public void setAnalyticsId(int id) {
        this.analyticsProvider.setSelfId(id);
    }

    public void setAnalyticsName(String name) {
        this.analyticsProvider.setName(name);
    }

    public void setAnalyticsParentId(int parentId) {
        this.analyticsProvider.setParentId(parentId);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each listener passed here is wrapped together with analyticsProvider before FrameLayout
        // stores it.
        super.setOnClickListener(
                AnalyticsOnClickListener.wrap(onClickListener, analyticsProvider, null));
    }
}
