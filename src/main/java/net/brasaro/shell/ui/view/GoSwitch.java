/*
 * A switch whose checked-change listeners are wrapped with its analytics provider and whose
 * direction comes from the app's RtlManager. The XML constructors read the analytics name first;
 * every constructor then runs injectDependencies, which applies the layout direction and installs
 * a touch listener. That listener keeps ancestors from stealing a drag that started on the switch,
 * while still passing each event to the switch itself. The direction lookup here has no
 * layout-editor check.
 */
package net.brasaro.shell.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import net.brasaro.go.R;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.contextbuilding.ProviderView;
import net.brasaro.shell.coreanalytics.contextbuilding.ViewAnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.listener.AnalyticsOnCheckedChangeListener;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ComponentLocator;
import net.brasaro.shell.localization.rtl.RtlManager;

public class GoSwitch extends SwitchCompat implements ProviderView {

    private ViewAnalyticsDataProvider dataProvider = new ViewAnalyticsDataProvider(this);

    public GoSwitch(Context context) {
        super(context);
        injectDependencies();
    }

    public GoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        injectDependencies();
    }

    public GoSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
        injectDependencies();
    }
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Each call registers a new wrapper around the given listener and this view's provider,
        // replacing any earlier one.
        super.setOnCheckedChangeListener(AnalyticsOnCheckedChangeListener.wrap(listener, dataProvider));
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LocalizedFontableView, 0, 0);
        try {
            dataProvider.extractAnalyticsName(attrs, context);
        } finally {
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

    private void injectDependencies() {
        RtlManager rtlManager = ((ShellAppComponent) ComponentLocator.locate(getContext().getApplicationContext())).getRtlManager();
        rtlManager.applyLayoutDirection(this);

        // A later setOnTouchListener call would replace this listener and drop the
        // parent-intercept handling.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On press, ancestors are told not to intercept, so a scrolling parent or
                        // pager cannot take over while the thumb is dragged; the request travels
                        // up through each parent.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Releasing the finger lets ancestors intercept again for later gestures.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Passing the event on keeps the switch's own toggle and drag behaviour, and
                // returning true marks every event as consumed here.
                v.onTouchEvent(event);
                return true;
            }
        });
    }

}
