package net.brasaro.shell.logging;

import net.brasaro.shell.util.log.LogUtils;

/**
 * Disables the logging in the app.
 */
public class LogConfig {
    /**
     * Sets a shared static flag; nothing in this class turns logging back on.
     */
    public static void disableLogging() {
        LogUtils.enabled = false;
    }
}
