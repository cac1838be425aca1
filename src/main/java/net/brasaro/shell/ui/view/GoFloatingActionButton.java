/*
 * A floating action button that keeps its own analytics data provider, built for this view when
 * the button is created. Any click listener handed in is wrapped by AnalyticsOnClickListener
 * together with that provider, and the wrapper is what the superclass registers. The two XML
 * constructors also read an analytics name from the layout attributes; the one-argument
 * constructor reads none. The public setters change id, parent id, name and extra context on the
 * same provider that the wrapped listener was given.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

/**
 * FloatingActionButton with analytics support.
 */
public class GoFloatingActionButton extends FloatingActionButton implements ProviderView {

    /**
     * Field initializers run right after the superclass constructor returns, so the provider
     * exists before applyAttributes reads the analytics name into it.
     */
    private ViewAnalyticsDataProvider dataProvider = new ViewAnalyticsDataProvider(this);

    public GoFloatingActionButton(Context context) {
        super(context);
    }

    public GoFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public GoFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Callers pass their plain listener, and each call registers a fresh wrapper, so a new
        // listener replaces the old wrapped one.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, dataProvider, null));
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            dataProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Recycling in finally returns the TypedArray even when reading the analytics name
            // throws.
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
}
