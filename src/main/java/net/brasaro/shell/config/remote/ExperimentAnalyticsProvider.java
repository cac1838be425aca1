package net.brasaro.shell.config.remote;

import java.util.Map;

/**
 * Provider for analytics information.
 */

public interface ExperimentAnalyticsProvider {
    /**
     * Returns active experiments.
     * @return active experiments
     */
    Map<String, String> getVersionLessMap();

    /**
     * Returns the name of the active variant of the given experiment
     * @param experiment - name of the experiment
     * @return the active variant of the experiment (@null if the experiment isn't active)
     */
    String getActiveVariantNameWithVersionOrNull(String experiment);
}
