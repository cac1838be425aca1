/*
 * Fills two caller-owned maps with experiment variant names from the provider. The version-less
 * name map is copied whole, then each of its experiment names is paired with the provider's active
 * variant name with version.
 */
package net.brasaro.shell.config.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;

import net.brasaro.shell.config.acg.repository.ExperimentAnalyticsProvider;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.local.TypedValue2;

public class ExperimentAnalyticsCalculatorImpl implements ExperimentAnalyticsCalculator {

    private Context context;
    private ExperimentAnalyticsProvider experimentAnalyticsProvider;

    public ExperimentAnalyticsCalculatorImpl(Context context, ExperimentAnalyticsProvider experimentAnalyticsProvider) {
        this.context = context;
        this.experimentAnalyticsProvider = experimentAnalyticsProvider;
    }

    @Override
    public void fill(List<TypedValue2<Boolean>> feature, Map<String, String> activeVariantNames, Map<String, String> versionLesseVariantNames) {

        Map<String, String> versionLessVariantNames = experimentAnalyticsProvider.getVersionLessMap();
        // Both output maps are cleared before the null check. If the provider returns null, the
        // caller ends with two empty maps and never keeps entries from an earlier fill.
        versionLesseVariantNames.clear();
        activeVariantNames.clear();
        if (versionLessVariantNames != null) {

            versionLesseVariantNames.putAll(versionLessVariantNames);

            // Looping over the keys just copied gives activeVariantNames exactly the same keys as
            // the version-less map. Each value is stored just as the provider returns it.
            for (String experimentName : versionLesseVariantNames.keySet()) {
                activeVariantNames.put(
                        experimentName,
                        experimentAnalyticsProvider.getActiveVariantNameWithVersionOrNull(experimentName));
            }
        }
    }
}
