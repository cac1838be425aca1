/*
 * Checkbox with localized text, analytics on check changes and, on KitKat and older, a custom
 * button drawable with minimum padding. Constructors resolve the background tone first, then the
 * drawable, then the text key and analytics name. init finishes with layout direction, text and
 * the analytics listener. The tone must be known before setKitKatButtonDrawable runs because it
 * picks the light or dark drawable.
 */
package net.brasaro.go.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnCheckedChangeListener;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoCheckBox extends AppCompatCheckBox implements LocalizedTextPresenterView, ProviderView {

    private String textKey;

    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    /**
     * 0 selects the light drawable; any other value selects the dark one.
     */
    private int backgroundTone = 0;

    /**
     * The tone comes from the caller rather than XML, and no text key or analytics name is read.
     */
    public GoCheckBox(Context context, int tone) {
        super(context);
        backgroundTone = tone;
        setKitKatButtonDrawable(context);
        init();
    }

    public GoCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        processBackGroundTone(context, attrs);
        setKitKatButtonDrawable(context);
        processAttribute(context, attrs);
        init();
    }

    @SuppressWarnings("unused")
    public GoCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processBackGroundTone(context, attrs);
        setKitKatButtonDrawable(context);
        processAttribute(context, attrs);
        init();
    }

    private void init() {
        if (!this.isInEditMode()) {
            DaggerService.<CoreComponent>getDaggerComponent(this.getContext().getApplicationContext()).getRtlManager().setViewDirection(this);
        }
        updateText();
        // Routes null through the overridden setter, so whatever the wrapper builds for a missing
        // listener is installed from construction.
        setOnCheckedChangeListener(null);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Every listener is wrapped with the shared provider, so clearing it needs the method
        // below.
        super.setOnCheckedChangeListener(AnalyticsOnCheckedChangeListener.wrap(listener, viewDataProvider));
    }

    public void removeOnCheckedChangeListenerWithAnalytics() {
        // Calls the superclass directly so no wrapper is installed; passing null to the override
        // would wrap it again.
        super.setOnCheckedChangeListener(null);
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public void updateText() {
        if (textKey != null && !this.isInEditMode()) {
            setText(SystemServiceUtil.getLocalizationManager(this.getContext()).getLocalizedString(textKey));
        }
    }

    private void processBackGroundTone(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.GoCheckBox,
            0, 0);

        try {
            // index of the backgroundTone attribute
            backgroundTone = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setKitKatButtonDrawable(Context context) {
        // Only API 19 and below get the replacement drawable and padding; newer versions skip this
        // block entirely.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setButtonDrawable(backgroundTone == 0 ? R.drawable.btn_check_skyscanner_color_light : R.drawable.btn_check_material_skyscanner_color_dark);

            // 5dp in pixels, truncated: density 2.0 gives 10 and density 1.5 gives 7.
            int targetPadding = (int) (5 * context.getResources().getDisplayMetrics().density);
            // Each side becomes the larger of the target and its current padding; with a target of
            // 10, a start padding of 4 becomes 10 and 12 stays 12.
            int setPadding = targetPadding > getPaddingStart() ? targetPadding : getPaddingStart();
            int paddingTop = targetPadding > getPaddingTop() ? targetPadding : getPaddingTop();
            int paddingEnd = targetPadding > getPaddingEnd() ? targetPadding : getPaddingEnd();
            int paddingBottom = targetPadding > getPaddingBottom() ? targetPadding : getPaddingBottom();
            // Relative padding keeps start and end correct in right-to-left layouts.
            setPaddingRelative(setPadding, paddingTop, paddingEnd, paddingBottom);
        }
    }

    @SuppressWarnings("WeakerAccess")
    private void processAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.LocalizedFontableView,
            0, 0);

        try {
            // index of the textKey attribute
            textKey = a.getString(2);
            // Recycled in finally, so the array is released even if name extraction throws.
            viewDataProvider.extractAnalyticsName(attrs, context);
        } finally {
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
