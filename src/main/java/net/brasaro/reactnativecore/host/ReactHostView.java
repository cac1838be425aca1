/*
 * A React Native root view that tags each started app with its module name and a fresh random
 * UUID. Both values are passed in as initial properties and can be read back through the getters.
 * When its first child view is added, it reports that view to the RUM listener, if one was given,
 * and runs the ready callback once. The started flag turns true only after the superclass has
 * started the application.
 */
package net.brasaro.reactnativecore.host;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.brasaro.reactnative.contract.presentation.ReactNativeViewHost;
import net.brasaro.shell.navigation.rum.FragmentRumListener;

public class ReactHostView extends RNGestureHandlerEnabledRootView implements ReactNativeViewHost {

    /**
     * Cleared on the first added child, so RUM tracking and the ready callback happen for that
     * child only.
     */
    private boolean awaitingFirstView = true;
    private boolean started = false;
    private String moduleName;
    private String moduleUUID;
    private FragmentRumListener rumTracker;

    private Function0<Unit> readyCallback;

    public ReactHostView(Context context) {
        super(context);
    }

    public ReactHostView(Context context, FragmentRumListener rumTracker) {
        super(context);
        this.rumTracker = rumTracker;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Must be set before the first child is added; once awaitingFirstView is false, a callback set
     * later is never run.
     */
    public void setReadyCallback(Function0<Unit> readyCallback) {
        this.readyCallback = readyCallback;
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public String getModuleUUID() {
        return this.moduleUUID;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        if (awaitingFirstView) {
            awaitingFirstView = false;

            // Track RUM
            if (rumTracker != null) {
                rumTracker.trackView(child);
            }

            // After the view is added to the host, call the ready callback
            if (readyCallback != null) {
                readyCallback.invoke();
                // Dropped after running so it cannot fire twice and is no longer held by the view.
                readyCallback = null;
            }
        }

        super.onViewAdded(child);
    }

    @Override
    public void setAppProperties(Bundle bundle) {
        super.setAppProperties(bundle);
    }

    @Override
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        // A null bundle is replaced so the two keys below can always be added.
        if (initialProperties == null) {
            initialProperties = new Bundle();
        }

        this.moduleName = moduleName;
        // A new UUID is made on every start, so starting the same module again gives it a
        // different id.
        this.moduleUUID = UUID.randomUUID().toString();

        initialProperties.putString("moduleName", this.moduleName);
        initialProperties.putString("moduleUUID", this.moduleUUID);

        super.startReactApplication(reactInstanceManager, moduleName, initialProperties);
        // Set only after super returns, so if starting throws, isStarted stays false.
        started = true;
    }
}
