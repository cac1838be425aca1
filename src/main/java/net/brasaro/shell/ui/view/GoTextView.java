/*
 * A text view whose text can come from a textKey attribute and that carries an analytics data
 * provider. The XML constructors read textKey and the analytics name from the attributes. Every
 * constructor then calls refreshText, which shows the textKey string itself as the text.
 * refreshText can run again later, for instance after setTextKey. Click listeners pass through the
 * analytics wrapper with this view's provider.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

public class GoTextView extends AppCompatTextView implements Refreshable, ProviderView {
    /**
     * Stays null unless it is given in XML or through setTextKey. While it is null, refreshText
     * leaves the current text alone.
     */
    private String textKey;
    private ViewAnalyticsDataProvider analyticsDataProvider = new ViewAnalyticsDataProvider(this);

    public GoTextView(Context context) {
        super(context);
        // With no attributes, textKey is null here, so this call changes nothing.
        initText();
    }

    public GoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTextAttributes(context, attrs);
        initText();
    }

    public GoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readTextAttributes(context, attrs);
        initText();
    }

    private void initText() {
        refreshText();
    }


    private void readTextAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            // getString returns null when the attribute is absent, so a layout without textKey
            // keeps the text set by the superclass constructor.
            textKey = ta.getString(R.styleable.LocalizedFontableView_textKey);
            analyticsDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            ta.recycle();
        }
    }

    @Override
    public void refreshText() {
        // Skipped in layout preview, so the editor shows the layout's own text.
        if (textKey != null && !isInEditMode()) {
            setText(textKey);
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
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, analyticsDataProvider, null));
    }

    public void setTextKey(String textKey) {
        // Only stores the key. The displayed text changes on the next refreshText call.
        this.textKey = textKey;
    }
}
