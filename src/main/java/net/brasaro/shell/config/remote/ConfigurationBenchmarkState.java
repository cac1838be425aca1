package net.brasaro.shell.config.remote;

/**
 * The measured phases of a configuration update; the analytics name prefixes each reported value.
 */
public enum ConfigurationBenchmarkState {
    CONFIGURATION_UPDATE("ConfigurationUpdate"),
    ACG_CONFIG_BUNDLE_DOWNLOAD("AcgConfigBundleDownload"),
    EXPERIMENT_PARSE("ExperimentParse");

    private final String analyticsName;

    ConfigurationBenchmarkState(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }
}
