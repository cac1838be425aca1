/*
 * Contract for filling caller-supplied maps with experiment variant names for analytics.
 */
package net.brasaro.shell.config.local;

import java.util.List;
import java.util.Map;

public interface ExperimentAnalyticsCalculator {
    void fill(List<TypedValue2<Boolean>> feature, Map<String, String> activeVariantNames, Map<String, String> versionLesseVariantNames);

}
