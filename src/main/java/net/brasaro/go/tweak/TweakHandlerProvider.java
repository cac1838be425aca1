/*
 * Holds the tweak handlers passed at construction and returns that same array, in the given order.
 */
package net.brasaro.go.tweak;

import net.brasaro.go.core.tweak.TweakHandler;

public class TweakHandlerProvider {
    private TweakHandler[] tweakHandlers;

    public TweakHandlerProvider(TweakHandler... handlers) {
        this.tweakHandlers = handlers;
    }

    public TweakHandler[] getTweakHandlers() {
        return tweakHandlers;
    }
}
