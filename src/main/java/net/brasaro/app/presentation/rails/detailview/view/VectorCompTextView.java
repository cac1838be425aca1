/*
 * A text view that takes its text from a localization key and reads compound drawables, including
 * vector ones, from XML. Start and end drawables are mapped to left or right by layout direction.
 * It also registers with the RTL manager for text direction and wraps click listeners so they log
 * analytics. The constructors that take attributes first read the key, the analytics name and the
 * drawables; init then registers the direction and sets the localized text. The analytics identity
 * is kept in one provider object, which the setters change and getDataProvider exposes.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnClickListener;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.go.core.view.LocalizedTextPresenterView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class VectorCompTextView extends AppCompatTextView implements LocalizedTextPresenterView, ProviderView {

    private String textKey;

    /**
     * Field initializers run before the constructor body, so this provider already exists when
     * processAttribute uses it.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    /**
     * This constructor reads no attributes, so textKey stays null and init leaves the text
     * unchanged until setTextKey and updateText are called.
     */
    public VectorCompTextView(Context context) {
        super(context);
        init();
    }

    public VectorCompTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
        init();
    }

    public VectorCompTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttribute(context, attrs);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            // Register view for text direction notifications
            ((CoreComponent) DaggerService.getDaggerComponent(getContext().getApplicationContext())).getRtlManager().setViewDirection(this);
        }

        updateText();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Every listener set on this view goes through the analytics wrapper, built with this
        // view's data provider.
        super.setOnClickListener(AnalyticsOnClickListener.wrap(l, viewDataProvider, null));
    }

    @Override
    public void updateText() {
        // The text changes only when a key is set and the view is not in the editor; the localized
        // string for the key then replaces any existing text.
        if (textKey != null && !isInEditMode()) {
            LocalizationManager localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
            String localizedText = localizationManager.getLocalizedString(textKey);
            setText(localizedText);
        }
    }

    /**
     * Setting a key does not refresh the text; updateText must be called afterwards.
     */
    public void setTextKey(String textKey) {
        this.textKey = textKey;
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        // Index 2 of the theme-resolved attributes is the text key. The analytics name and
        // drawable setup run inside the try block, so the array is recycled even if one of them
        // throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);

        try {
            textKey = array.getString(2);

            viewDataProvider.extractAnalyticsName(attrs, context);

            setUpDrawables(context, attrs);

        } finally {
            array.recycle();
        }
    }

    /**
     * With null attributes, no drawables are set at all.
     */
    private void setUpDrawables(Context context, AttributeSet attrs) {
        if (attrs != null) {
// load vector drawables from xml
            Drawable left = null, right = null, top = null, bottom = null, start = null, end = null;
            TypedArray leftArr = context.obtainStyledAttributes(attrs, R.styleable.VectorCompTextView);

            // From Lollipop onward, drawables are read directly from the array. Below it, resource
            // ids are loaded through AppCompatResources, which can inflate vector drawables on
            // older platforms, and -1 marks an attribute that was not given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                start = leftArr.getDrawable(4);
                end = leftArr.getDrawable(1);
                left = leftArr.getDrawable(2);
                right = leftArr.getDrawable(3);
                bottom = leftArr.getDrawable(0);
                top = leftArr.getDrawable(5);

            } else {
                //lower than lollipop
                int _start = leftArr.getResourceId(4, -1);
                int _end = leftArr.getResourceId(1, -1);
                int _left = leftArr.getResourceId(2, -1);
                int _right = leftArr.getResourceId(3, -1);
                int _bottom = leftArr.getResourceId(0, -1);
                int _top = leftArr.getResourceId(5, -1);

                if (_start != -1) {
                    start = AppCompatResources.getDrawable(context, _start);
                }
                if (_end != -1) {
                    end = AppCompatResources.getDrawable(context, _end);
                }
                if (_left != -1) {
                    left = AppCompatResources.getDrawable(context, _left);
                }
                if (_right != -1) {
                    right = AppCompatResources.getDrawable(context, _right);
                }
                if (_bottom != -1) {
                    bottom = AppCompatResources.getDrawable(context, _bottom);
                }
                if (_top != -1) {
                    top = AppCompatResources.getDrawable(context, _top);
                }
            }
            leftArr.recycle();

            // Start and end override the explicit sides: in LTR, start goes left and end goes
            // right, and otherwise they are mirrored. For example, in an RTL layout with both
            // start and left given, right gets the start drawable and left keeps its own.
            Configuration config = getResources().getConfiguration();
            if (start != null) {
                if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                    left = start;
                } else {
                    right = start;
                }
            }
// load end to right or left drawable based on ltr or rtl
            if (end != null) {
                if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                    right = end;
                } else {
                    left = end;
                }
            }
// load 4 directional drawables
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    /**
     * This setter and the three after it write into the same provider object that
     * setOnClickListener hands to the click wrapper and that getDataProvider returns.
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

    public void setAnalyticsContextProvider(ExtensionDataProvider provider) {
        viewDataProvider.setExtensionDataProvider(provider);
    }

    /**
     * Returns the same provider instance on every call.
     */
    @Override
    public AnalyticsDataProvider getDataProvider() {
        return viewDataProvider;
    }
}
