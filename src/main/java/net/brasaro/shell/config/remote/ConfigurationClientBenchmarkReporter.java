package net.brasaro.shell.config.remote;

/**
 * Times the phases of a configuration update. Each start is balanced by an end of the same state.
 */
public interface ConfigurationClientBenchmarkReporter {

    void start(ConfigurationBenchmarkState configurationBenchmarkState);

    void end(ConfigurationBenchmarkState configurationBenchmarkState);
}
