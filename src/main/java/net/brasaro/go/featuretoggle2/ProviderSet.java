/*
 * Wraps the TweakResolver varargs given to the constructor and returns that same array from
 * getProviders.
 */
package net.brasaro.go.featuretoggle2;

import net.brasaro.shell.config.step.TweakResolver;

public class ProviderSet {
    private TweakResolver[] providers;

    public ProviderSet(TweakResolver... tweaks) {
        providers = tweaks;
    }

    public TweakResolver[] getProviders() {
        return providers;
    }
}
