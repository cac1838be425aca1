/*
 * Text field that can take both its text and its hint from localization keys and reports clicks to
 * analytics. The keys and analytics name come from XML attributes, and init then sets layout
 * direction and applies whichever keys are present. setTextKey and setHintKey only store keys, so
 * updateText must run afterwards to show them.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatEditText;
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

public class GoEditText extends AppCompatEditText implements LocalizedTextPresenterView, ProviderView {

    private String textKey;
    /**
     * Localization key for the hint; null leaves the hint as set elsewhere.
     */
    private String hintKey;

    /**
     * Created after the superclass constructor, before processAttribute uses it.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    /**
     * Keys stay null here, so updateText in init changes nothing until the setters are called and
     * updateText runs again.
     */
    public GoEditText(Context context) {
        super(context);
        init();
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        processAttribute(context, attrs);
        init();
    }

    public GoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttribute(context, attrs);
        init();
    }

    private void init() {
        if (!this.isInEditMode()) {
            DaggerService.<CoreComponent>getDaggerComponent(this.getContext().getApplicationContext()).getRtlManager().setViewDirection(this);
        }
        updateText();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Wraps every listener, including null, with the shared analytics provider.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, viewDataProvider, null));
    }

    @Override
    public void updateText() {
        // Text and hint are handled independently, e.g. a hint key alone sets only the hint; with
        // a textKey, each call replaces whatever the field holds, including typed input.
        if (textKey != null && !this.isInEditMode()) {
            setText(SystemServiceUtil.getLocalizationManager(this.getContext()).getLocalizedString(textKey));
        }
        if (hintKey != null && !this.isInEditMode()) {
            setHint(SystemServiceUtil.getLocalizationManager(this.getContext()).getLocalizedString(hintKey));
        }
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    public void setHintKey(String hintKey) {
        this.hintKey = hintKey;
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.LocalizedFontableView,
            0, 0);

        try {
            // indices of the textKey and hintKey attributes
            textKey = a.getString(2);
            hintKey = a.getString(1);
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Released in finally even if extracting the analytics name throws.
            a.recycle();
        }
    }

    /**
     * These setters update the same provider that getDataProvider returns.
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
