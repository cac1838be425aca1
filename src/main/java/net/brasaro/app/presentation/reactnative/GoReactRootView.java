/*
 * Hosts a React application in an Android view. It records that startReactApplication ran and
 * fires a one-shot callback when the first child view is added. Register the callback with
 * onFirstDraw before that first child arrives, because onViewAdded consumes it.
 */
package net.brasaro.app.presentation.reactnative;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@link ReactRootView} that records whether a React application was started on it
 * and runs a one-time callback when its first child view is added.
 */
public class GoReactRootView extends ReactRootView {

    /**
     * Cleared on the first onViewAdded whether or not a callback is set, so a callback registered
     * after that point never runs.
     */
    private boolean firstDraw = true;
    private Function0<Unit> onFirstDraw;
    private boolean isAttachedToReactApplication = false;

    public GoReactRootView(Context context) {
        super(context);
    }

    public boolean isAttachedToReactApplication() {
        return isAttachedToReactApplication;
    }

    @Override
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        // A null Bundle is swapped for an empty one so the superclass always receives non-null
        // properties.
        if (initialProperties == null) {
            Bundle emptyProperties = new Bundle();
            super.startReactApplication(reactInstanceManager, moduleName, emptyProperties);
        } else {
            super.startReactApplication(reactInstanceManager, moduleName, initialProperties);
        }

        // Set only after the superclass call returns, so it stays false if the start throws;
        // nothing here resets it to false.
        isAttachedToReactApplication = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setAppProperties(Bundle appProperties) {
        super.setAppProperties(appProperties);
    }

    @Override
    public void onViewAdded(View child) {
        if (firstDraw) {
            firstDraw = false;
            if (onFirstDraw != null) {
                onFirstDraw.invoke();
                onFirstDraw = null;
            }
        }
        super.onViewAdded(child);
    }

    public void onFirstDraw(Function0<Unit> onFirstDraw) {
        this.onFirstDraw = onFirstDraw;
    }
}
