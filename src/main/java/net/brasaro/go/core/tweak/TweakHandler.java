package net.brasaro.go.core.tweak;

import android.content.Context;

import java.util.List;

/**
 * Handles some of the debug tweaks, each keyed by its title string resource id: the options and
 * current value of a selector tweak, and the action of an action tweak.
 */
public interface TweakHandler {

    /**
     * The options of the selector tweak, or null when it is not a selector handled here.
     */
    List<String> getTweakSelectorList(int titleResourceId);

    /**
     * The current value of the selector tweak, or null when it is not handled here.
     */
    String getTweakSelectorValue(int titleResourceId);

    /**
     * Runs the tweak's action; true when it was handled here.
     */
    boolean onTweakActionClicked(int titleResourceId, Context context);

    boolean isCanHandleTweak(int titleResourceId);
}
