/*
 * A checkbox that takes its text from a textKey layout attribute, applies the app's right-to-left
 * setting and reports check changes to analytics. Every constructor runs initialize last. The two
 * constructors that receive attributes first read textKey and the analytics name, because
 * refreshText inside initialize needs textKey. Every checked-change listener is wrapped together
 * with the view's ViewAnalyticsDataProvider before it reaches the base class, including the null
 * one set during initialization.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnCheckedChangeListener;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;

public class GoCheckBox extends AppCompatCheckBox implements Refreshable, ProviderView {
    private String textKey;
    /**
     * Field initializers run after the super constructor returns, so this provider exists before
     * readAttributes uses it.
     */
    private ViewAnalyticsDataProvider analyticsDataProvider = new ViewAnalyticsDataProvider(this);

    public GoCheckBox(Context context) {
        super(context);
        initialize();
    }

    public GoCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initialize();
    }

    public GoCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initialize();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With default style attribute and resource both 0, only the XML attributes and the theme
        // supply values.
        TypedArray attrArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            textKey = attrArray.getString(R.styleable.LocalizedFontableView_textKey);
            analyticsDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Recycling in finally releases the TypedArray even if reading fails.
            attrArray.recycle();
        }
    }

    private void initialize() {
        // Edit mode means the view is rendered in a layout editor preview, and the component
        // lookup and layout-direction step are skipped there.
        if (!isInEditMode()) {
            ((ShellAppComponent) ComponentLocator.locate(getContext().getApplicationContext()))
                    .getRtlManager()
                    .applyLayoutDirection(this);
        }

        refreshText();
        // Passing null still goes through the override below, so the analytics wrapper is
        // installed from construction even if no caller ever sets a listener.
        setOnCheckedChangeListener(null);
    }

    @Override
    public void refreshText() {
        if (textKey != null && !isInEditMode()) {
            // Without a key, or in edit mode, the text supplied by the base attributes is left
            // unchanged.
            setText(textKey);
        }
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsDataProvider;
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider extensionDataProvider) {
        analyticsDataProvider.setExtensionDataProvider(extensionDataProvider);
    }

    public void setAnalyticsId(int selfId) {
        analyticsDataProvider.setSelfId(selfId);
    }

    public void setAnalyticsName(String name) {
        analyticsDataProvider.setName(name);
    }

    public void setAnalyticsParentId(int parentId) {
        analyticsDataProvider.setParentId(parentId);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(AnalyticsOnCheckedChangeListener.wrap(listener, analyticsDataProvider));
    }
}
