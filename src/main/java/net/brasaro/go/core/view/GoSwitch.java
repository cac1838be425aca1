package net.brasaro.go.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnCheckedChangeListener;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public class GoSwitch extends SwitchCompat implements ProviderView {
    /**
     * Initialized with the view. Both the checked-change wrapper and the analytics setters use
     * this instance.
     */
    private ViewAnalyticsDataProvider viewDataProvider = new ViewAnalyticsDataProvider(this);

    public GoSwitch(Context context) {
        super(context);
        // Even without attributes, the direction is set and the touch listener is installed.
        init();
    }

    public GoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute parsing comes first, so the analytics name is extracted before init.
        processAttribute(context, attrs);
        init();
    }

    public GoSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        processAttribute(context, attrs);
        init();
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        // The caller's listener is installed only inside the analytics checked-change wrapper,
        // tied to this switch's provider.
        super.setOnCheckedChangeListener(AnalyticsOnCheckedChangeListener.wrap(l, viewDataProvider));
    }

    private void processAttribute(Context context, AttributeSet attrs) {
        // The styled array is recycled in finally even if extraction throws.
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

    // Keeps the parent from intercepting touches while the switch is pressed
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        ((CoreComponent)DaggerService
                .getDaggerComponent(this.getContext().getApplicationContext()))
                .getRtlManager()
                .setViewDirection(this);
        // This takes the switch's only touch listener slot. Any later setOnTouchListener call
        // removes it, and with it the parent lock.
        setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Trace: a press (ACTION_DOWN) blocks parent interception. Moves keep it
                        // blocked. Release (ACTION_UP) unblocks it.
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        // Sends the event to the switch's own touch handling, so toggling and
                        // dragging still happen.
                        view.onTouchEvent(motionEvent);
                        // Every event counts as consumed here, whatever onTouchEvent returned.
                        return true;
                    }
                }
        );
    }
}
