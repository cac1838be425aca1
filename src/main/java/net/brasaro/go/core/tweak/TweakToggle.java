/*
 * Three-state boolean tweak: getNextValue cycles unset to true, true to false, and false back to
 * unset (null).
 */
package net.brasaro.go.core.tweak;

public class TweakToggle extends TweakFeature<Boolean> {

    public Boolean getNextValue() {
        if (featureValue == null) {
            return true;
        } else if (featureValue) {
            return false;
        }
        return null;
    }

    protected TweakToggle() {
        super(0, null, null, null, null, null, false, false);
    }
}
