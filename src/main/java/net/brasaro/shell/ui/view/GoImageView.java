/*
 * An image view, marked deprecated in favour of ImageView, that holds an analytics provider for
 * itself. When it is inflated from XML, it reads the analytics name from the attributes and then
 * sets its content description again outside edit mode. Setters update the provider's id, parent
 * id, name and extension data, and click listeners are wrapped so that each click carries the
 * provider.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.ReplaceWith;

import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;

@kotlin.Deprecated(message = "Use ImageView", replaceWith = @ReplaceWith(expression = "ImageView", imports = "android.widget.ImageView"))
public class GoImageView extends AppCompatImageView implements ProviderView {

    /**
     * Built in the field initializer, after the superclass constructor returns and before init
     * uses it in the constructor body.
     */
    private ViewAnalyticsDataProvider analyticsProvider = new ViewAnalyticsDataProvider(this);

    /**
     * Built in code, it reads no attributes and leaves the content description untouched.
     */
    public GoImageView(Context context) {
        super(context);
    }

    public GoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Attributes are read first, then the content description is applied; both steps run only for
     * views built with an AttributeSet.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        applyContentDescription();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // No default style attribute or resource is given, so values come only from the XML
        // attributes, their style and the theme.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);

        try {
            // The name is read from attrs directly, not from the TypedArray; finally recycles the
            // array even if this throws.
            analyticsProvider.extractAnalyticsName(attrs, context);
        } finally {
            // Release any resources from the TypedArray
            a.recycle();
        }
    }

    private void applyContentDescription() {
        // The cast requires the description to be a String; any other CharSequence type, such as a
        // spanned string, throws ClassCastException here.
        String contentDesc = (String) getContentDescription();

        // Sets the same description back; this is skipped when none is set and in the layout
        // editor's edit mode.
        if (contentDesc != null && !this.isInEditMode()) {
            setContentDescription(contentDesc);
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

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each listener passed here is wrapped together with analyticsProvider before the
        // superclass stores it.
        super.setOnClickListener(
                AnalyticsOnClickListener.wrap(onClickListener, analyticsProvider, null));
    }
}
