/*
 * Card container whose click listeners are wrapped for analytics. Its view-bound data provider is
 * configured from XML attributes and by the setAnalytics methods.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoCardView extends CardView implements ProviderView {

    /**
     * Initialized after the superclass constructor returns, before processAttribute runs in the
     * two- and three-argument constructors.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    /**
     * Without attributes no analytics name is extracted, so use setAnalyticsName instead.
     */
    public GoCardView(Context context) {
        super(context);
    }

    public GoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
    }

    public GoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttribute(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Wraps every listener, including null, with this view's provider; the third argument is
        // always null here.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(listener, viewDataProvider, null));
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.LocalizedFontableView,
            0, 0);

        try {
            // The analytics name comes straight from attrs, and the TypedArray is released in
            // finally even if this throws.
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            a.recycle();
        }
    }

    /**
     * Identifiers and names set through these methods go into the one shared provider instance.
     */
    public void setAnalyticsId(int id) {
        viewDataProvider.setSelfId(id);
    }

    public void setAnalyticsParentId(int id) {
        viewDataProvider.setParentId(id);
    }

    public void setAnalyticsName(String name) {
        viewDataProvider.setName(name);
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider contextProvider) {
        viewDataProvider.setExtensionDataProvider(contextProvider);
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return viewDataProvider;
    }
}
