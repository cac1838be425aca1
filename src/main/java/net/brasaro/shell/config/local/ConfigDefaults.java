package net.brasaro.shell.config.local;

/**
 * Fixed values used where the installed package cannot tell them.
 */
public final class ConfigDefaults {

    /**
     * The app version these older start classes were built for (the value AndroidBuildConfigGateway
     * and the process module report).
     */
    public static final String APP_VERSION = "5.47";

    /**
     * Used when the package manager gives no version name.
     */
    public static final String DEFAULT_APP_VERSION = APP_VERSION;

    private ConfigDefaults() {
    }
}
