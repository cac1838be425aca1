/*
 * A FrameLayout that carries an analytics data provider for itself. The XML constructors let that
 * provider read an analytics name from the layout attributes. Click listeners are wrapped so that
 * clicks pass through the provider. The public setters fill in ids, a name and extension context
 * on that same provider, which is also what getDataProvider returns.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoFrameLayout extends FrameLayout implements ProviderView {

    /**
     * Created in the field initializer with this view as owner, so it exists before any
     * constructor body or setter runs, and it is never reassigned.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    public GoFrameLayout(Context context) {
        // Views built in code skip attribute parsing, so here the provider gets a name only
        // through setAnalyticsName.
        super(context);
    }

    public GoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
    }

    public GoFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttribute(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The caller's listener is never installed directly; the framework only holds the wrapper
        // built around it and this view's provider.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, viewDataProvider, null));
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        // The styled array is recycled in the finally block, so it is released even when name
        // extraction throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            a.recycle();
        }
    }

    /**
     * Changes the provider's own id only; the view's Android id set through setId is not touched.
     */
    public void setAnalyticsId(int androidId) {
        viewDataProvider.setSelfId(androidId);
    }

    public void setAnalyticsParentId(int parentId) {
        viewDataProvider.setParentId(parentId);
    }

    public void setAnalyticsName(String name) {
        viewDataProvider.setName(name);
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider extensionDataProvider) {
        viewDataProvider.setExtensionDataProvider(extensionDataProvider);
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return viewDataProvider;
    }
}
