package net.brasaro.shell.config.local;

/**
 * Build values shared by the core modules, set once at process start.
 */
public class CoreBuildConfig {
    public static boolean AnalyticsLogcatEnabled;
}
