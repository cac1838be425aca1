/*
 * A button that carries analytics metadata and can take its text from a key. On inflation, the
 * LocalizedFontableView attributes supply the initial textKey and the analytics name, and
 * refreshText then sets that key string as the button text. Click listeners pass through
 * AnalyticsOnClickListener together with analyticsProvider, which is built around this view and
 * changed by the setAnalytics methods.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

public class GoButton extends AppCompatButton implements Refreshable, ProviderView {

    @SuppressWarnings("unused")
    private String textKey;

    /**
     * This is a field initializer, so it runs after the superclass constructor returns and before
     * readAttributes uses the provider in the constructor body.
     */
    private ViewAnalyticsDataProvider analyticsProvider = new ViewAnalyticsDataProvider(this);

    /**
     * With no AttributeSet there is no textKey, so initialize leaves the text as the superclass
     * set it.
     */
    public GoButton(Context context) {
        super(context);
        initialize();
    }

    public GoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readAttributes must come before initialize, because refreshText acts only once textKey
        // has been read from the attributes.
        readAttributes(context, attrs);
        initialize();
    }

    public GoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initialize();
    }

    private void initialize() {
        refreshText();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With no default style attribute or resource, values come only from the XML attributes,
        // their style and the theme.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);

        try {
            textKey = a.getString(R.styleable.LocalizedFontableView_textKey);
            // The analytics name is read from attrs directly; the TypedArray supplies only
            // textKey, and finally recycles it even if this throws.
            analyticsProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Release any resources from the TypedArray
            a.recycle();
        }
    }

    @Override
    public void refreshText() {
        // Skipped in the layout editor's edit mode and when no key is set; in those cases the
        // current text stays as it is.
        if (this.textKey != null && !this.isInEditMode()) {
            setText(this.textKey);
        }
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsProvider;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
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
        // Each listener passed here is wrapped together with analyticsProvider before the
        // superclass stores it.
        super.setOnClickListener(
                AnalyticsOnClickListener.wrap(onClickListener, analyticsProvider, null));
    }

    /**
     * Only stores the key; the displayed text changes on the next refreshText call.
     */
    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }
}
