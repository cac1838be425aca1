/*
 * A seek bar that carries an analytics data provider and keeps drags from being taken over by
 * scrolling parents. Every constructor installs a touch listener. It blocks the parent's touch
 * interception from finger down to finger up, and it still feeds each event to the bar's own touch
 * handling. The XML constructors let the provider read an analytics name, and setters fill in the
 * rest. Seek-bar change listeners go through a stop-tracking analytics wrapper built with the same
 * provider.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsSeekbarStopTrackingListener;

public class GoSeekbar extends AppCompatSeekBar implements ProviderView {
    private ViewAnalyticsDataProvider analyticsDataProvider = new ViewAnalyticsDataProvider(this);

    public GoSeekbar(Context context) {
        super(context);
        // All three constructors install the touch listener last. Calling setOnTouchListener again
        // later replaces it and loses the parent-interception handling.
        setupTouchListener();
    }

    public GoSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAnalyticsAttributes(context, attrs);
        setupTouchListener();
    }

    public GoSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAnalyticsAttributes(context, attrs);
        setupTouchListener();
    }

    // Keeps the parent from intercepting touches while the thumb is being dragged.
    private void setupTouchListener() {
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // From the start of a drag, ancestors such as a scrolling container stop
                        // claiming the gesture away from the thumb.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger gives interception back to the parent for later
                        // gestures.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Runs the seek bar's normal touch handling by hand. Returning true below consumes
                // the event, and then the view would not call onTouchEvent itself.
                view.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    private void readAnalyticsAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            analyticsDataProvider.extractAnalyticsName(attrs, context);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Interface necessary for the Shell Click Analytics.
     */
    @Override
    public AnalyticsDataProvider getDataProvider() {
        return analyticsDataProvider;
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider extensionDataProvider) {
        analyticsDataProvider.setExtensionDataProvider(extensionDataProvider);
    }

    public void setAnalyticsId(int id) {
        analyticsDataProvider.setSelfId(id);
    }

    public void setAnalyticsName(String name) {
        analyticsDataProvider.setName(name);
    }

    public void setAnalyticsParentId(int parentId) {
        analyticsDataProvider.setParentId(parentId);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        // Registers the result of AnalyticsSeekbarStopTrackingListener.wrap for l and this bar's
        // provider, rather than l directly.
        super.setOnSeekBarChangeListener(AnalyticsSeekbarStopTrackingListener.wrap(l, analyticsDataProvider, null));
    }

}
