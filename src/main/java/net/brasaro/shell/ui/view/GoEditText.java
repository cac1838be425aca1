/*
 * An edit text, marked deprecated in favour of BpkTextField, that can take its text and hint from
 * keys and carries an analytics provider. Each constructor builds the provider first. It then
 * reads textKey, hintKey and the analytics name from XML, and finally calls refreshText to apply
 * the keys. Click listeners are wrapped so that each click carries the provider, and the setters
 * change its id, parent id, name and extension data.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.ReplaceWith;

import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

@kotlin.Deprecated(message = "Use BpkTextField", replaceWith = @ReplaceWith(expression = "BpkTextField", imports = "net.brasaro.backpack.text.BpkTextField"))
public class GoEditText extends AppCompatEditText implements Refreshable, ProviderView {

    @SuppressWarnings("unused")
    private String textKey;

    @SuppressWarnings("unused")
    private String hintKey;

    /**
     * Assigned in each constructor rather than at declaration, and always before readAttributes,
     * which calls extractAnalyticsName on it; moving the assignment later would throw a
     * NullPointerException there.
     */
    private ViewAnalyticsDataProvider analyticsProvider;

    public GoEditText(Context context) {
        super(context);
        analyticsProvider = new ViewAnalyticsDataProvider(this);

        // No attributes are read here, so both keys stay null and refreshText changes nothing.
        initialize();
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        analyticsProvider = new ViewAnalyticsDataProvider(this);

        readAttributes(context, attrs);
        initialize();
    }

    public GoEditText(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        analyticsProvider = new ViewAnalyticsDataProvider(this);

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
            // getString gives null when the attribute is absent, and refreshText treats null as no
            // key.
            hintKey = a.getString(R.styleable.LocalizedFontableView_hintKey);
            analyticsProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Release any resources from the TypedArray
            a.recycle();
        }
    }

    @Override
    public void refreshText() {
        // Text and hint are checked separately, so a view with only a hintKey keeps its current
        // text; both are skipped in the layout editor's edit mode.
        if (this.textKey != null && !this.isInEditMode()) {
            setText(this.textKey);
        }
        if (this.hintKey != null && !this.isInEditMode()) {
            setHint(this.hintKey);
        }
    }

    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsProvider;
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

    /**
     * Like setTextKey, this only stores the key; call refreshText to show it.
     */
    public void setHintKey(String hintKey) {
        this.hintKey = hintKey;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each listener is wrapped with analyticsProvider before the superclass stores it.
        super.setOnClickListener(
                AnalyticsOnClickListener.wrap(onClickListener, analyticsProvider, null));
    }

    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }
}
