/*
 * Names the timed steps of a configuration update, each carrying the label that prefixes its
 * Start, Elapsed and End keys in the benchmark report.
 */
package net.brasaro.shell.config.experiment;

public enum ConfigPhase {
        REMOTE_CONFIG_DOWNLOAD("RemoteConfigDownload"),
        REMOTE_CONFIG_PERSIST("RemoteConfigPersist"),
        EXPERIMENT_DOWNLOAD("ExperimentDownload"),
        EXPERIMENT_CONVERT("ExperimentConvert"),
        EXPERIMENT_PERSIST("ExperimentPersist"),
        CONFIGURATION_UPDATE("ConfigurationUpdate"),
        EXPERIMENT_PARSE("ExperimentParse"),
        REMOTE_CONFIG_PARSE("RemoteConfigParse"),
        ACG_CONFIG_BUNDLE_DOWNLOAD("ACGConfigBundleDownload"),
    ;

    private final String label;

    ConfigPhase(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
