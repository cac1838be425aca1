package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoTextView extends AppCompatTextView implements LocalizedTextPresenterView, ProviderView {

    /**
     * The localization key. It is null unless set from XML or setTextKey, and while null,
     * updateText keeps the current text.
     */
    private String textKey;

    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    public GoTextView(Context context) {
        super(context);
        // With no attributes, textKey is null here, so init only sets direction.
        init();
    }

    public GoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The key must be read before init runs updateText, or the localized text would not be
        // applied at construction.
        processAttribute(context, attrs);
        init();
    }

    public GoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttribute(context, attrs);
        init();
    }

    private void init() {

        // In edit mode, such as a layout preview, the Dagger lookup is skipped and the inflated
        // direction stays.
        if (!isInEditMode()) {
            ((CoreComponent)DaggerService
                    .getDaggerComponent(this.getContext().getApplicationContext()))
                    .getRtlManager()
                    .setViewDirection(this);
        }

        // This applies the localized string at once when a key came from XML.
        updateText();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // What the framework holds is the analytics wrapper around the given listener.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, viewDataProvider, null));
    }

    @Override
    public void updateText() {

        // Set text for view
        if (textKey != null && !isInEditMode()) {
            // The string is looked up anew on each call, so calling updateText later shows what
            // the localization manager now returns. In edit mode, the XML text is shown instead.
            this.setText(SystemServiceUtil.getLocalizationManager(this.getContext()).getLocalizedString(textKey));
        }
    }

    /**
     * This only stores the key. The displayed text changes when updateText is next called.
     */
    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            // Index 2 of the LocalizedFontableView array is the text key. A missing attribute
            // gives null.
            textKey = a.getString(2);
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            a.recycle();
        }
    }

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
