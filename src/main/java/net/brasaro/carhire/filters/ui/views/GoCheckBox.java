/*
 * Android check box that takes its label from a textKey XML attribute and reports check changes to
 * analytics. Constructors that get an AttributeSet read the label and the analytics name before
 * init() applies the text and installs the listener wrapper. Callers can add analytics ids, names,
 * a parent id and extension data later through the setters, and every listener they register goes
 * through the same wrapping as the one installed at construction.
 */
package net.brasaro.carhire.filters.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.brasaro.carhire.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnCheckedChangeListener;
import net.brasaro.shell.ui.view.Refreshable;

public class GoCheckBox extends AppCompatCheckBox implements Refreshable, ProviderView {

    /**
     * Stays null when the view is built from code alone or the attribute is absent; refreshText
     * then leaves the existing text as it is.
     */
    private String textValue;

    /**
     * Field initializers run after the superclass constructor returns, so the provider exists
     * before readAttributes and init use it.
     */
    private ViewAnalyticsDataProvider analyticsProvider = new ViewAnalyticsDataProvider(this);

    public GoCheckBox(Context context) {
        super(context);
        init();
    }

    public GoCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before init(), because refreshText inside init only applies the label once
        // textValue has been read.
        readAttributes(context, attrs);
        init();
    }

    public GoCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    private void init() {
        refreshText();

        // Installs the analytics wrapper even when no listener has been set yet
        setOnCheckedChangeListener(null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Passes 0 for both the default style attribute and the default style resource, so only
        // the XML attributes and the theme supply values.
        TypedArray a = context
                .getTheme()
                .obtainStyledAttributes(attrs,
                        R.styleable.LocalizedFontableView,
                        0,
                        0);

        try {
            textValue = a.getString(R.styleable.LocalizedFontableView_textKey);

            analyticsProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the string or the
            // analytics name throws.
            a.recycle();
        }
    }

    @Override
    public void refreshText() {
        // Skipped in the layout editor preview, where isInEditMode() is true.
        if ((textValue != null) && (!isInEditMode())) {
            setText(textValue);
        }
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsProvider;
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider provider) {
        analyticsProvider.setExtensionDataProvider(provider);
    }

    public void setAnalyticsId(int id) {
        analyticsProvider.setSelfId(id);
    }

    public void setAnalyticsName(String name) {
        analyticsProvider.setName(name);
    }

    public void setAnalyticsParentId(int parentId) {
        analyticsProvider.setParentId(parentId);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The superclass keeps a single listener, so each call replaces the previous one, and what
        // it stores is the wrapped listener built with this view's provider rather than the
        // caller's own object.
        super.setOnCheckedChangeListener(AnalyticsOnCheckedChangeListener.wrap(listener, analyticsProvider));
    }
}
