package net.brasaro.go.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.navigation.AnalyticsSeekbarStopTrackingListener;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoSeekbar extends AppCompatSeekBar implements ProviderView {

    /**
     * Created with the view, so it is ready before processAttribute, init or any wrapped listener
     * uses it.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    public GoSeekbar(Context context) {
        super(context);
        // Code-built seek bars skip attribute parsing but still get the touch listener.
        init();
    }

    public GoSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttribute(context, attrs);
        init();
    }

    public GoSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttribute(context, attrs);
        init();
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // The caller's change listener reaches the framework only inside the analytics wrapper,
        // built with this seek bar's provider.
        super.setOnSeekBarChangeListener(AnalyticsSeekbarStopTrackingListener.wrap(l, viewDataProvider, null));
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        // The finally block recycles the array even if extracting the name throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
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

    // Keeps the parent from intercepting touches while the seek bar is pressed
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // This claims the view's single touch listener slot, so a later setOnTouchListener call
        // replaces it and the parent lock below stops applying.
        setOnTouchListener(
                new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Trace: on ACTION_DOWN, the parent may no longer intercept. ACTION_MOVE
                        // events leave that in place. On ACTION_UP, interception is allowed again.
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        // The event is passed straight to the seek bar's own touch handling, so
                        // dragging the thumb still works.
                        view.onTouchEvent(motionEvent);
                        // Returning true marks every event as consumed by this listener.
                        return true;
                    }
                }
        );
    }
}
