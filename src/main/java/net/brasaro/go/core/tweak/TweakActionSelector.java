/*
 * Raw-typed tweak with no value, not a CM feature and not baked in.
 */
package net.brasaro.go.core.tweak;

public class TweakActionSelector extends TweakFeature {
    public TweakActionSelector(int featureId, String featureName, String sectionName, String categoryName) {
        super(featureId, featureName, null, null, sectionName, categoryName, false, false);
    }
}
