/*
 * Writes each item to the platform log through SLOG. Errors go with tag, message and throwable,
 * and debugs with tag and message. Infos use the item name as tag and the context map's string
 * form as message.
 */
package net.brasaro.shell.config.remote.logging;

import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;
import net.brasaro.utilities.SLOG;

public class LogcatLogger implements Logger {
    @Override
    public void e(ErrorItem item) {
        SLOG.e(item.getTag(), item.getMessage(), item.getThrowable());
    }

    @Override
    public void d(DebugItem item) {
        SLOG.d(item.getTag(), item.getMessage());
    }

    @Override
    public void i(InfoItem item) {
        SLOG.i(item.getName(), item.getContext().toString());
    }
}
