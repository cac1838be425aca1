package net.brasaro.go.analytics;

import android.content.Context;

import java.util.List;
import java.util.Map;

import net.brasaro.shell.config.local.ConfigurationAnalyticsData;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.local.TypedValue2;
import net.brasaro.shell.config.remote.ExperimentAnalyticsProvider;

/**
 * Analytics data calculator implementation
 */
public class ExperimentAnalyticsCalculatorImpl implements ExperimentAnalyticsCalculator {

    /**
     * Used only to turn configuration name resource ids into strings.
     */
    private Context context;
    private ExperimentAnalyticsProvider experimentAnalyticsProvider;


    public ExperimentAnalyticsCalculatorImpl(Context context, ExperimentAnalyticsProvider experimentAnalyticsProvider) {
        this.context = context;
        this.experimentAnalyticsProvider = experimentAnalyticsProvider;
    }

    /**
     * Calculates and fills the maps, given a list of configurations
     *
     * @param experimentConfiguration List of boolean configurations
     * @param filledNonVersionedAnalytics map filled with variant names including their version
     * @param filledVersionedAnalytics map filled with version-less variant names
     */
    @Override
    public void fill(List<TypedValue2<Boolean>> experimentConfiguration,
                     Map<String, String> filledNonVersionedAnalytics,
                     Map<String, String> filledVersionedAnalytics) {
        // This map defines the key set. After fill, both output maps hold exactly these keys and
        // no others.
        Map<String, String> versionlessConfigurations = experimentAnalyticsProvider.getVersionLessMap();

        // clear both maps
        filledVersionedAnalytics.clear();
        filledVersionedAnalytics.putAll(versionlessConfigurations);

        filledNonVersionedAnalytics.clear();
        // Iterates the map that was just filled, so the non-versioned map gets the same keys as
        // the version-less map.
        for (String key : filledVersionedAnalytics.keySet()) {
            filledNonVersionedAnalytics.put(key, experimentAnalyticsProvider.getActiveVariantNameWithVersionOrNull(key));
        }

        // loop over all the boolean features
        for (ConfigurationAnalyticsData<Boolean> data : experimentConfiguration) {
            // configuration names use underscores instead of spaces
            String configurationName = context.getString(data.getNameId()).replace(" ", "_");
            // This value is unboxed in getBooleanName and getVersionLessBooleanName. A null value
            // therefore throws NullPointerException, so each configuration must hold a non-null
            // value.
            Boolean isExperimentEnabled = data.getValue();

            // Only keys that are already present are overwritten, so a configuration missing from
            // the version-less map is ignored. Because this loop runs after the provider values
            // are copied in, a boolean configuration replaces the provider's variant name. For
            // example, a name "New Search" becomes "New_Search" and is set to "V1-ON" or "ON".
            if (filledNonVersionedAnalytics.containsKey(configurationName)) {
                filledNonVersionedAnalytics.put(configurationName, getBooleanName(isExperimentEnabled));
            }

            if (filledVersionedAnalytics.containsKey(configurationName)) {
                filledVersionedAnalytics.put(configurationName, getVersionLessBooleanName(isExperimentEnabled));
            }
        }
    }

    /**
     * Produces the value for the non-versioned map, which is "V1-ON" or "V1-OFF".
     */
    private String getBooleanName(Boolean isExperimentEnabled) {
        return isExperimentEnabled ? "V1-ON" : "V1-OFF";
    }

    /**
     * Produces the value for the version-less map, which is "ON" or "OFF".
     */
    private String getVersionLessBooleanName(Boolean isExperimentEnabled) {
        return isExperimentEnabled ? "ON" : "OFF";
    }
}
