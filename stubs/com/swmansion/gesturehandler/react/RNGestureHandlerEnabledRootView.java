// Stand-in for the Android part of the npm package react-native-gesture-handler, whose Java sources are not built here: only the members this app calls.
package com.swmansion.gesturehandler.react;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.react.ReactRootView;

/**
 * A plain React root view: with no gesture handler module registered, touches go through React
 * Native's own handling.
 */
public class RNGestureHandlerEnabledRootView extends ReactRootView {
    public RNGestureHandlerEnabledRootView(Context context) {
        super(context);
    }

    public RNGestureHandlerEnabledRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
