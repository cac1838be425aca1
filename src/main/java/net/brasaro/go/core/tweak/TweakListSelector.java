package net.brasaro.go.core.tweak;

public class TweakListSelector extends TweakFeature<String> {
    /**
     * Starts with id 0, no name, no value and no flags set.
     */
    protected TweakListSelector() {
        super(0, null, null, null, null, null, false, false);

    }
}
