/*
 * Maps ReactMarkerConstants values to small case numbers through a static int array indexed by
 * ordinal, filled once when the class is first initialized. Only five constants get numbers (one
 * through five), and every other slot keeps its default of 0.
 */
package net.brasaro.reactnativecore.markers;

import com.facebook.react.bridge.ReactMarkerConstants;

/**
 * SwitchMaps for the {@link ReactMarkerConstants} enum elements.
 */
public final class ReactMarkerSwitchMap {
    /**
     * Sized to the number of enum constants, so any ordinal indexes within range.
     */
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReactMarkerConstants = new int[ReactMarkerConstants.values().length];

    static {
        // A switch reading this array would, for example, find 2 at RUN_JS_BUNDLE_START's ordinal,
        // and 0 for any constant not assigned below.
        $SwitchMap$com$facebook$react$bridge$ReactMarkerConstants[ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START.ordinal()] = 1;
        $SwitchMap$com$facebook$react$bridge$ReactMarkerConstants[ReactMarkerConstants.RUN_JS_BUNDLE_START.ordinal()] = 2;
        $SwitchMap$com$facebook$react$bridge$ReactMarkerConstants[ReactMarkerConstants.RUN_JS_BUNDLE_END.ordinal()] = 3;
        $SwitchMap$com$facebook$react$bridge$ReactMarkerConstants[ReactMarkerConstants.NATIVE_MODULE_SETUP_START.ordinal()] = 4;
        $SwitchMap$com$facebook$react$bridge$ReactMarkerConstants[ReactMarkerConstants.NATIVE_MODULE_SETUP_END.ordinal()] = 5;
    }
}
