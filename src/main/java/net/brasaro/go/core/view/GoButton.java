/*
 * Button that reports clicks to analytics and can take its text from a localization key.
 * Constructors read the key and the analytics name from XML attributes, then init applies layout
 * direction and the localized text. Every click listener is wrapped with the view's analytics data
 * provider. The same provider is exposed through getDataProvider and filled in by the setAnalytics
 * methods.
 */
package net.brasaro.go.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoButton extends AppCompatButton implements LocalizedTextPresenterView, ProviderView {

    /**
     * Localization key; null leaves the text as set by XML or code.
     */
    private String textKey;

    /**
     * Field initializers run after the superclass constructor and before the rest of each
     * constructor body, so processAttribute and init can use it.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    /**
     * No attributes here, so textKey and the analytics name stay unset until their setters are
     * called.
     */
    public GoButton(Context context) {
        super(context);
        init();
    }

    public GoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
        init();
    }

    public GoButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttribute(context, attrs);
        init();
    }

    /**
     * Only stores the key; call updateText afterwards to show the localized string.
     */
    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    private void init() {
        // Edit mode is the layout preview, where the dependency graph and localization manager are
        // skipped.
        if (!this.isInEditMode()) {
            DaggerService.<CoreComponent>getDaggerComponent(this.getContext().getApplicationContext()).getRtlManager().setViewDirection(this);
        }
        updateText();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Every listener, null included, goes through the analytics wrapper with a null final
        // argument.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, viewDataProvider, null));
    }

    @Override
    public void updateText() {
        if (textKey != null && !this.isInEditMode()) {
            setText(SystemServiceUtil.getLocalizationManager(this.getContext()).getLocalizedString(textKey));
        }
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.LocalizedFontableView,
            0, 0);

        try {
            // index of the textKey attribute
            textKey = a.getString(2);
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Recycling in finally releases the TypedArray even if reading the name throws.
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

    public void setAnalyticsContextProvider(ExtensionDataProvider contextProvider) {
        viewDataProvider.setExtensionDataProvider(contextProvider);
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return viewDataProvider;
    }
}
