/*
 * A radio button whose label can come from a localization key and whose click listeners are
 * wrapped with its analytics provider. The XML constructors first read the text key and the
 * analytics name, then injectDependencies applies the app's layout direction (skipped in the
 * layout editor) and sets the label from the key. That order matters: the key must be read before
 * updateText runs, or the label keeps its plain XML text. updateText can be called again later to
 * refresh the label from the same key.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import net.brasaro.go.R;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.go.core.view.LocalizedTextPresenterView;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.rtl.RtlManager;

public class GoRadioButton extends AppCompatRadioButton implements ProviderView, LocalizedTextPresenterView {

    /**
     * Set only from the XML attribute in applyAttributes; null means the label is left as it is.
     */
    private String textKey;
    private ViewAnalyticsDataProvider dataProvider = new ViewAnalyticsDataProvider(this);

    public GoRadioButton(Context context) {
        super(context);
        injectDependencies();
    }

    public GoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        injectDependencies();
    }

    public GoRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
        injectDependencies();
    }

    private void injectDependencies() {
        if (!isInEditMode()) {
            // The component is looked up from the application context and cast to
            // ShellAppComponent to reach the shared RtlManager.
            RtlManager rtlManager = ((ShellAppComponent) ComponentLocator.locate(getContext().getApplicationContext())).getRtlManager();
            rtlManager.applyLayoutDirection(this);
        }

        // Runs in every constructor and also in the layout editor, after the key has been read.
        updateText();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(AnalyticsOnClickListener.wrap(onClickListener, dataProvider, null));
    }

    @Override
    public void updateText() {
        // With no key, text from XML or from setText stays untouched.
        if (textKey != null) {
            setText(SystemServiceUtil.getLocalizationManager(getContext()).getLocalizedString(textKey));
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            // TypedArray.getString returns null when the attribute is missing, which leaves
            // updateText doing nothing.
            textKey = a.getString(R.styleable.LocalizedFontableView_textKey);

            dataProvider.extractAnalyticsName(attrs, context);

        } finally {
            // Recycling in finally returns the TypedArray even if reading the analytics name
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
