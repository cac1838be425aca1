/*
 * Adds click analytics to a LinearLayout. Each view owns one analytics data provider, built from
 * the view itself. When a constructor gets XML attributes, the provider reads an analytics name
 * from them. The analytics setters fill in the name, ids and extension provider from code.
 * getDataProvider hands out that same provider for the ProviderView contract. setOnClickListener
 * passes every listener through the analytics click wrapper with that provider.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.ReplaceWith;

import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

/**
 * @deprecated Use {@link LinearLayout}
 */
@kotlin.Deprecated(message = "Use LinearLayout", replaceWith = @ReplaceWith(expression = "LinearLayout", imports = "android.widget.LinearLayout"))
public class GoLinearLayout extends LinearLayout implements ProviderView {
    /**
     * There is one provider per view. getDataProvider, the four analytics setters and the click
     * wrapper all use this same instance.
     */
    private ViewAnalyticsDataProvider analyticsDataProvider = new ViewAnalyticsDataProvider(this);

    public GoLinearLayout(Context context) {
        // A view built in code gets no XML attributes, so its analytics name stays unset until
        // setAnalyticsName is called.
        super(context);
    }

    public GoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAnalyticsAttributes(context, attrs);
    }

    public GoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAnalyticsAttributes(context, attrs);
    }

    private void readAnalyticsAttributes(Context context, AttributeSet attrs) {
        // The analytics name is read by the provider straight from attrs. The finally block
        // recycles the TypedArray even if that read throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            analyticsDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Interface necessary for the Shell Click Analytics.
     */
    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsDataProvider;
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider extensionDataProvider) {
        analyticsDataProvider.setExtensionDataProvider(extensionDataProvider);
    }

    public void setAnalyticsId(int id) {
        analyticsDataProvider.setSelfId(id);
    }

    public void setAnalyticsName(String name) {
        analyticsDataProvider.setName(name);
    }

    public void setAnalyticsParentId(int parentId) {
        analyticsDataProvider.setParentId(parentId);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Registers whatever AnalyticsOnClickListener.wrap returns for l and this view's provider,
        // not l itself, so a listener set from XML or code both go through the wrapper.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, analyticsDataProvider, null));
    }
}
