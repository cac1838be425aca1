/*
 * Plain View that carries a ViewAnalyticsDataProvider bound to itself and exposes it through
 * ProviderView, so analytics can read the view's id, parent id, name and extra context. The
 * attribute-taking constructors read the analytics name from XML, and the setters fill the same
 * provider at runtime. setOnClickListener wraps every listener so that clicks pass through the
 * analytics wrapper with that provider.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoView extends View implements ProviderView {
    /**
     * Created during field initialisation, before any constructor body runs, so processAttribute
     * and the setters can always use it.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    public GoView(Context context) {
        super (context);
    }

    public GoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
    }

    public GoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttribute(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        // Every listener set from outside goes through the wrapper, which shares this view's
        // provider.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, viewDataProvider, null));
    }

    /**
     * Only the attribute constructors call this, so a view built with just a Context gets no
     * analytics name from XML. The TypedArray is recycled in finally even if name extraction
     * throws.
     */
    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.LocalizedFontableView,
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

}
