package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatRadioButton;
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

public class GoRadioButton extends AppCompatRadioButton implements LocalizedTextPresenterView, ProviderView {

    /**
     * Holds the localization key from XML. It stays null for code-built buttons, in which case
     * updateText leaves the text alone.
     */
    private String textKey;

    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    public GoRadioButton(Context context) {
        super(context);
        // Here textKey is still null, so init only sets direction, and updateText makes no change.
        init();
    }

    public GoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // processAttribute must run before init; otherwise updateText would find no key and leave
        // the XML text in place.
        processAttribute(context, attrs);
        init();
    }

    public GoRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttribute(context, attrs);
        init();
    }

    private void init() {
            // In edit mode, such as a layout preview, the Dagger component is not looked up, and
            // direction stays as inflated.
            if (!isInEditMode()) {
                ( (CoreComponent) DaggerService
                        .getDaggerComponent( getContext().getApplicationContext())).getRtlManager().setViewDirection(this);
            }

            // Called on every construction path. It only changes the text when a key was read.
            updateText();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The button's click listener is always the analytics wrapper around the caller's
        // listener.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, viewDataProvider, null));
    }

    @Override
    public void updateText() {
        if (textKey != null) {
            // The string is fetched again on each call, so calling updateText later shows whatever
            // the localization manager now returns for the same key.
            setText(SystemServiceUtil.getLocalizationManager(getContext()).getLocalizedString(textKey));
        }
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            // Index 2 of the LocalizedFontableView array holds the text key. If the attribute is
            // absent, getString returns null and no localized text is applied.
            textKey = a.getString(2);
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Recycling in finally releases the array even if reading the key or the name throws.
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
